/*
 * Turns each backend endpoint of ApiService into an RxJava Single that UI code subscribes to. Each
 * method gets the ApiService proxy for the chosen host from RetrofitManagement and passes the
 * request object to the matching endpoint. It runs the network work on the io scheduler and
 * delivers the result or error on the Android main thread. The host is chosen when the method is
 * called, not when the Single is subscribed. Calling with a different host than the previous call
 * makes RetrofitManagement drop its cached proxies and rebuild its shared Retrofit client.
 */
package com.prisazo.picbook.data.api;

import com.prisazo.picbook.data.api.RetrofitManagement.HOST_BASE;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields of its own, so all caching of clients and service proxies lives in
 * RetrofitManagement.
 */
public class ApiWrapper {

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer only when the
     * class is first used, which here happens in getInstance. Class initialization is thread-safe,
     * so the shared instance is created once without explicit locking.
     */
    public static final class APIWrapperInnerClass {
        private static final ApiWrapper mAPIWrapper = new ApiWrapper();

        /**
         * Private because the holder only carries the static field and is never instantiated.
         */
        private APIWrapperInnerClass() {

        }
    }

    /**
     * The first call triggers class initialization of the holder and with it creation of the
     * shared instance.
     */
    public static ApiWrapper getInstance() {
        return ApiWrapper.APIWrapperInnerClass.mAPIWrapper;
    }

    /**
     * Reorders the arguments for RetrofitManagement.getService, which takes the class first. That
     * call is synchronized and resets the client when the host differs from the last call, so
     * alternating hosts rebuilds the client on every switch.
     */
    private <A> A getService(@HOST_BASE int base, Class<A> a) {
        return RetrofitManagement.getInstance().getService(a, base);
    }

    /**
     * 意见反馈提交接口
     */
    public Single<Response> feedBack(UserFeedBackAddRequest request, @HOST_BASE int base) {
        // Passes the request to addUserFeedBack; only the shared base Response type is parsed,
        // with no endpoint-specific response class.
        return getService(base, ApiService.class)
                .addUserFeedBack(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls getFeedBackList; the response type is imported from the request.user package next to
     * its request, unlike most responses here, which come from the respon package.
     */
    public Single<FeedBackListGetResponse> feedBackList(FeedBackListGetRequest request, @HOST_BASE int base) {
        return getService(base, ApiService.class)
                .getFeedBackList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 配置版本相关接口获取
     */
    public Single<ApkVersionResponse> getApkVersion(ApkVersionRequest request, @HOST_BASE int base) {
        // Calls getApkVersion; its request and response types come from the req.apk and res.apk
        // packages rather than data.request and data.respon.
        return getService(base, ApiService.class)
                .getApkVersion(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取优惠券活动
     */
    public Single<CouponActResponse> getActCoupon(CouponActRequest request, @HOST_BASE int base) {
        // Nothing is sent until a subscriber attaches, because the Retrofit RxJava2 adapter defers
        // the HTTP call to subscription time.
        return getService(base, ApiService.class)
                .getActCoupon(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取优惠券领取
     */
    public Single<CouponReceiveResponse> getCouponReceive(CouponReceiveRequest request, @HOST_BASE int base) {
        // Each subscription runs its own call, so subscribing to this Single twice sends the
        // request twice.
        return getService(base, ApiService.class)
                .getCouponReceive(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AliTokenResponse> loginOneKeyPhone(AliTokenRequest request, @HOST_BASE int base) {
        // Failures such as timeouts reach the subscriber through onError on the main thread; this
        // method itself only builds the Single and does not throw them.
        return getService(base, ApiService.class)
                .loginOneKeyPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取产品目录数据
     */
    public Single<ListResponse> getListResponse(ListRequest request, @HOST_BASE int base) {
        // The returned Single already carries its schedulers, so an extra subscribeOn added by a
        // caller would not move the network call off the io scheduler.
        return getService(base, ApiService.class)
                .getListResponse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取登陆初始化信息接口
     */
    public Single<LoginInitResponse> getLoginInit(LoginInitRequest request, @HOST_BASE int base) {
        // Same pattern written with the endpoint call on the first line; calls getLoginInit.
        return getService(base, ApiService.class).getLoginInit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PageResponse> getPageResponse(PageRequest request, @HOST_BASE int base) {
        // Calls getPageResponse with a PageRequest.
        return getService(base, ApiService.class)
                .getPageResponse(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取弹窗数据
     */
    public Single<PopupListResponse> getPopupList(PopupListRequest request, @HOST_BASE int base) {
        // Result callbacks run on the main thread, so subscribers may update views directly but
        // should not do heavy work there.
        return getService(base, ApiService.class)
                .getPopupList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 产品相关接口获取
     */
    public Single<ProductListResponse> getProductList(ProductListRequest request, @HOST_BASE int base) {
        // Calls getProductList; getSalesInfo further down is a separate endpoint with its own
        // request type.
        return getService(base, ApiService.class)
                .getProductList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绘本资源查询列表
     */
    public Single<ResListResponse> getSearchList(ResListRequest request, @HOST_BASE int base) {
        // Shares ResListResponse with getTagResList, getUserPlayHisResList and
        // getUserStoreResList, so one result handler can serve all four lists.
        return getService(base, ApiService.class)
                .getSearchList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 资源查询目录
     */
    public Single<MenuListResponse> getSearchMenuList(MenuListRequest request, @HOST_BASE int base) {
        // Calls getSearchMenuList; getTagMenuData yields the same MenuListResponse type.
        return getService(base, ApiService.class)
                .getSearchMenuList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 标签查询目录
     */
    public Single<MenuListResponse> getTagMenuData(TagMenuListRequest request, @HOST_BASE int base) {
        // Takes a TagMenuListRequest but yields MenuListResponse, the same type as
        // getSearchMenuList.
        return getService(base, ApiService.class)
                .getTagMenuData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 标签查询绘列表
     */
    public Single<ResListResponse> getTagResList(TagResListRequest request, @HOST_BASE int base) {
        // Takes a TagResListRequest and yields the shared ResListResponse.
        return getService(base, ApiService.class)
                .getTagResList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response> sendAuthCode(SendLoginCodeRequest request, @HOST_BASE int base) {
        // Calls sendAuthCode and yields only the base Response; the phone login methods further
        // down take their own request objects.
        return getService(base, ApiService.class)
                .sendAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一日志
     */
    public Single<LogResponse> uniteLog(UniteLogRequest request, @HOST_BASE int base) {
        // Calls uniteLog; its LogResponse type is imported from the request.log package.
        return getService(base, ApiService.class)
                .uniteLog(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 电子券转化会员
     */
    public Single<CDKResponse> convertMember(CDKRequest request, @HOST_BASE int base) {
        // Calls convertMember with a CDKRequest; convertCDKRecord below uses the CDKRecord request
        // and response pair.
        return getService(base, ApiService.class)
                .convertMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 电子券续费记录
     */
    public Single<CDKRecordResponse> convertCDKRecord(CDKRecordRequest request, @HOST_BASE int base) {
        // Calls convertCDKRecord with a CDKRecordRequest.
        return getService(base, ApiService.class)
                .convertCDKRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 支付结果查询
     */
    public Single<PayResultRes> queryPayStatus(PayResultReq req, @HOST_BASE int base) {
        // Calls queryPayStatus; the parameter is named req instead of request, but it is handled
        // the same way.
        return getService(base, ApiService.class)
                .queryPayStatus(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 统一下单
     */
    public Single<OrderResponse> unifiedOrder(OrderRequest request, @HOST_BASE int base) {
        // The wrapper is named unifiedOrder but calls ApiService.unifiedorder in lower case;
        // renaming either side must keep this mapping.
        return getService(base, ApiService.class)
                .unifiedorder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<AddUserLoginResponse> addUserLogin(AddUserLoginRequest request, @HOST_BASE int base) {
        // Calls addUserLogin and yields AddUserLoginResponse.
        return getService(base, ApiService.class)
                .addUserLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response> addUserLogout(AddUserLogoutRequest request, @HOST_BASE int base) {
        // Calls addUserLogout; only the base Response comes back.
        return getService(base, ApiService.class)
                .addUserLogout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PlayLogAddResponse> addUserPlayLog(PlayLogAddRequest request, @HOST_BASE int base) {
        // Calls addUserPlayLog with a PlayLogAddRequest.
        return getService(base, ApiService.class)
                .addUserPlayLog(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<StoreAddResponse> addUserStore(StoreAddRequest request, @HOST_BASE int base) {
        // Calls addUserStore; delUserStore is the matching call that takes a StoreDelRequest.
        return getService(base, ApiService.class)
                .addUserStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<StoreDelResponse> delUserStore(StoreDelRequest request, @HOST_BASE int base) {
        // Its response type comes from respon.store, while StoreAddResponse comes from
        // respon.user.store.
        return getService(base, ApiService.class)
                .delUserStore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 播放资源
     */
    public Single<PlayResResponse> getPlayRes(PlayResRequest request, @HOST_BASE int base) {
        // Calls getPlayRes and yields PlayResResponse.
        return getService(base, ApiService.class)
                .getPlayRes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 播放资源URL
     */
    public Single<GetPlayUrlResponse> getPlayUrl(GetPlayUrlRequest request, @HOST_BASE int base) {
        // Takes the same GetPlayUrlRequest as getPlayEllaUrl but calls getPlayUrl and parses
        // GetPlayUrlResponse, so one request object can be sent to either endpoint.
        return getService(base, ApiService.class)
                .getPlayUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 播放资源ella
     */
    public Single<GetPlayUrlEllaResponse> getPlayEllaUrl(GetPlayUrlRequest request, @HOST_BASE int base) {
        // Calls getPlayEllaUrl and parses GetPlayUrlEllaResponse instead of GetPlayUrlResponse.
        return getService(base, ApiService.class)
                .getPlayEllaUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResListResponse> getUserPlayHisResList(PlayHisResListRequest request, @HOST_BASE int base) {
        // Calls getUserPlayHisResList; the result is a ResListResponse like the search and tag
        // lists.
        return getService(base, ApiService.class)
                .getUserPlayHisResList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户信息
     */
    public Single<UserInfoGetResponse> memberGet(MemberGetRequest request, @HOST_BASE int base) {
        // Calls memberGet but yields UserInfoGetResponse, not the MemberInfoResponse returned by
        // the phone login calls.
        return getService(base, ApiService.class)
                .memberGet(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新播放进度
     */
    public Single<PlayProcessUpdateResponse> updatePlayProcess(PlayProcessUpdateRequest request, @HOST_BASE int base) {
        // Calls updatePlayProcess with a PlayProcessUpdateRequest.
        return getService(base, ApiService.class)
                .updatePlayProcess(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<MemberOrderGetResponse> getMemberOrderRecord(MemberOrderGetRequest request, @HOST_BASE int base) {
        // Calls getMemberOrderRecord with a MemberOrderGetRequest.
        return getService(base, ApiService.class)
                .getMemberOrderRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response> memberAdd(MemberAddRequest request, @HOST_BASE int base) {
        // memberAdd, memberClear and memberEdit all yield only the base Response.
        return getService(base, ApiService.class)
                .memberAdd(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response> memberClear(MemberClearRequest request, @HOST_BASE int base) {
        // Calls memberClear with a MemberClearRequest.
        return getService(base, ApiService.class)
                .memberClear(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response> memberEdit(MemberEditRequest request, @HOST_BASE int base) {
        // Calls memberEdit with a MemberEditRequest.
        return getService(base, ApiService.class)
                .memberEdit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<StatMemberResponse> memberGetStat(StatMemberRequest request, @HOST_BASE int base) {
        // The wrapper name memberGetStat maps to ApiService.getStatMember.
        return getService(base, ApiService.class)
                .getStatMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResListResponse> getUserStoreResList(StoreResListRequest request, @HOST_BASE int base) {
        // Calls getUserStoreResList and yields the shared ResListResponse.
        return getService(base, ApiService.class)
                .getUserStoreResList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<LoginQrResponse> wxMPUserInfo(LoginWXUserInfoRequest request, @HOST_BASE int base) {
        // Calls wxMPUserInfo and yields LoginQrResponse.
        return getService(base, ApiService.class)
                .wxMPUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
     * 绑定手机号
     */
    public Single<BindPhoneResponse> wxBindPhone(PhoneLoginRequest2 request, @HOST_BASE int base) {
        // Shares PhoneLoginRequest2 with userLoginPhone2 but calls wxBindPhone and yields
        // BindPhoneResponse.
        return getService(base, ApiService.class)
                .wxBindPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 登录
     */
    public Single<MemberInfoResponse> userLoginPhone(PhoneLoginRequest request, @HOST_BASE int base) {
        // Takes PhoneLoginRequest, while userLoginPhone2 takes PhoneLoginRequest2; both yield
        // MemberInfoResponse.
        return getService(base, ApiService.class)
                .userLoginPhone(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户手机登录,验证手机验证码
     */
    public Single<MemberInfoResponse> userLoginPhone2(PhoneLoginRequest2 request, @HOST_BASE int base) {
        // Calls userLoginPhone2 with a PhoneLoginRequest2.
        return getService(base, ApiService.class)
                .userLoginPhone2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取产品销售信息
     */
    public Single<ProductSalesInfoGetResponse> getSalesInfo(ProductSalesInfoGetRequest request, @HOST_BASE int base) {
        // Calls getSalesInfo with a ProductSalesInfoGetRequest.
        return getService(base, ApiService.class)
                .getSalesInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绘本单个详情查询
     */
    public Single<ResInfoResponse> getResInfo(ResInfoRequest request, @HOST_BASE int base) {
        // ResInfoRequest is imported from the respon.res package together with its response, and
        // is passed to getResInfo as it is.
        return getService(base, ApiService.class)
                .getResInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
