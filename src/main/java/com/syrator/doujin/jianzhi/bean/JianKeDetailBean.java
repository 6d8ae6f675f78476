/*
 * Data holder for one lesson: big image URL, name, share intro and participant count. It also
 * holds a list of sub-lessons, each with its own name and share video URL.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class JianKeDetailBean {

    public LessonBean lesson;

    public static class LessonBean {
        public String lesson_big_url;
        public String lesson_name;
        public String lesson_share_intro;
        public int lesson_participate_amount;
        public List<BlessonsBean> blessons;

        public static class BlessonsBean {
            public String lesson_name;
            public String lesson_share_vedio_url;
        }
    }
}
