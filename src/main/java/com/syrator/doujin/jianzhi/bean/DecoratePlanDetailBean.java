/*
 * Holds the detail of one design case. Top-level fields hold text, counters and flags. Nested
 * fields hold a cover image, the designer's profile with that designer's other cases, related and
 * recommended cases, labels, budget and timeline entries, house and effect image lists with
 * products placed on effect images, and comments. Every type is a public-field holder with no
 * methods. Many nested types repeat the same fields under names ending in X or XX; each is a
 * distinct class, so data moves between them only field by field. Primitive fields read 0 or false
 * when unset, while strings, nested objects and lists stay null.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecoratePlanDetailBean {


    /**
     * id is a String at this level, like designer_id below, while the related and simple case
     * lists use int ids.
     */
    public String id;
    public String title;
    public String cover_image_url;
    public String description;
    public boolean has_product;
    public boolean is_handpicked;
    public String designer_id;
    public int status;
    /**
     * picture_count is a String here but an int in RelativeDesignCaseListBean and
     * DesignCaseSimpleListBean.
     */
    public String picture_count;
    public String house_type;
    public String build_area;
    public List<String> decorate_style_list;
    public int img_width;
    public String cover_image_description;
    public String city;
    public int page_view;
    public int img_height;
    public String designer_name;
    /**
     * collect_count and collection_count below are both kept, and nothing here ties them together.
     */
    public int collect_count;
    /**
     * pre_id and next_id are ints, so an absent value reads as 0, the same as an id of 0.
     */
    public int pre_id;
    public boolean is_vote;
    public int vote_count;
    public int next_id;
    /**
     * comment_count and comment_total_records are separate ints, and nothing here checks
     * comment_list's size against either.
     */
    public int comment_count;
    public boolean is_collected;
    public int collection_count;
    public CoverImageBean cover_image;
    public DesignerBeanX designer;
    public List<RecommendDesignCasesBean> recommend_design_cases;
    public List<RelativeDesignCaseListBean> relative_design_case_list;
    public List<DecorationTimeListBean> decoration_time_list;
    public List<HouseImageInfoListBean> house_image_info_list;
    /**
     * budget_list is a list of strings, apart from the single decorate_budget string further down.
     */
    public List<String> budget_list;
    public List<EffectImageInfoListBean> effect_image_info_list;
    public int comment_total_records;
    public List<CommentListBean> comment_list;
    public int picture_type;
    public int editor_recommend;
    public String decorate_budget;
    /**
     * LabelInfoListObjBean adds entity_id to the label fields found in the label types nested in
     * the case lists.
     */
    public List<LabelInfoListObjBean> label_info_list_obj;
    public String next_title;
    public int out_of_stock;

    /**
     * CoverImageBean has the same fields as CoverImageBeanX, ImageBean and ImageBeanX below, yet
     * all four are unrelated classes.
     */
    public static class CoverImageBean {
        public int w;
        public String url;
        public int h;
        public int position;
    }

    /**
     * Each related case carries a summary designer as DesignerBeanXX, a different shape from the
     * full profile in DesignerBeanX.
     */
    public static class RelativeDesignCaseListBean {
        public int img_width;
        public String area;
        public String budget;
        public int img_height;
        public String house_style;
        public String house_type;
        public int id;
        public int vote_count;
        public int collection_count;
        public String image_url;
        public boolean has_collected;
        public int page_view;
        public String label_str;
        public boolean is_vote;
        public boolean is_recommended;
        public String release_time;
        public int comment_count;
        public int add_collection_count;
        public int editor_recommend;
        public DesignerBeanXX designer;
        public int picture_count;
        public String title;
        public boolean is_new_today;
        public int picture_type;
        public List<LabelInfoObjListBeanX> label_info_obj_list;

        /**
         * designFee is camelCase and a String, unlike the snake_case int design_fee in
         * DesignerBeanX.
         */
        public static class DesignerBeanXX {
            public String designFee;
            public int designer_id;
            public String designer_name;
            public int identity;
            public int is_golden_designer;
            public String company_name;
            public String city;
            public int reservation_quantity;
            public int show_home_count;
            public int design_case_count;
            public int follow_count;
            public boolean is_followed;
            public List<String> label_list;
            public String designer_photo_url;
            public int live_diary_count;
            public int article_count;
            public boolean is_new;
            public int all_product_collect_count;
            public List<DesignerProductionListBeanX> designer_production_list;

            /**
             * These production summaries lack the title, cover_url and page_view fields of the
             * similar type in DecorateDesignerBean.
             */
            public static class DesignerProductionListBeanX {
                public String area;
                public int id;
                public String style;
                public int type;
                public String house_type;
                public int collect_count;
            }
        }

        public static class LabelInfoObjListBeanX {
            public int label_id;
            public String label_name;
            public String category_id;
            public String category_name;
        }
    }

    /**
     * DesignerBeanX is the case's full designer profile and also nests design_case_simple_list, so
     * each of the designer's other cases repeats a summary designer of its own.
     */
    public static class DesignerBeanX {

        public String portrait;
        public String user_id;
        public int type;
        public String user_name;
        public int identity;
        public String id;
        public String account_name;
        public String phone;
        public String company_name;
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
        public List<String> good_at_style_list;
        public int influence;
        public int case_count;
        public int follow_count;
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
        public int production_count;
        public boolean has_followed;
        public boolean has_new_bid;
        public boolean data_complete;
        public int live_diary_amount;
        public List<String> award_list;
        public int show_home_count;
        public int show_home_vote_total_count;
        public int show_home_collect_total_count;
        /**
         * award is a single String, while award_list above is a List<String>.
         */
        public String award;
        public List<DesignCaseSimpleListBean> design_case_simple_list;
        public String influence_percent;
        public String designer_label;
        public List<String> designer_label_list;
        public int is_charge_construct;
        public String design_fee_range;
        public int design_fee;
        public String good_at_styles;
        public int tea_home_total;
        public int following_count;
        public boolean has_not_check_bid;

        /**
         * DesignCaseSimpleListBean has the same field names as RelativeDesignCaseListBean. Its
         * nested DesignerBean matches DesignerBeanXX except that it has no company_name. Even so,
         * none of these types can stand in for another.
         */
        public static class DesignCaseSimpleListBean {
            public int img_width;
            public String area;
            public String budget;
            public int img_height;
            public String house_style;
            public String house_type;
            public int id;
            public int vote_count;
            public int collection_count;
            public String image_url;
            public boolean has_collected;
            public int page_view;
            public String label_str;
            public boolean is_vote;
            public boolean is_recommended;
            public String release_time;
            public int comment_count;
            public int add_collection_count;
            public int editor_recommend;
            public DesignerBean designer;
            public int picture_count;
            public String title;
            public boolean is_new_today;
            public int picture_type;
            public List<LabelInfoObjListBean> label_info_obj_list;

            public static class DesignerBean {
                public String designFee;
                public int designer_id;
                public String designer_name;
                public int identity;
                public int is_golden_designer;
                public String city;
                public int reservation_quantity;
                public int show_home_count;
                public int design_case_count;
                public int follow_count;
                public boolean is_followed;
                public List<String> label_list;
                public String designer_photo_url;
                public int live_diary_count;
                public int article_count;
                public boolean is_new;
                public int all_product_collect_count;
                public List<DesignerProductionListBean> designer_production_list;

                public static class DesignerProductionListBean {
                    public String area;
                    public int id;
                    public String style;
                    public int type;
                    public String house_type;
                    public int collect_count;
                }
            }

            public static class LabelInfoObjListBean {
                public int label_id;
                public String label_name;
                public String category_id;
                public String category_name;
            }
        }
    }

    /**
     * A house image's address sits both in image_url and in image.url, and nothing here keeps them
     * equal.
     */
    public static class HouseImageInfoListBean {
        public int comment_total_records;
        public String image_url;
        public int img_height;
        public boolean add_to_album;
        public int img_width;
        public String id;
        public ImageBean image;
        public int picture_type;
        public int sequence_number;
        public int is_cover;

        public static class ImageBean {
            public int w;
            public String url;
            public int h;
            public int position;
        }
    }

    /**
     * Effect images add products placed on the picture through item_product_mapping_list, plus int
     * space_label_id and space_category_id.
     */
    public static class EffectImageInfoListBean {
        public int comment_total_records;
        public String image_url;
        public int img_height;
        public String description;
        public boolean add_to_album;
        public int img_width;
        public String id;
        public List<ItemProductMappingListBean> item_product_mapping_list;
        public int is_cover;
        public int space_label_id;
        public int sequence_number;
        /**
         * space_category_id is an int here, while category_id in the label types is a String.
         */
        public int space_category_id;
        public ImageBeanX image;
        public String image_space_style;
        public int picture_type;

        public static class ImageBeanX {
            public int w;
            public String url;
            public int h;
            public int position;
        }

        /**
         * This type matches ItemProductMappingListBean in DecoratePlanBean field for field,
         * including its ProductBean, but the two are unrelated classes.
         */
        public static class ItemProductMappingListBean {
            public int position_top_rate;
            public int id;
            public int position_z_index;
            public String create_time;
            public ProductBean product;
            public String title;
            public int position_left_rate;

            public static class ProductBean {
                public String num_iid;
                public double promotion_price;
                public String source_from;
                public int id;
                public int item_type;
                public List<ImageDetailListBean> image_detail_list;
                public String link_url;
                public String title;
                public String item_image_url;
                /**
                 * price and promotion_price are doubles, and nothing here orders one against the
                 * other.
                 */
                public double price;
                public int relative_entity_id;
                public boolean is_collected;
                public int page_view;

                public static class ImageDetailListBean {
                    public int w;
                    public String url;
                    public int h;
                    public int position;
                }
            }
        }
    }

    public static class LabelInfoListObjBean {
        public int label_id;
        public String label_name;
        /**
         * entity_id appears only in this label type, not in the two label types nested in the case
         * lists.
         */
        public int entity_id;
        public String category_id;
        public String category_name;
    }

    /**
     * Same fields as CommentListBean in DecorateNewsDetailBean, but a separate class, so lists of
     * one cannot hold the other.
     */
    public static class CommentListBean {
        public int id;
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

    /**
     * Timeline entries are only an int label_id and a label_name.
     */
    public static class DecorationTimeListBean {
        public int label_id;
        public String label_name;
    }

    /**
     * Recommended cases hold a String id and designer_id and one CoverImageBeanX, with far fewer
     * fields than the related-case entries.
     */
    public static class RecommendDesignCasesBean {
        public String cover_image_url;
        public String description;
        public String title;
        public String id;
        public int page_view;
        public int collect_count;
        public String designer_id;
        public CoverImageBeanX cover_image;

        public static class CoverImageBeanX {
            public int w;
            public String url;
            public int h;
            public int position;
        }
    }
}
