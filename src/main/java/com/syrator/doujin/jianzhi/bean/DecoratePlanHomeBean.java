/*
 * Data holder for a list of design-case records, each with an int id, a title and a cover image
 * URL.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class DecoratePlanHomeBean {

    public List<RecordsBean> records;

    public static class RecordsBean {
        public int design_case_id;
        public String title;
        public String cover_image_url;
    }
}
