/*
 * Data holder for one detail result: title, level title and subtitle, lists of effect and place
 * titles, and a video URL. It also holds extra description entries, each with a title and content.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class JianTiShiDetailBean {

    public ResultBean result;

    public static class ResultBean {
        public String title;
        public String level_title;
        public String level_sub_title;
        public List<String> effect_title;
        public List<String> place_title;
        public String video_url;
        public List<ExtendDescBean> extend_desc;

        public static class ExtendDescBean {
            public String title;
            public String content;
        }
    }
}
