/*
 * Holds the details of one store as private fields with a getter and setter each, with no logic
 * beyond storing and returning values. No constructor is declared, so the implicit no-argument one
 * leaves every string null, every int 0 and both booleans false until a setter runs. Times, the
 * balance and user identifiers are kept as strings exactly as supplied, and nothing here parses or
 * cross-checks them.
 */
package com.talsavel.youzy.jg01.Entity.Store;

/**
 * 店铺信息
 */
public class StoreInfoDto {

    /**
     * Kept apart from the integer Id at the bottom. The two are independent, and nothing here
     * links one to the other.
     */
    private String StoreKey;
    private String Name;
    private String Province;
    private String City;
    private String County;
    private String Address;
    private String BusinessHours;
    private String Owner;
    private String Telephone;
    /**
     * Because this is an int, an absent manager reads as 0 rather than null, and that 0 cannot be
     * told apart from a real id of 0.
     */
    private int ManagerId;
    private String Mobile;
    /**
     * Stored separately from StoreType further down. Each has its own setter, and nothing here
     * keeps the two values in step.
     */
    private int StoreTypeId;
    private String StoreLogo;
    private String StoreAppLogo;
    private String StoreUrl;
    private String Description;
    private String Remark;
    /**
     * AccountCount and ExpertCount are stored counts; nothing here recomputes them from other
     * data.
     */
    private int AccountCount;
    private int ExpertCount;
    private String Email;
    /**
     * Text rather than a number, unlike Turnover, so any arithmetic on it requires the caller to
     * parse it first.
     */
    private String Balance;
    private boolean IsFreeze;
    /**
     * Free text beside IsFreeze. Setting IsFreeze does not touch it, so the two are updated
     * separately.
     */
    private String FreezeDes;
    /**
     * Like StoreTypeId, this is paired with a separate VersionType int below that is set
     * independently.
     */
    private int VersionTypeId;
    private String Copyright;
    /**
     * Held as a string, so any comparison against the current time needs the caller to parse it
     * first.
     */
    private String ExpiredTime;
    /**
     * Turnover and OrderNos are ints, so values beyond the int range cannot be held here.
     */
    private int Turnover;
    private int OrderNos;
    private String Banner;
    private int StoreType;
    private int VersionType;
    /**
     * A plain flag: setting it true changes only this value, while DeleterUserId and DeletionTime
     * must be set on their own.
     */
    private boolean IsDeleted;
    private String DeleterUserId;
    private String DeletionTime;
    private String LastModificationTime;
    private String LastModifierUserId;
    private String CreationTime;
    private String CreatorUserId;
    private int Id;

    public String getStoreKey() {
        return StoreKey;
    }

    public void setStoreKey(String storeKey) {
        StoreKey = storeKey;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public int getManagerId() {
        return ManagerId;
    }

    public void setManagerId(int managerId) {
        ManagerId = managerId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getStoreTypeId() {
        return StoreTypeId;
    }

    public void setStoreTypeId(int storeTypeId) {
        StoreTypeId = storeTypeId;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public String getStoreAppLogo() {
        return StoreAppLogo;
    }

    public void setStoreAppLogo(String storeAppLogo) {
        StoreAppLogo = storeAppLogo;
    }

    public String getStoreUrl() {
        return StoreUrl;
    }

    public void setStoreUrl(String storeUrl) {
        StoreUrl = storeUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getAccountCount() {
        return AccountCount;
    }

    public void setAccountCount(int accountCount) {
        AccountCount = accountCount;
    }

    public int getExpertCount() {
        return ExpertCount;
    }

    public void setExpertCount(int expertCount) {
        ExpertCount = expertCount;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    /**
     * Getter for IsFreeze. The field's own Is prefix is kept after the usual "is", so the accessor
     * reads isIsFreeze and pairs with setIsFreeze.
     */
    public boolean isIsFreeze() {
        return IsFreeze;
    }

    public void setIsFreeze(boolean isFreeze) {
        IsFreeze = isFreeze;
    }

    public String getFreezeDes() {
        return FreezeDes;
    }

    public void setFreezeDes(String freezeDes) {
        FreezeDes = freezeDes;
    }

    public int getVersionTypeId() {
        return VersionTypeId;
    }

    public void setVersionTypeId(int versionTypeId) {
        VersionTypeId = versionTypeId;
    }

    public String getCopyright() {
        return Copyright;
    }

    public void setCopyright(String copyright) {
        Copyright = copyright;
    }

    public String getExpiredTime() {
        return ExpiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        ExpiredTime = expiredTime;
    }

    public int getTurnover() {
        return Turnover;
    }

    public void setTurnover(int turnover) {
        Turnover = turnover;
    }

    public int getOrderNos() {
        return OrderNos;
    }

    public void setOrderNos(int orderNos) {
        OrderNos = orderNos;
    }

    public String getBanner() {
        return Banner;
    }

    public void setBanner(String banner) {
        Banner = banner;
    }

    public int getStoreType() {
        return StoreType;
    }

    public void setStoreType(int storeType) {
        StoreType = storeType;
    }

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int versionType) {
        VersionType = versionType;
    }

    /**
     * Named the same way as isIsFreeze; it reports the deletion flag, which is false on a newly
     * built object.
     */
    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getDeleterUserId() {
        return DeleterUserId;
    }

    public void setDeleterUserId(String deleterUserId) {
        DeleterUserId = deleterUserId;
    }

    public String getDeletionTime() {
        return DeletionTime;
    }

    public void setDeletionTime(String deletionTime) {
        DeletionTime = deletionTime;
    }

    public String getLastModificationTime() {
        return LastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        LastModificationTime = lastModificationTime;
    }

    public String getLastModifierUserId() {
        return LastModifierUserId;
    }

    public void setLastModifierUserId(String lastModifierUserId) {
        LastModifierUserId = lastModifierUserId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public String getCreatorUserId() {
        return CreatorUserId;
    }

    public void setCreatorUserId(String creatorUserId) {
        CreatorUserId = creatorUserId;
    }

    /**
     * Returns 0 until setId is called, since the field is a primitive int with no initial value
     * given.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
