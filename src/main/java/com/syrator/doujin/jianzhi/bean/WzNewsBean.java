/*
 * Data holder for news entries, each with a title, poster screen name, int comment count and
 * content.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class WzNewsBean {

    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String posterScreenName;
        public int commentCount;
        public String content;
    }
}
