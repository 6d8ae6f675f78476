/*
 * Holds one article's detail: its own counters and flags, a cover image, the author's profile in
 * DesignerBean, a list of RecordListBean sections and a list of comments. Every nested type is a
 * plain public-field holder declared inside this class. Each one is therefore distinct from types
 * with the same name in other beans.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecorateNewsDetailBean {


    public int id;
    public int article_type;
    public String title;
    public String sub_title;
    public int editor_recommend;
    public int is_show_title;
    public int page_view;
    public int vote_count;
    public boolean is_vote;
    public int designer_id;
    public boolean is_collect;
    public int collect_count;
    public int comment_count;
    public int user_identity;
    /**
     * Object fields such as image and designer stay null until assigned, while the primitive
     * fields around them default to 0 or false.
     */
    public ImageBean image;
    public boolean has_product;
    public DesignerBean designer;
    /**
     * Each section holds a main_body string, its own image, and its own view and comment counts.
     */
    public List<RecordListBean> record_list;
    public List<CommentListBean> comment_list;
    public boolean is_product_article;
    public String user_name;
    public String user_photo;

    public static class ImageBean {
        public int w;
        public int h;
        public String url;
        public int position;
    }

    /**
     * This type overlaps heavily with DecorateDesignerDetailBean but is a separate class, so
     * values move between the two only field by field.
     */
    public static class DesignerBean {

        public String portrait;
        public String user_id;
        public int type;
        public String user_name;
        public int identity;
        public String id;
        public String account_name;
        public String company_name;
        public int is_charge_construct;
        public String description;
        public String company_address;
        public String card_activation_time;
        public String status;
        public int is_golden_designer;
        public String remote_design_fee_range;
        public String serve_city;
        public String design_concept;
        public String city;
        public String photo;
        public String design_fee_range;
        public int design_fee;
        public List<String> good_at_style_list;
        public List<String> designer_label_list;
        /**
         * award is a single String, while award_list below is a List<String>; both can be set at
         * once.
         */
        public String award;

        public String designer_label;
        public String good_at_styles;
        public String influence_percent;
        public int influence;
        public int case_count;
        public int follow_count;
        public int following_count;
        public int share_amount;
        public int score;
        public int inspiration_count;
        public int strategy_count;
        public int new_bid_count;
        public int reservation_count;
        public int work_years;
        public int designer_count;
        public int max_remote_design_fee;
        public int max_design_fee;
        public int accept_remote_design;
        public String wechat;
        public String email;
        public int remote_design_fee;
        public boolean open_alipay;
        public List<String> award_list;
        public boolean data_complete;
        public int production_count;
        public boolean has_followed;
        public boolean has_not_check_bid;
        public boolean has_new_bid;
        public int live_diary_amount;
        public int tea_home_total;
        public int show_home_count;
        public int show_home_vote_total_count;
        public int show_home_collect_total_count;
    }

    public static class RecordListBean {
        public int id;
        public ImageBeanX image;
        public String main_body;
        public int page_view;
        public int comment_count;

        /**
         * ImageBeanX has the same fields as ImageBean but a different type, so a section's image
         * cannot be assigned to the article's image field.
         */
        public static class ImageBeanX {
            public int w;
            public int h;
            public String url;
            public int position;
        }
    }

    /**
     * send_time and send_time_str are both Strings, and nothing here derives one from the other.
     */
    public static class CommentListBean {
        public int id;
        /**
         * parent_id and target_id are ints, so an unset value reads as 0.
         */
        public int parent_id;
        public int target_id;
        public int target_object;
        public String target_title;
        public String content;
        public int sender_id;
        public String sender_nick_name;
        public String send_time;
        public String send_time_str;
        public int type;
        public String sender_photo_url;
        public int verify_status;
        public int sender_identity;
    }
}
