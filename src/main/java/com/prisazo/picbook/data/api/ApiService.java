/*
 * Declares the app's HTTP API as a Retrofit service: each method sends its request object as the
 * POST body to a relative path and returns an RxJava Single that emits one parsed response or an
 * error. Callers get an implementation from a configured Retrofit instance and subscribe to the
 * returned Single to run the call. The path "play/get/playurl" appears twice with the same request
 * type, so one server reply can be parsed as either GetPlayUrlResponse or GetPlayUrlEllaResponse.
 * ResListResponse and MenuListResponse are each shared by several endpoints, and
 * PhoneLoginRequest2 serves both phone login and WeChat phone binding.
 */
package com.prisazo.picbook.data.api;

import com.prisazo.picbook.data.request.AddUserLoginRequest;
import com.prisazo.picbook.data.request.AddUserLogoutRequest;
import com.prisazo.picbook.data.request.AliTokenRequest;
import com.prisazo.picbook.data.request.CDKRecordRequest;
import com.prisazo.picbook.data.request.CDKRequest;
import com.prisazo.picbook.data.request.CouponActRequest;
import com.prisazo.picbook.data.request.CouponReceiveRequest;
import com.prisazo.picbook.data.request.ListRequest;
import com.prisazo.picbook.data.request.LoginWXUserInfoRequest;
import com.prisazo.picbook.data.request.MemberAddRequest;
import com.prisazo.picbook.data.request.MemberClearRequest;
import com.prisazo.picbook.data.request.MemberEditRequest;
import com.prisazo.picbook.data.request.MemberGetRequest;
import com.prisazo.picbook.data.request.MemberOrderGetRequest;
import com.prisazo.picbook.data.request.OrderRequest;
import com.prisazo.picbook.data.request.PayResultReq;
import com.prisazo.picbook.data.request.PhoneLoginRequest;
import com.prisazo.picbook.data.request.PhoneLoginRequest2;
import com.prisazo.picbook.data.request.PopupListRequest;
import com.prisazo.picbook.data.request.ProductListRequest;
import com.prisazo.picbook.data.request.SendLoginCodeRequest;
import com.prisazo.picbook.data.request.StatMemberRequest;
import com.prisazo.picbook.data.request.TagMenuListRequest;
import com.prisazo.picbook.data.request.TagResListRequest;
import com.prisazo.picbook.data.request.UniteLogRequest;
import com.prisazo.picbook.data.request.log.LogResponse;
import com.prisazo.picbook.data.request.page.PageRequest;
import com.prisazo.picbook.data.request.product.ProductSalesInfoGetRequest;
import com.prisazo.picbook.data.request.search.MenuListRequest;
import com.prisazo.picbook.data.request.search.ResListRequest;
import com.prisazo.picbook.data.request.user.FeedBackListGetRequest;
import com.prisazo.picbook.data.request.user.FeedBackListGetResponse;
import com.prisazo.picbook.data.request.user.UserFeedBackAddRequest;
import com.prisazo.picbook.data.request.user.init.LoginInitRequest;
import com.prisazo.picbook.data.request.user.play.GetPlayUrlRequest;
import com.prisazo.picbook.data.request.user.play.PlayHisResListRequest;
import com.prisazo.picbook.data.request.user.play.PlayLogAddRequest;
import com.prisazo.picbook.data.request.user.play.PlayProcessUpdateRequest;
import com.prisazo.picbook.data.request.user.play.PlayResRequest;
import com.prisazo.picbook.data.request.user.store.StoreAddRequest;
import com.prisazo.picbook.data.request.user.store.StoreDelRequest;
import com.prisazo.picbook.data.request.user.store.StoreResListRequest;
import com.prisazo.picbook.data.respon.AddUserLoginResponse;
import com.prisazo.picbook.data.respon.AliTokenResponse;
import com.prisazo.picbook.data.respon.BindPhoneResponse;
import com.prisazo.picbook.data.respon.CDKRecordResponse;
import com.prisazo.picbook.data.respon.CDKResponse;
import com.prisazo.picbook.data.respon.CouponActResponse;
import com.prisazo.picbook.data.respon.CouponReceiveResponse;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.GetPlayUrlResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.LoginQrResponse;
import com.prisazo.picbook.data.respon.MemberOrderGetResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.OrderResponse;
import com.prisazo.picbook.data.respon.PayResultRes;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.data.respon.ProductListResponse;
import com.prisazo.picbook.data.respon.StatMemberResponse;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.data.respon.product.ProductSalesInfoGetResponse;
import com.prisazo.picbook.data.respon.res.ResInfoRequest;
import com.prisazo.picbook.data.respon.res.ResInfoResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.data.respon.store.StoreDelResponse;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.data.respon.user.UserInfoGetResponse;
import com.prisazo.picbook.data.respon.user.init.LoginInitResponse;
import com.prisazo.picbook.data.respon.user.play.PlayLogAddResponse;
import com.prisazo.picbook.data.respon.user.play.PlayProcessUpdateResponse;
import com.prisazo.picbook.data.respon.user.play.PlayResResponse;
import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;
import com.prisazo.picbook.req.apk.ApkVersionRequest;
import com.prisazo.picbook.res.apk.ApkVersionResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    //获取搜索资源列表
    @POST("search/reslist")
    Single<ResListResponse> getSearchList(@Body ResListRequest request);

    //搜索模块：菜单列表
    @POST("search/menu/list")
    Single<MenuListResponse> getSearchMenuList(@Body MenuListRequest request);

    //添加用户反馈
    @POST("user/feedback/add")
    Single<Response> addUserFeedBack(@Body UserFeedBackAddRequest request);

    //添加用户登录日志
    @POST("userLog/add")
    Single<AddUserLoginResponse> addUserLogin(@Body AddUserLoginRequest request);

    //更新用户登录日志（退出）
    @POST("userLog/edit")
    Single<Response> addUserLogout(@Body AddUserLogoutRequest request);

    //添加播放记录
    @POST("user/play/add/res")
    Single<PlayLogAddResponse> addUserPlayLog(@Body PlayLogAddRequest request);

    //添加收藏
    @POST("user/store/add/res")
    Single<StoreAddResponse> addUserStore(@Body StoreAddRequest request);

    //兑换码兑换记录
    @POST("coupon/user")
    Single<CDKRecordResponse> convertCDKRecord(@Body CDKRecordRequest request);

    //兑换码兑换会员
    @POST("coupon/get/rewarded")
    Single<CDKResponse> convertMember(@Body CDKRequest request);

    //删除收藏
    @POST("user/store/del/res")
    Single<StoreDelResponse> delUserStore(@Body StoreDelRequest request);

    //获取活动优惠券
    @POST("couponActi/actiCoupons")
    Single<CouponActResponse> getActCoupon(@Body CouponActRequest request);

    //获取APK版本信息
    @POST("apkversion/get")
    Single<ApkVersionResponse> getApkVersion(@Body ApkVersionRequest request);

    //领取优惠券
    @POST("coupon/receive")
    Single<CouponReceiveResponse> getCouponReceive(@Body CouponReceiveRequest request);

    //获取用户反馈列表
    @POST("user/feedback/getlist")
    Single<FeedBackListGetResponse> getFeedBackList(@Body FeedBackListGetRequest request);

    //获取列表详情
    @POST("list/detail")
    Single<ListResponse> getListResponse(@Body ListRequest request);

    //登录初始化
    @POST("user/login/init")
    Single<LoginInitResponse> getLoginInit(@Body LoginInitRequest request);

    //获取会员订单记录
    @POST("product/member/order/get")
    Single<MemberOrderGetResponse> getMemberOrderRecord(@Body MemberOrderGetRequest request);

    //获取页面数据
    @POST("page/get")
    Single<PageResponse> getPageResponse(@Body PageRequest request);

    //获取播放地址（Ella）
    @POST("play/get/playurl")
    Single<GetPlayUrlEllaResponse> getPlayEllaUrl(@Body GetPlayUrlRequest request);

    //获取播放资源
    @POST("play/get/playres")
    Single<PlayResResponse> getPlayRes(@Body PlayResRequest request);

    //获取播放地址
    @POST("play/get/playurl")
    Single<GetPlayUrlResponse> getPlayUrl(@Body GetPlayUrlRequest request);

    //获取弹窗列表
    @POST("page/popup/get")
    Single<PopupListResponse> getPopupList(@Body PopupListRequest request);

    //获取产品列表
    @POST("product/list/get")
    Single<ProductListResponse> getProductList(@Body ProductListRequest request);

    //获取资源信息
    @POST("res/get/info")
    Single<ResInfoResponse> getResInfo(@Body ResInfoRequest request);

    //获取产品销售信息
    @POST("product/sales/info/get")
    Single<ProductSalesInfoGetResponse> getSalesInfo(@Body ProductSalesInfoGetRequest request);

    //获取会员状态
    @POST("member/stat/get")
    Single<StatMemberResponse> getStatMember(@Body StatMemberRequest request);

    //标签菜单列表
    @POST("tag/menu/list")
    Single<MenuListResponse> getTagMenuData(@Body TagMenuListRequest request);

    //标签资源列表
    @POST("tag/res/list")
    Single<ResListResponse> getTagResList(@Body TagResListRequest request);

    //获取播放历史资源列表
    @POST("user/play/get/reslist")
    Single<ResListResponse> getUserPlayHisResList(@Body PlayHisResListRequest request);

    //获取收藏资源列表
    @POST("user/store/get/reslist")
    Single<ResListResponse> getUserStoreResList(@Body StoreResListRequest request);

    //手机号一键登录
    @POST("phone/one/click/login")
    Single<AliTokenResponse> loginOneKeyPhone(@Body AliTokenRequest request);

    //添加用户扩展信息
    @POST("user/ext/info/add")
    Single<Response> memberAdd(@Body MemberAddRequest request);

    //清除会员
    @POST("member/clear")
    Single<Response> memberClear(@Body MemberClearRequest request);

    //编辑用户扩展信息
    @POST("user/ext/info/edit")
    Single<Response> memberEdit(@Body MemberEditRequest request);

    //获取用户信息
    @POST("user/info/get")
    Single<UserInfoGetResponse> memberGet(@Body MemberGetRequest request);

    //查询支付状态
    @POST("product/ott/tp/getorder")
    Single<PayResultRes> queryPayStatus(@Body PayResultReq request);

    //发送登录验证码
    @POST("send/login/code")
    Single<Response> sendAuthCode(@Body SendLoginCodeRequest request);

    //统一下单
    @POST("pay/unifiedorder")
    Single<OrderResponse> unifiedorder(@Body OrderRequest request);

    //统一日志上报
    @POST("log/unite/log")
    Single<LogResponse> uniteLog(@Body UniteLogRequest request);

    //更新播放进度
    @POST("user/play/process/update")
    Single<PlayProcessUpdateResponse> updatePlayProcess(@Body PlayProcessUpdateRequest request);

    //手机号登录
    @POST("user/login/phone")
    Single<MemberInfoResponse> userLoginPhone(@Body PhoneLoginRequest request);

    //手机号登录2
    @POST("user/login/phone2")
    Single<MemberInfoResponse> userLoginPhone2(@Body PhoneLoginRequest2 request);

    //微信用户绑定手机号
    @POST("ott/member/update")
    Single<BindPhoneResponse> wxBindPhone(@Body PhoneLoginRequest2 request);

    //获取微信公众号用户信息
    @POST("wx/mp/userinfo")
    Single<LoginQrResponse> wxMPUserInfo(@Body LoginWXUserInfoRequest request);
}
