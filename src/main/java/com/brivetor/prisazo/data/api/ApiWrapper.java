/*
 * Turns each ApiService endpoint into a public method that takes the request bean plus a host
 * selector. The method asks RetrofitManagement for a service bound to that host, invokes the
 * matching endpoint and passes the result through onMain. Because service(base) and the endpoint
 * call run when the wrapper method is called, the host is fixed at that moment, while the HTTP
 * request waits until someone subscribes. One instance is shared through a lazy holder, and the
 * class keeps no other state, so calls made through it don't affect each other.
 */
package com.brivetor.prisazo.data.api;

import com.brivetor.prisazo.data.api.RetrofitManagement.HOST_BASE;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Facade over ApiService for GeneralDataSource. Each method picks the host through base (3 = UBP, 4 = ROP),
 * fetches the service for it from RetrofitManagement and returns a cold Observable that sends the request on
 * the io scheduler and delivers the parsed answer on the main thread.
 */
public class ApiWrapper {

    /**
     * The JVM initializes Holder only on the first getInstance call, and class initialization runs
     * once under a lock, so concurrent first callers still get the same instance without explicit
     * synchronization.
     */
    private static final class Holder {
        private static final ApiWrapper INSTANCE = new ApiWrapper();
    }

    public static ApiWrapper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Fetched on every call instead of being kept in a field, so whatever RetrofitManagement
     * returns for base at that moment is used; an exception from getService is thrown straight out
     * of the wrapper method, not delivered through onError.
     */
    private ApiService service(@HOST_BASE int base) {
        return RetrofitManagement.getInstance().getService(ApiService.class, base);
    }

    /**
     * subscribeOn moves the subscription, and with it the blocking HTTP call, onto the io pool;
     * observeOn hands every result and error to the main thread, so observers may update views
     * directly, and disposing stops further delivery to the observer.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing is posted until the returned Observable is subscribed, and each further subscription
     * sends the feedback again.
     */
    public Observable<Response> addUserFeedBack(UserFeedBackAddRequest request, @HOST_BASE int base) {
        return onMain(service(base).addUserFeedBack(request));
    }

    public Observable<AddUserLoginResponse> addUserLogin(AddUserLoginRequest request, @HOST_BASE int base) {
        return onMain(service(base).addUserLogin(request));
    }

    public Observable<Response> addUserLogout(AddUserLogoutRequest request, @HOST_BASE int base) {
        return onMain(service(base).addUserLogout(request));
    }

    /**
     * A second subscription posts a second play log, so share or cache the Observable if one
     * answer must serve several observers.
     */
    public Observable<PlayLogAddResponse> addUserPlayLog(PlayLogAddRequest request, @HOST_BASE int base) {
        return onMain(service(base).addUserPlayLog(request));
    }

    public Observable<StoreAddResponse> addUserStore(StoreAddRequest request, @HOST_BASE int base) {
        return onMain(service(base).addUserStore(request));
    }

    public Observable<Response> bindWxAndMac(BindWxAndMacRequest request, @HOST_BASE int base) {
        return onMain(service(base).bindWxAndMac(request));
    }

    /**
     * closeMedal, medalGet and medalList accept the same MedalRequest type, so one request object
     * can be passed to any of them and only the endpoint differs.
     */
    public Observable<MedalResponse> closeMedal(MedalRequest request, @HOST_BASE int base) {
        return onMain(service(base).closeMedal(request));
    }

    public Observable<CDKRecordResponse> convertCDKRecord(CDKRecordRequest request, @HOST_BASE int base) {
        return onMain(service(base).convertCDKRecord(request));
    }

    /**
     * Redemption is not deduplicated here: resubscribing, for example through retry(), posts the
     * redemption request again.
     */
    public Observable<CDKResponse> convertMember(CDKRequest request, @HOST_BASE int base) {
        return onMain(service(base).convertMember(request));
    }

    public Observable<PlayHisDelResponse> delUserPlayHis(PlayHisDelRequest request, @HOST_BASE int base) {
        return onMain(service(base).delUserPlayHis(request));
    }

    public Observable<StoreDelResponse> delUserStore(StoreDelRequest request, @HOST_BASE int base) {
        return onMain(service(base).delUserStore(request));
    }

    /**
     * Returns the same MenuListResponse type as getSearchMenuList, so one observer type can handle
     * both.
     */
    public Observable<MenuListResponse> getTagMenuData(TagMenuListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getTagMenuData(request));
    }

    public Observable<ApkVersionResponse> getApkVersion(ApkVersionRequest request, @HOST_BASE int base) {
        return onMain(service(base).getApkVersion(request));
    }

    /**
     * Store, history, rank, search and tag resource lists all arrive as ResListResponse, so a
     * single list observer can serve any of them.
     */
    public Observable<ResListResponse> getUserStoreResList(StoreResListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getUserStoreResList(request));
    }

    public Observable<AliTokenResponse> loginOneKeyPhone(AliTokenRequest request, @HOST_BASE int base) {
        return onMain(service(base).loginOneKeyPhone(request));
    }

    public Observable<FeedBackListGetResponse> getFeedBackList(FeedBackListGetRequest request, @HOST_BASE int base) {
        return onMain(service(base).getFeedBackList(request));
    }

    public Observable<ResListResponse> getUserPlayHisResList(PlayHisResListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getUserPlayHisResList(request));
    }

    /**
     * For example, getInitPage(req, base) calls service(base) at once and builds the cold
     * Observable from ApiService.getInitPage, and onMain adds the schedulers; page/init/get is
     * posted only on subscribe, on an io thread, and the InitPageResponse arrives on the main
     * thread.
     */
    public Observable<InitPageResponse> getInitPage(InitPageRequest request, @HOST_BASE int base) {
        return onMain(service(base).getInitPage(request));
    }

    /**
     * Returns ListResponse, not the ResListResponse of the resource list methods, so it needs its
     * own observer type.
     */
    public Observable<ListResponse> getListResponse(ListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getListResponse(request));
    }

    public Observable<MemberOrderGetResponse> getMemberOrderRecord(MemberOrderGetRequest request, @HOST_BASE int base) {
        return onMain(service(base).getMemberOrderRecord(request));
    }

    public Observable<PageResponse> getPageResponse(PageRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPageResponse(request));
    }

    public Observable<ResListResponse> getPaintRank(ResRankRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPaintRank(request));
    }

    /**
     * The three play lookups here and below are independent Observables; any ordering between them
     * is left to the caller.
     */
    public Observable<ALiPlayAuthResponse> getPlayAuth(ALiPlayAuthRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPlayAuth(request));
    }

    public Observable<PlayResResponse> getPlayRes(PlayResRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPlayRes(request));
    }

    public Observable<GetPlayUrlResponse> getPlayUrl(GetPlayUrlRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPlayUrl(request));
    }

    public Observable<PopupListResponse> getPopupList(PopupListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getPopupList(request));
    }

    public Observable<ProductListResponse> getProductList(ProductListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getProductList(request));
    }

    public Observable<MenuRandListResponse> getRandTagData(TagMenuRandListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getRandTagData(request));
    }

    public Observable<ResInfoResponse> getResInfo(ResInfoRequest request, @HOST_BASE int base) {
        return onMain(service(base).getResInfo(request));
    }

    public Observable<ProductSalesInfoGetResponse> getSalesInfo(ProductSalesInfoGetRequest request, @HOST_BASE int base) {
        return onMain(service(base).getSalesInfo(request));
    }

    public Observable<ResListResponse> getSearchList(ResListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getSearchList(request));
    }

    public Observable<MenuListResponse> getSearchMenuList(MenuListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getSearchMenuList(request));
    }

    public Observable<ResListResponse> getTagResList(TagResListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getTagResList(request));
    }

    public Observable<TagListResponse> getTagTypeList(TagListRequest request, @HOST_BASE int base) {
        return onMain(service(base).getTagTypeList(request));
    }

    /**
     * The XTC request and response beans come from the app's own bean.xtc package, not the shared
     * message library.
     */
    public Observable<XTCGetOpenIdResponse> getXTCOpenId(XTCGetOpenIdRequest request, @HOST_BASE int base) {
        return onMain(service(base).getXTCOpenId(request));
    }

    public Observable<LoginInitResponse> getLoginInit(LoginInitRequest request, @HOST_BASE int base) {
        return onMain(service(base).getLoginInit(request));
    }

    public Observable<QueQrCodeResponse> loginQrCode(QueQrCodeRequest request, @HOST_BASE int base) {
        return onMain(service(base).loginQrCode(request));
    }

    public Observable<MedalResponse> medalGet(MedalRequest request, @HOST_BASE int base) {
        return onMain(service(base).medalGet(request));
    }

    public Observable<MedalResponse> medalList(MedalRequest request, @HOST_BASE int base) {
        return onMain(service(base).medalList(request));
    }

    public Observable<Response> memberAdd(MemberAddRequest request, @HOST_BASE int base) {
        return onMain(service(base).memberAdd(request));
    }

    public Observable<Response> memberClear(MemberClearRequest request, @HOST_BASE int base) {
        return onMain(service(base).memberClear(request));
    }

    public Observable<Response> memberEdit(MemberEditRequest request, @HOST_BASE int base) {
        return onMain(service(base).memberEdit(request));
    }

    public Observable<UserInfoGetResponse> memberGet(MemberGetRequest request, @HOST_BASE int base) {
        return onMain(service(base).memberGet(request));
    }

    public Observable<StatMemberResponse> memberGetStat(StatMemberRequest request, @HOST_BASE int base) {
        return onMain(service(base).memberGetStat(request));
    }

    public Observable<UserResMergeResponse> mergeUserRes(UserResMergeRequest request, @HOST_BASE int base) {
        return onMain(service(base).mergeUserRes(request));
    }

    /**
     * The method name does not follow the endpoint; this wraps the product/order/access call.
     */
    public Observable<GetAccessOrderStatusResponse> getVisitGo(GetAccessOrderStatusRequest request, @HOST_BASE int base) {
        return onMain(service(base).getVisitGo(request));
    }

    public Observable<AlbumListResponse> recommendAlbum(RecommendAlbumRequest request, @HOST_BASE int base) {
        return onMain(service(base).recommendAlbum(request));
    }

    /**
     * Every subscription sends another login code request, and the wrapper does no throttling.
     */
    public Observable<Response> sendAuthCode(SendLoginCodeRequest request, @HOST_BASE int base) {
        return onMain(service(base).sendAuthCode(request));
    }

    /**
     * Resubscribing creates another unified order request, because the wrapper keeps no record of
     * orders already placed.
     */
    public Observable<OrderResponse> unifiedOrder(OrderRequest request, @HOST_BASE int base) {
        return onMain(service(base).unifiedOrder(request));
    }

    /**
     * A log call whose Observable is never subscribed never leaves the device, even if the caller
     * ignores the answer.
     */
    public Observable<LogResponse> uniteLog(UniteLogRequest request, @HOST_BASE int base) {
        return onMain(service(base).uniteLog(request));
    }

    /**
     * Each subscription posts one progress update; updates sent in quick succession are separate
     * requests, so the wrapper imposes no order on their arrival.
     */
    public Observable<PlayProcessUpdateResponse> updatePlayProcess(PlayProcessUpdateRequest request, @HOST_BASE int base) {
        return onMain(service(base).updatePlayProcess(request));
    }

    /**
     * Both phone login methods return MemberInfoResponse, so the same observer handles either
     * path.
     */
    public Observable<MemberInfoResponse> userLoginPhone(PhoneLoginRequest request, @HOST_BASE int base) {
        return onMain(service(base).userLoginPhone(request));
    }

    public Observable<MemberInfoResponse> userLoginPhone2(PhoneLoginRequest2 request, @HOST_BASE int base) {
        return onMain(service(base).userLoginPhone2(request));
    }

    /**
     * Answers with LoginQrResponse, unlike loginQrCode, which answers with QueQrCodeResponse.
     */
    public Observable<LoginQrResponse> wxMPUserInfo(LoginWXUserInfoRequest request, @HOST_BASE int base) {
        return onMain(service(base).wxMPUserInfo(request));
    }
}
