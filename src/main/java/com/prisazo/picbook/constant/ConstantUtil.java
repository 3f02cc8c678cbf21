/*
 * Provides static checks that classify a type string or integer code. The literal comes first in
 * each comparison, so a null string yields false.
 */
package com.prisazo.picbook.constant;

public class ConstantUtil {


    public static boolean isMenu(String s){
        if ("clist".equals(s)||"vlist".equals(s)||"plist".equals(s)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isRes(String type){
        if ("res".equals(type)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isTag(String type) {
        return "tag".equals(type);
    }

    /**
     * Compares against the literal 2, not a named constant.
     */
    public static boolean isSong(int type) {
        return 2 == type;
    }

    public static boolean isVideo(int type) {
        return 1 == type;
    }
}
