/*
 * Holds one plan: a subtitle, a label name, a cover image url and an id, plus related design cases
 * that each list products placed on the case. Nesting runs four levels deep, from case to mapping
 * to product to product images.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecoratePlanBean {

    public String subtitle;
    public String label_name;
    public String cover_image_url;
    public int id;
    public List<RelativeDesignCaseListBean> relative_design_case_list;

    public static class RelativeDesignCaseListBean {
        public int id;
        public String title;
        public String img_url;
        public String user_name;
        public String label;
        public String avatar;
        public List<ItemProductMappingListBean> item_product_mapping_list;

        public static class ItemProductMappingListBean {
            /**
             * position_top_rate, position_left_rate and position_z_index are plain ints, and
             * nothing in this class scales or checks them.
             */
            public int position_top_rate;
            public int id;
            public int position_z_index;
            public String create_time;
            public ProductBean product;
            public String title;
            public int position_left_rate;

            public static class ProductBean {
                /**
                 * num_iid is kept as a String, not a number.
                 */
                public String num_iid;
                /**
                 * promotion_price and price are doubles, so sums and comparisons carry binary
                 * rounding.
                 */
                public double promotion_price;
                public String source_from;
                public int id;
                public int item_type;
                public List<ImageDetailListBean> image_detail_list;
                public String link_url;
                public String title;
                public String item_image_url;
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

}
