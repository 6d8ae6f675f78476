/*
 * Data holder whose result holds a list of entries, each with an int id, a title and an image.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class JianTiShiListBean {

    public ResultBean result;

    public static class ResultBean {
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String title;
            public String image;
        }
    }
}
