/*
 * Data holder for one shown home: text content, the poster's name and photo, a list of image URLs,
 * and a list of comments. Each comment carries its text and the sender's nickname and photo URL.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecorateShowDetailBean {

    public ShowHomeBean show_home;

    public static class ShowHomeBean {
        public String content;
        public String user_name;
        public String user_photo;
        public List<ImageListBean> image_list;
        public List<CommentListBean> comment_list;

        public static class ImageListBean {
            public String url;
        }

        public static class CommentListBean {
            public String content;
            public String sender_nick_name;
            public String sender_photo_url;
        }
    }
}
