/*
 * Parses a JSON string into an instance of the given class with fastjson's JSON.parseObject.
 */
package com.syrator.doujin.jianzhi.utils;

import com.alibaba.fastjson.JSON;

public class LocalFastJsonUtils {

    public static <T> T JsonToObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
