/*
 * Holds one page of photo records with paging fields. Each record carries image_url with img_width
 * and img_height, uploader fields and a list of label entries.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecoratePhotoBean {
    public int total_records;
    public int page_size;
    public int page_index;
    public String status;
    public List<RecordsBean> records;

    public static class RecordsBean {
        public String image_url;
        public int img_height;
        public String description;
        public boolean add_to_album;
        public int picture_type;
        public int user_id;
        public String user_name;
        public int img_width;
        public String user_avatar;
        public String id;
        public int is_cover;
        public int user_identity;
        public int sequence_number;
        /**
         * Each label pairs an int label_id with a String category_id, so comparing ids across the
         * two needs a conversion.
         */
        public List<LabelInfoObjListBean> label_info_obj_list;
        public int comment_total_records;

        public static class LabelInfoObjListBean {
            public int label_id;
            public String label_name;
            public String category_id;
            public String category_name;
        }
    }
}
