/*
 * Carries the details of one submitted order as eleven strings, filled in all at once by the
 * constructor and then read or replaced field by field through the matching getters and setters.
 * Nothing is validated or converted here, so numeric-looking values such as price and quantity
 * stay text, and any parsing or checking belongs to whoever builds or reads the object.
 */
package com.talsavel.youzy.jg01.Entity.Body;

/**
 * 提交的订单详情
 */
public class PaymentBody {

    private String BusinessType;//业务类型

    private String StoreId;//商家id

    private String StudentId;//学生id

    /**
     * Held as text rather than a number: a value like "12.50" is kept exactly as given, and
     * nothing here rejects a blank or non-numeric string.
     */
    private String Price;//价格

    private String Quantity;//购买数量

    private String ReturnUrl;//支付成功后跳转的页面地址

    private String Test;//是否测试帐号

    private String ServiceIds;//微服务Id集合

    private String PayChannel;//支付方式

    private String Source;//渠道

    private String Mobile;//手机号码


    /**
     * This is the only constructor, so every instance needs all eleven values up front, and
     * arguments are stored as passed, nulls included. Assigning without "this" works because the
     * capitalised fields differ from the lower-case parameters.
     */
    public PaymentBody(String businessType, String storeId, String studentId,
                       String price, String quantity,
                       String returnUrl, String test, String serviceIds,
                       String payChannel, String source, String mobile) {
        BusinessType = businessType;
        StoreId = storeId;
        StudentId = studentId;
        Price = price;
        Quantity = quantity;
        ReturnUrl = returnUrl;
        Test = test;
        ServiceIds = serviceIds;
        PayChannel = payChannel;
        Source = source;
        Mobile = mobile;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getReturnUrl() {
        return ReturnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        ReturnUrl = returnUrl;
    }

    public String getTest() {
        return Test;
    }

    public void setTest(String test) {
        Test = test;
    }

    public String getServiceIds() {
        return ServiceIds;
    }

    public void setServiceIds(String serviceIds) {
        ServiceIds = serviceIds;
    }

    public String getPayChannel() {
        return PayChannel;
    }

    public void setPayChannel(String payChannel) {
        PayChannel = payChannel;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
