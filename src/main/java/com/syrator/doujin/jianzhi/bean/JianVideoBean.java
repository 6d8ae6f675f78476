/*
 * Data holder for a list of items, each with a name, an image and an instruction video URL.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class JianVideoBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String name;
        public String image;
        public String instruction_video_url;
    }
}
