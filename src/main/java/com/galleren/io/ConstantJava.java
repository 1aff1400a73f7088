/*
 * Holds app-wide static values: three fixed notification channel strings and several mutable
 * fields shared as global state.
 */
package com.galleren.io;

import org.json.JSONObject;

public class ConstantJava {
    /**
     * The mutable fields start empty, "0" or as an empty JSONObject, and any code can overwrite
     * them.
     */
    public static String Json_response="";
    public static final String CHANNEL_ID = "my_channel_01";
    public static final String CHANNEL_NAME = "Maplebrook Notification";
    public static final String CHANNEL_DESCRIPTION = "www.maplebrook.example";
    public static String notification="0";
    public static JSONObject coupon=new JSONObject();
    public static String token = "";
    public static String fcm_token = "";
    public static String fcm_call = "";
    public static String login_from = "";
    public static String device_id = "";
    public static String device_info = "";

}
