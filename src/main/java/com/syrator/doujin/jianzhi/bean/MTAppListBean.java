/*
 * Data holder whose obj holds a task list. Each task has a name, a money amount kept as a string,
 * a logo name and a page URL.
 */
package com.syrator.doujin.jianzhi.bean;

import java.util.List;

public class MTAppListBean {

    public ObjBean obj;

    public static class ObjBean {
        public List<TasklistBean> tasklist;

        public static class TasklistBean {
            public String taskname;
            public String showMoney;
            public String logoName;
            public String pageurl;
        }
    }
}
