/*
 * Data holder whose result holds a list of highlights, each with an int postId, a title and an
 * image.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class JianNewsListBean {

    public ResultBean result;

    public static class ResultBean {
        public List<HighlightsBean> highlights;

        public static class HighlightsBean {
            public int postId;
            public String title;
            public String image;
        }
    }
}
