/*
 * Data holder whose result wraps a single web_content string.
 */
package com.syrator.doujin.jianzhi.bean;

public class JianNewsDetailBean {

    public ResultBean result;

    public static class ResultBean {
        public String web_content;
    }
}
