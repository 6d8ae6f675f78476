/*
 * Data holder for sport topics. Each topic has its author, creation time, title, content, picture
 * list, user picture and a list of replies.
 */
package com.syrator.doujin.jianzhi.bean;

import java.io.Serializable;
import java.util.List;

public class SportTopicListBean {

    public List<DataBean> data;

    /**
     * DataBean and its nested ItemsBean both implement Serializable, so a topic and its replies
     * can be serialized together.
     */
    public static class DataBean implements Serializable {
        public String username;
        public String createtime;
        public String title;
        public String content;
        public List<String> pic;
        public String userpic;
        public List<ItemsBean> items;

        public static class ItemsBean implements Serializable {
            public String username;
            public String content;
        }
    }
}
