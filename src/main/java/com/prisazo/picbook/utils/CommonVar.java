package com.prisazo.picbook.utils;

/**
 * Keys and values shared by the home screen, the splash and the category screens.
 */
public class CommonVar {

    /**
     * Set once the user agreed to the privacy policy.
     */
    public static final String CHECK_PRIVACY = "check_privacy";

    /**
     * When a once-a-day pop-up ad was last closed.
     */
    public static final String CLOSE_AD_DIALOG_DATE = "close_ad_dialog_date";

    /**
     * A once-per-run pop-up ad has been shown in this process.
     */
    public static boolean mAdDialogIsHaveShown;

    /**
     * The home categories in row order: each tag id is joined with the age tag when a row's books
     * are asked for, and topTag holds the category's title.
     */
    public static final String[] allTabId = {"105901", "105902", "105903", "105904", "105905",
            "105906", "105907", "105908", "105909"};

    public static final String[] topTag = {"免费专区", "推荐阅读", "幼儿益智", "亲子互动", "品格情商",
            "科普百科", "英文绘本", "能力提升", "传统国学"};
}
