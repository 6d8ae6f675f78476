/*
 * Constants for the server's API host address and the app identifier, read by code that needs
 * server configuration.
 */
package com.syrator.doujin.jianzhi;

/**
 *===========================================================
 * 类的概要:存储Host和AppId等服务端配置
 *
 */
public interface ConfigUrl {
    /**
     * App 的HOST
     */
    public static final String HOST = "http://api.example/api/app/get";
    public static final String APPID = "YOUR_APP_ID";

}
