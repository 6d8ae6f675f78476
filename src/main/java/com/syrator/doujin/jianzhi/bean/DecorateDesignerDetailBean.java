/*
 * Holds a single designer's full profile as flat public fields: fee values, counts, contact and
 * company text, flags and two string lists. It has no nested types and no methods.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecorateDesignerDetailBean {

    public int max_design_fee;
    /**
     * The fee appears both as int fields (design_fee, max_design_fee) and as this range string,
     * and nothing here keeps them consistent.
     */
    public String design_fee_range;
    public String account_name;
    public int reservation_count;
    public String design_concept;
    public String wechat;
    public String remote_design_fee_range;
    public String good_at_styles;
    public int accept_remote_design;
    public String serve_city;
    public String company_address;
    public boolean data_complete;
    public String designer_label;
    public String influence_percent;
    /**
     * user_id and id are Strings here, while DecorateDesignerBean keeps the designer's id as an
     * int designer_id.
     */
    public String user_id;
    public int remote_design_fee;
    public int identity;
    public int max_remote_design_fee;
    public String photo;
    public String phone;
    public String card_activation_time;
    public String user_name;
    public int influence;
    public int work_years;
    public int is_charge_construct;
    public int inspiration_count;
    public String city;
    public int score;
    public int share_amount;
    public int follow_type;
    public int new_bid_count;
    public int design_fee;
    public int strategy_count;
    public String description;
    public int designer_count;
    public String status;
    public int follow_count;
    public boolean has_not_check_bid;
    public String id;
    public int type;
    public int is_golden_designer;
    public boolean has_followed;
    public int case_count;
    public int following_count;
    /**
     * award_list is declared List<?>, so its elements need a cast before use, unlike the
     * List<String> fields below.
     */
    public List<?> award_list;
    public int production_count;
    public String company_name;
    public boolean has_new_bid;
    public String portrait;


    public List<String> good_at_style_list;
    public List<String> designer_label_list;
    public String email;
    public boolean open_alipay;
}
