/*
 * Declares the Retrofit endpoints of the story app's backend, each mapping one request bean to one
 * response type. The @Body annotation makes Retrofit serialize the request bean as the whole POST
 * body, and no method adds query, path or header parameters, so a method's path and its two types
 * form its whole contract. Paths have no leading slash, so Retrofit appends them to the base URL's
 * path instead of replacing it. ApiWrapper fetches an implementation for a host and calls each
 * method once per wrapper call.
 */
package com.brivetor.prisazo.data.api;

import com.brivetor.prisazo.bean.xtc.BindWxAndMacRequest;
import com.brivetor.prisazo.bean.xtc.XTCGetOpenIdRequest;
import com.brivetor.prisazo.bean.xtc.XTCGetOpenIdResponse;
import com.dr.iptv.msg.req.ALiPlayAuthRequest;
import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.req.AliTokenRequest;
import com.dr.iptv.msg.req.CDKRecordRequest;
import com.dr.iptv.msg.req.CDKRequest;
import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.req.GetAccessOrderStatusRequest;
import com.dr.iptv.msg.req.LoginWXUserInfoRequest;
import com.dr.iptv.msg.req.MedalRequest;
import com.dr.iptv.msg.req.MemberAddRequest;
import com.dr.iptv.msg.req.MemberClearRequest;
import com.dr.iptv.msg.req.MemberEditRequest;
import com.dr.iptv.msg.req.MemberGetRequest;
import com.dr.iptv.msg.req.OrderRequest;
import com.dr.iptv.msg.req.PhoneLoginRequest;
import com.dr.iptv.msg.req.PhoneLoginRequest2;
import com.dr.iptv.msg.req.PopupListRequest;
import com.dr.iptv.msg.req.ProductListRequest;
import com.dr.iptv.msg.req.QueQrCodeRequest;
import com.dr.iptv.msg.req.RecommendAlbumRequest;
import com.dr.iptv.msg.req.ResRankRequest;
import com.dr.iptv.msg.req.SendLoginCodeRequest;
import com.dr.iptv.msg.req.StatMemberRequest;
import com.dr.iptv.msg.req.TagListRequest;
import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.req.TagMenuRandListRequest;
import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.req.UserFeedBackAddRequest;
import com.dr.iptv.msg.req.UserResMergeRequest;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.req.order.MemberOrderGetRequest;
import com.dr.iptv.msg.req.page.InitPageRequest;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.req.product.ProductSalesInfoGetRequest;
import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.dr.iptv.msg.req.search.MenuListRequest;
import com.dr.iptv.msg.req.search.ResListRequest;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.ALiPlayAuthResponse;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.AliTokenResponse;
import com.dr.iptv.msg.res.CDKRecordResponse;
import com.dr.iptv.msg.res.CDKResponse;
import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.dr.iptv.msg.res.GetAccessOrderStatusResponse;
import com.dr.iptv.msg.res.LoginQrResponse;
import com.dr.iptv.msg.res.MedalResponse;
import com.dr.iptv.msg.res.MemberOrderGetResponse;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.MenuRandListResponse;
import com.dr.iptv.msg.res.OrderResponse;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.ProductListResponse;
import com.dr.iptv.msg.res.QueQrCodeResponse;
import com.dr.iptv.msg.res.StatMemberResponse;
import com.dr.iptv.msg.res.TagListResponse;
import com.dr.iptv.msg.res.UserResMergeResponse;
import com.dr.iptv.msg.res.album.AlbumListResponse;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.log.LogResponse;
import com.dr.iptv.msg.res.page.InitPageResponse;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;
import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The story app's server calls: each is a JSON POST to a path under the host that ApiWrapper picks
 * (API_UBP/ or API_ROP/).
 */
public interface ApiService {

    /**
     * Answers with the base Response type, as do addUserLogout, bindWxAndMac, memberAdd,
     * memberClear, memberEdit and sendAuthCode; these calls get no endpoint-specific answer type.
     */
    @POST("user/feedback/add")
    Observable<Response> addUserFeedBack(@Body UserFeedBackAddRequest request);

    @POST("userLog/add")
    Observable<AddUserLoginResponse> addUserLogin(@Body AddUserLoginRequest request);

    /**
     * The logout is posted to userLog/edit, beside the userLog/add path that addUserLogin uses.
     */
    @POST("userLog/edit")
    Observable<Response> addUserLogout(@Body AddUserLogoutRequest request);

    /**
     * Play history uses user/play/ paths: add/res, del/res, get/reslist and process/update each
     * have their own method here.
     */
    @POST("user/play/add/res")
    Observable<PlayLogAddResponse> addUserPlayLog(@Body PlayLogAddRequest request);

    /**
     * Store entries follow the same pattern under user/store/: add/res, del/res and get/reslist.
     */
    @POST("user/store/add/res")
    Observable<StoreAddResponse> addUserStore(@Body StoreAddRequest request);

    @POST("wx/bind/mac")
    Observable<Response> bindWxAndMac(@Body BindWxAndMacRequest request);

    /**
     * closeMedal, medalGet and medalList all take MedalRequest and answer with MedalResponse, so
     * one request type serves three paths.
     */
    @POST("medal/close")
    Observable<MedalResponse> closeMedal(@Body MedalRequest request);

    @POST("coupon/user")
    Observable<CDKRecordResponse> convertCDKRecord(@Body CDKRecordRequest request);

    @POST("coupon/get/rewarded")
    Observable<CDKResponse> convertMember(@Body CDKRequest request);

    @POST("user/play/del/res")
    Observable<PlayHisDelResponse> delUserPlayHis(@Body PlayHisDelRequest request);

    @POST("user/store/del/res")
    Observable<StoreDelResponse> delUserStore(@Body StoreDelRequest request);

    /**
     * Shares MenuListResponse with getSearchMenuList, so tag menus and search menus parse into one
     * type.
     */
    @POST("tag/menu/list")
    Observable<MenuListResponse> getTagMenuData(@Body TagMenuListRequest request);

    @POST("apkversion/get")
    Observable<ApkVersionResponse> getApkVersion(@Body ApkVersionRequest request);

    /**
     * This is one of five methods answering with ResListResponse, along with
     * getUserPlayHisResList, getPaintRank, getSearchList and getTagResList; each of them takes its
     * own request type.
     */
    @POST("user/store/get/reslist")
    Observable<ResListResponse> getUserStoreResList(@Body StoreResListRequest request);

    /**
     * Phone one-click login answers with AliTokenResponse, while the phone-number logins further
     * down answer with MemberInfoResponse instead.
     */
    @POST("phone/one/click/login")
    Observable<AliTokenResponse> loginOneKeyPhone(@Body AliTokenRequest request);

    @POST("user/feedback/getlist")
    Observable<FeedBackListGetResponse> getFeedBackList(@Body FeedBackListGetRequest request);

    @POST("user/play/get/reslist")
    Observable<ResListResponse> getUserPlayHisResList(@Body PlayHisResListRequest request);

    /**
     * page/init/get and page/get use different request and response types, and page/popup/get is
     * the third page/ path.
     */
    @POST("page/init/get")
    Observable<InitPageResponse> getInitPage(@Body InitPageRequest request);

    /**
     * Answers with ListResponse, a type distinct from the ResListResponse of the resource list
     * endpoints.
     */
    @POST("list/detail")
    Observable<ListResponse> getListResponse(@Body ListRequest request);

    @POST("product/member/order/get")
    Observable<MemberOrderGetResponse> getMemberOrderRecord(@Body MemberOrderGetRequest request);

    @POST("page/get")
    Observable<PageResponse> getPageResponse(@Body PageRequest request);

    @POST("res/rank/list")
    Observable<ResListResponse> getPaintRank(@Body ResRankRequest request);

    /**
     * play/get/ holds three endpoints, auth here plus playres and playurl below, each with its own
     * types.
     */
    @POST("play/get/auth")
    Observable<ALiPlayAuthResponse> getPlayAuth(@Body ALiPlayAuthRequest request);

    @POST("play/get/playres")
    Observable<PlayResResponse> getPlayRes(@Body PlayResRequest request);

    @POST("play/get/playurl")
    Observable<GetPlayUrlResponse> getPlayUrl(@Body GetPlayUrlRequest request);

    @POST("page/popup/get")
    Observable<PopupListResponse> getPopupList(@Body PopupListRequest request);

    /**
     * The product/ group spans product/list/get, product/sales/info/get, product/member/order/get
     * and product/order/access.
     */
    @POST("product/list/get")
    Observable<ProductListResponse> getProductList(@Body ProductListRequest request);

    /**
     * Random tag menus come back as MenuRandListResponse, not the MenuListResponse of
     * tag/menu/list.
     */
    @POST("tag/menu/randlist")
    Observable<MenuRandListResponse> getRandTagData(@Body TagMenuRandListRequest request);

    @POST("res/get/info")
    Observable<ResInfoResponse> getResInfo(@Body ResInfoRequest request);

    @POST("product/sales/info/get")
    Observable<ProductSalesInfoGetResponse> getSalesInfo(@Body ProductSalesInfoGetRequest request);

    @POST("search/reslist")
    Observable<ResListResponse> getSearchList(@Body ResListRequest request);

    @POST("search/menu/list")
    Observable<MenuListResponse> getSearchMenuList(@Body MenuListRequest request);

    @POST("tag/res/list")
    Observable<ResListResponse> getTagResList(@Body TagResListRequest request);

    @POST("tag/list")
    Observable<TagListResponse> getTagTypeList(@Body TagListRequest request);

    /**
     * Its request and response types come from the app's own bean.xtc package, which also supplies
     * BindWxAndMacRequest.
     */
    @POST("xtc/openid/get")
    Observable<XTCGetOpenIdResponse> getXTCOpenId(@Body XTCGetOpenIdRequest request);

    @POST("user/login/init")
    Observable<LoginInitResponse> getLoginInit(@Body LoginInitRequest request);

    @POST("user/login/qrcode")
    Observable<QueQrCodeResponse> loginQrCode(@Body QueQrCodeRequest request);

    @POST("medal/get")
    Observable<MedalResponse> medalGet(@Body MedalRequest request);

    @POST("medal/list")
    Observable<MedalResponse> medalList(@Body MedalRequest request);

    /**
     * memberAdd and memberEdit post to user/ext/info/ paths, while memberClear and memberGetStat
     * use member/ paths and memberGet uses user/info/get.
     */
    @POST("user/ext/info/add")
    Observable<Response> memberAdd(@Body MemberAddRequest request);

    @POST("member/clear")
    Observable<Response> memberClear(@Body MemberClearRequest request);

    @POST("user/ext/info/edit")
    Observable<Response> memberEdit(@Body MemberEditRequest request);

    @POST("user/info/get")
    Observable<UserInfoGetResponse> memberGet(@Body MemberGetRequest request);

    @POST("member/stat/get")
    Observable<StatMemberResponse> memberGetStat(@Body StatMemberRequest request);

    @POST("user/res/merge")
    Observable<UserResMergeResponse> mergeUserRes(@Body UserResMergeRequest request);

    /**
     * The method name does not follow the path; product/order/access is reached through
     * getVisitGo.
     */
    @POST("product/order/access")
    Observable<GetAccessOrderStatusResponse> getVisitGo(@Body GetAccessOrderStatusRequest request);

    /**
     * This is the only method answering with AlbumListResponse.
     */
    @POST("recommend/album/list")
    Observable<AlbumListResponse> recommendAlbum(@Body RecommendAlbumRequest request);

    @POST("send/login/code")
    Observable<Response> sendAuthCode(@Body SendLoginCodeRequest request);

    @POST("pay/unifiedorder")
    Observable<OrderResponse> unifiedOrder(@Body OrderRequest request);

    /**
     * This is the only method answering with LogResponse.
     */
    @POST("log/unite/log")
    Observable<LogResponse> uniteLog(@Body UniteLogRequest request);

    @POST("user/play/process/update")
    Observable<PlayProcessUpdateResponse> updatePlayProcess(@Body PlayProcessUpdateRequest request);

    /**
     * The two phone logins differ only in path and request type, and both answer with
     * MemberInfoResponse.
     */
    @POST("user/login/phone")
    Observable<MemberInfoResponse> userLoginPhone(@Body PhoneLoginRequest request);

    @POST("user/login/phone2")
    Observable<MemberInfoResponse> userLoginPhone2(@Body PhoneLoginRequest2 request);

    /**
     * WeChat user info comes back as LoginQrResponse, while loginQrCode answers with
     * QueQrCodeResponse.
     */
    @POST("wx/mp/userinfo")
    Observable<LoginQrResponse> wxMPUserInfo(@Body LoginWXUserInfoRequest request);
}
