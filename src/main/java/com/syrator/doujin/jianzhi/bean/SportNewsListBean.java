/*
 * Data holder for sport news entries, each with a title, an image and an h5Url link.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class SportNewsListBean {

    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String img;
        public String h5Url;
    }
}
