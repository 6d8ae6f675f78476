/*
 * Holds one photo's detail: image data, vote and collect state, next_id, and the design case the
 * photo belongs to. That case in turn carries the designer's full profile. All fields are public
 * and there are no methods. The nested DesignerBean is its own class, distinct from the designer
 * types in other beans.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecoratePhotoDetailBean {

    /**
     * collection_count here and collect_count in DesignCaseDetailBean are separate fields that can
     * hold different values.
     */
    public int collection_count;
    public String image_url;
    public int img_height;
    public String description;
    public boolean add_to_album;
    public int img_width;
    /**
     * id is an int at this level, but DesignCaseDetailBean.id is a String.
     */
    public int id;
    public boolean is_vote;
    public int vote_count;
    public DesignCaseDetailBean design_case_detail;
    /**
     * next_id is a primitive int, so an absent value and an id of 0 look the same.
     */
    public int next_id;
    public boolean is_collect;
    public int comment_count;


    public static class DesignCaseDetailBean {
        public boolean is_handpicked;
        public String title;
        public String build_area;
        public String house_type;
        public String cover_image_url;
        public DesignerBean designer;
        public int status;
        public String id;
        public int page_view;
        public int collect_count;
        /**
         * picture_count is a String in this type, so it must be parsed before any arithmetic.
         */
        public String picture_count;
        public List<String> decorate_style_list;
        public int img_height;
        public boolean has_product;
        public int img_width;
        public int comment_total_records;
        public int out_of_stock;
        public boolean is_vote;
        public boolean is_collected;

        /**
         * This type is close to the designer types in DecorateNewsDetailBean and
         * DecorateDesignerDetailBean, and it keeps both phone and follow_type, but it is a
         * distinct class that none of them can stand in for.
         */
        public static class DesignerBean {
            public String portrait;
            public String user_id;
            public int type;
            public String user_name;
            public int identity;
            public String id;
            public String account_name;
            public String phone;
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
            public int follow_type;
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
            public int tea_home_total;
            public int show_home_count;
            public int show_home_vote_total_count;
            public int show_home_collect_total_count;
            /**
             * award_list is List<?>, unlike the List<String> style and label lists above, so its
             * elements need a cast.
             */
            public List<?> award_list;
            public int production_count;
            public boolean has_followed;
            public boolean has_not_check_bid;
            public boolean has_new_bid;
            public boolean data_complete;
            public int live_diary_amount;
        }
    }
}
