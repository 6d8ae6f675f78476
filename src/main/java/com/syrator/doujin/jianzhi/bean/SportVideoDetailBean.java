/*
 * Data holder that nests data, then rows, to reach a single HD video URL.
 */
package com.syrator.doujin.jianzhi.bean;

public class SportVideoDetailBean {

    public DataBean data;

    public static class DataBean {
        public RowsBean rows;

        public static class RowsBean {
            public String videoHDUrl;
        }
    }
}
