/*
 * Holds one page of designer records. total_records, page_size and page_index sit beside the
 * records list. Each RecordsBean carries one designer's profile, counters, string lists and a list
 * of production summaries. The class has only public fields and no methods.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecorateDesignerBean {
    public int total_records;
    public int page_size;
    public int page_index;
    public String status;
    public List<RecordsBean> records;

    /**
     * Counters are primitive ints, so a missing value reads as 0, while strings and lists stay
     * null and need checking before use.
     */
    public static class RecordsBean {
        public int designer_id;
        public String designer_name;
        public String designer_photo_url;
        public int identity;
        public int is_golden_designer;
        public String company_name;
        public int reservation_quantity;
        public String city;
        public String designFee;
        public List<String> designer_label_list;
        public int show_home_count;
        public int design_case_count;
        public int follow_count;
        public int live_diary_count;
        public int all_product_count;
        public int all_product_collect_count;
        public int article_count;
        public boolean is_followed;
        public boolean is_new;
        public List<String> good_at_style_list;
        public List<DesignerProductionListBean> designer_production_list;
        public List<String> label_list;
        public List<String> image_list;

        /**
         * This type is nested inside RecordsBean, so each designer record carries its own list of
         * these summaries.
         */
        public static class DesignerProductionListBean {
            public int id;
            public int type;
            public String area;
            public String style;
            public String cover_url;
            public String house_type;
            public int page_view;
            public int collect_count;
            public String title;
        }
    }
}
