/*
 * True for null or zero length; a string of spaces is not empty.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
