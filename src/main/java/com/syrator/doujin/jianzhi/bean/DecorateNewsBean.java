/*
 * Holds one page of article records with the same paging fields as the other list beans. Each
 * record carries counters, flags, title text and one ImageBean.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecorateNewsBean {

    public int total_records;
    public int page_size;
    public int page_index;
    public String status;
    public List<RecordsBean> records;

    public static class RecordsBean {
        public int id;
        public int designer_id;
        public int article_type;
        public String title;
        public String sub_title;
        public int is_show_title;
        public int product_count;
        public String description;
        public int article_id;
        public int page_view;
        public int collect_count;
        public int comment_count;
        public String cover_image;
        public int status;
        public int vote_count;
        public boolean is_vote;
        public boolean has_collected;
        /**
         * image stays null until assigned, so reading image.url needs a null check first.
         */
        public ImageBean image;

        /**
         * Holds w, h, url and position; it is a separate class from the ImageBean types in other
         * beans, even though the fields match.
         */
        public static class ImageBean {
            public int w;
            public String url;
            public int h;
            public int position;
        }
    }
}
