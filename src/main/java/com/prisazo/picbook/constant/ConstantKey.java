/*
 * Holds the string keys and integer codes shared across the app. These include value keys such as
 * type, value and position, and type tags that ConstantUtil compares against. There are also
 * integer codes for age bands, resource kinds, category menus, sex, payment method and paint
 * media.
 */
package com.prisazo.picbook.constant;

public interface ConstantKey {
    /**
     * Age-band indexes run 0 to 3 in order, with ARG_9 following ARG_7_9 as index 3.
     */
    int ARG_0_3 = 0;
    int ARG_4_6 = 1;
    int ARG_7_9 = 2;
    int ARG_9 = 3;

    String key_type= "type";
    String key_type2= "type2";
    String key_value= "value";
    String key_extra= "extra";//location - data
    String key_progress= "progress";
    String key_loopModel= "loopModel";//循环模式
    String key_sum_num= "sumNum";//总条数

    String key_source_type = "source_type";
    String key_position = "position";//adapter在list中的位置position

    String key_resTypeBean="resTypeBean";
    String key_res_type="res_type";

    /**
     * ConstantUtil.isVideo and isSong compare against the literal values 1 and 2. These are the
     * same values as res_type_video/res_type_radio and PAINT_TYPE_VIDEO/paint_type_audio, so
     * renumbering here does not carry over to those checks.
     */
    int res_type_video = 1;//视频
    int res_type_radio= 2;//电台
    int res_type_paint= 3;//绘本//点读书
    int res_type_program= 4;//节目
    int res_type_album= 5;//专辑(doc字段)

    //分类id-FragmentCategory来源
    int MENU_TYPE_BD= 1;//绘本
    int MENU_TYPE_LM= 2; //点读书
    int MENU_TYPE_ZJ= 3;//章节
    int MENU_TYPE_KC= 4;//课程
    int MENU_TYPE_XL= 5; //系列


    //type
    String type_link="link";  //link demo：type:"link"，value:url
    //一代接口里不用: album,page,app,wall(同album)
    String type_album="album"; //album demo: type:"album"，value:albumId （需带用户的等级）
    String type_page="page";  //page跳转详情页  w={id:"", type:"", source:""} //一代接口
    String type_app="app";  //web接口 跳转应用/活动  demo: type:"app",value:{id:"", type:"", source:""} //二代接口没下面的
    String type_android="android"; //一代接口“android”：link demo：type:"android"，value:{"view":"login", w:xxx}

    /**
     * ConstantUtil.isMenu, isRes and isTag compare against the literal strings of type_clist,
     * type_vlist, type_plist, type_res and type_tag, not these constants, so a changed value here
     * needs a matching change there.
     */
    String type_vlist= "vlist";
    String type_clist= "clist";
    String type_search="search";
    String type_art="art";
    String type_res= "res";
    String type_tag="tag";
    String type_act="act";
    /**
     * type_wall holds the same string as type_album, so the two cannot be told apart by value.
     */
    String type_wall="album";
    String type_list="list";
    String type_plist="plist";//点读书
    String type_recommend="recommend";


    String search_or_point="search_or_point";//搜索或精选专辑
    String mediaType="mediaType";

    //收藏--历史记录
    String type_collect= "collection";
    String type_history= "playbackrecord";
    String type_download= "download";


    int SEX_BOY=1;
    int SEX_GIRL=2;



    String provinceId="provinceId";
    String userId= "userId";

    String currentDataTime= "currentDataTime";
    String playCirculation= "playCirculation";
    String playProgressPosition= "playProgressPosition";


    String fromPage= "fromPage";


    String type_pagerec= "pagerec";

    int type_pay_zfb= 2;
    int type_pay_dr_qr= 15;
    int type_pay_wx= 18;

    int paint_type_audio= 2;
    int PAINT_TYPE_VIDEO= 1;
}
