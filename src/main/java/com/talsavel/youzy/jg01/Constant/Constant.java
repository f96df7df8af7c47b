/*
 * Process-wide settings: the server base address, which HttpData reads only once when it builds
 * its single instance; the province id sent with requests; and the texts of the network error
 * page.
 */
package com.talsavel.youzy.jg01.Constant;

/**
 * 常量
 */
public class Constant {

    /**
     * The score-line server's address. It points at this machine; the start example and the tests
     * set it to the port their stand-in server listens on.
     */
    public static String BASE_URL = "http://localhost:8080/";

    public static String provinceId = "1";//用户所在省份Id

    //错误页面
    public static final String ERROR_TITLE = "网络异常";
    public static final String ERROR_CONTEXT = "请检查网络后重试";
    public static final String ERROR_BUTTON = "重新加载";
}
