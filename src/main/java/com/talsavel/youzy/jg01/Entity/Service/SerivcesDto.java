/*
 * Holds one service record and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed sequence. The protected Parcel
 * constructor, reached through the CREATOR's createFromParcel, reads them back in that same
 * sequence, so the two must change together. The public no-argument constructor plus the setters
 * build instances directly instead, with unset fields left at null, 0 or false.
 */
package com.talsavel.youzy.jg01.Entity.Service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微服务数据实体
 */
public class SerivcesDto implements Parcelable {

    private int Id;
    private String Name;
    private int BigType;
    private String BigTypeName;
    private int Price;
    private int BasePrice;
    private int RealPrice;
    private int OrderCount;
    private int Sort;
    private String ServiceUrl;
    private String PicUrl;
    private String DescPicUrl1;
    private String DescPicUrl2;
    private String DescPicUrl3;
    private String DescPicUrl4;
    private String DescPicUrl5;
    private String DescPicUrl6;
    /**
     * This is the only public field, so it can be changed directly as well as through
     * setVipService. Both paths change the same value, which is written last into the parcel.
     */
    public boolean IsVipService;

    public boolean isVipService() {
        return IsVipService;
    }

    public void setVipService(boolean vipService) {
        IsVipService = vipService;
    }

    /**
     * Returns the same shared CREATOR instance that Android looks up when unparcelling.
     */
    public static Creator<SerivcesDto> getCREATOR() {
        return CREATOR;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getBigType() {
        return BigType;
    }

    public void setBigType(int BigType) {
        this.BigType = BigType;
    }

    public String getBigTypeName() {
        return BigTypeName;
    }

    public void setBigTypeName(String BigTypeName) {
        this.BigTypeName = BigTypeName;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(int BasePrice) {
        this.BasePrice = BasePrice;
    }

    public int getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(int RealPrice) {
        this.RealPrice = RealPrice;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getServiceUrl() {
        return ServiceUrl;
    }

    public void setServiceUrl(String ServiceUrl) {
        this.ServiceUrl = ServiceUrl;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getDescPicUrl1() {
        return DescPicUrl1;
    }

    public void setDescPicUrl1(String DescPicUrl1) {
        this.DescPicUrl1 = DescPicUrl1;
    }

    public String getDescPicUrl2() {
        return DescPicUrl2;
    }

    public void setDescPicUrl2(String DescPicUrl2) {
        this.DescPicUrl2 = DescPicUrl2;
    }

    public String getDescPicUrl3() {
        return DescPicUrl3;
    }

    public void setDescPicUrl3(String DescPicUrl3) {
        this.DescPicUrl3 = DescPicUrl3;
    }

    public String getDescPicUrl4() {
        return DescPicUrl4;
    }

    public void setDescPicUrl4(String DescPicUrl4) {
        this.DescPicUrl4 = DescPicUrl4;
    }

    public String getDescPicUrl5() {
        return DescPicUrl5;
    }

    public void setDescPicUrl5(String DescPicUrl5) {
        this.DescPicUrl5 = DescPicUrl5;
    }

    public String getDescPicUrl6() {
        return DescPicUrl6;
    }

    public void setDescPicUrl6(String DescPicUrl6) {
        this.DescPicUrl6 = DescPicUrl6;
    }

    /**
     * Zero means the flattened form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeInt(this.BigType);
        dest.writeString(this.BigTypeName);
        dest.writeInt(this.Price);
        dest.writeInt(this.BasePrice);
        dest.writeInt(this.RealPrice);
        dest.writeInt(this.OrderCount);
        dest.writeInt(this.Sort);
        dest.writeString(this.ServiceUrl);
        dest.writeString(this.PicUrl);
        dest.writeString(this.DescPicUrl1);
        dest.writeString(this.DescPicUrl2);
        dest.writeString(this.DescPicUrl3);
        dest.writeString(this.DescPicUrl4);
        dest.writeString(this.DescPicUrl5);
        dest.writeString(this.DescPicUrl6);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsVipService ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed alongside the Parcel constructor so instances can still be created empty and filled
     * through setters.
     */
    public SerivcesDto() {
    }

    /**
     * Must mirror writeToParcel step for step. For example, after Id and Name the third value read
     * is BigType, because it was the third one written.
     */
    protected SerivcesDto(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.BigType = in.readInt();
        this.BigTypeName = in.readString();
        this.Price = in.readInt();
        this.BasePrice = in.readInt();
        this.RealPrice = in.readInt();
        this.OrderCount = in.readInt();
        this.Sort = in.readInt();
        this.ServiceUrl = in.readString();
        this.PicUrl = in.readString();
        this.DescPicUrl1 = in.readString();
        this.DescPicUrl2 = in.readString();
        this.DescPicUrl3 = in.readString();
        this.DescPicUrl4 = in.readString();
        this.DescPicUrl5 = in.readString();
        this.DescPicUrl6 = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above becomes true and 0 becomes
        // false.
        this.IsVipService = in.readByte() != 0;
    }

    /**
     * Android requires a static field with this name on a Parcelable. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<SerivcesDto> CREATOR = new Creator<SerivcesDto>() {
        @Override
        public SerivcesDto createFromParcel(Parcel source) {
            return new SerivcesDto(source);
        }

        @Override
        public SerivcesDto[] newArray(int size) {
            return new SerivcesDto[size];
        }
    };
}
