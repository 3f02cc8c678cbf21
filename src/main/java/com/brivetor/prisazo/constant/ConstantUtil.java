/*
 * Static checks that classify type codes: menu lists, resources and tags by string, and video by
 * resource type number.
 */
package com.brivetor.prisazo.constant;

public class ConstantUtil {


    /**
     * Only the three list codes count as menus, and a null code gives false because equals is
     * called on the literal.
     */
    public static boolean isMenu(String s){
        if ("clist".equals(s)||"vlist".equals(s)||"plist".equals(s)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isRes(String type2){
        if ("res".equals(type2)){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isTag(String type) {
        return "tag".equals(type);
    }

    /**
     * 1 is the video resource type.
     */
    public static boolean isVideo(int type) {
        return 1 == type;
    }
}
