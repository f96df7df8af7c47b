/*
 * Keeps the VIP flag in a static field, so it holds for the whole process until changed, which is
 * why the tests reset it to false after each test.
 */
package com.talsavel.youzy.jg01.Util;

/**
 * 用户信息
 */
public class UserUtil {

    /**
     * Whether the signed-in user has bought VIP access. Nothing in this program signs in or sells,
     * so it stays false.
     */
    private static boolean jurisdiction;

    public static boolean isJurisdiction() {
        return jurisdiction;
    }

    public static void setJurisdiction(boolean jurisdiction) {
        UserUtil.jurisdiction = jurisdiction;
    }
}
