/*
 * Holds a code, info text, an int rows count and a list of DataBean entries, each with expect,
 * opencode, opentime and an int opentimestamp.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class AllInfoBean  {

    public String code;
    public String info;
    public int rows;
    public List<DataBean> data;

    public static class DataBean {

        public String expect;
        public String opencode;
        public String opentime;
        public int opentimestamp;
    }
}
