/*
 * Sends each request from the app as one asynchronous call through ApiWrapper and reports the
 * outcome to a DRCallback instead of returning anything. Each request method ends the same way: it
 * passes a request object and a host constant (HOST_UBP or HOST_ROP) to the matching ApiWrapper
 * method, subscribes with callback.onSuccess for each emitted reply and callback.onFailed for an
 * error, and hands the resulting subscription to addSubscription from the base class. loginInit is
 * the one method that builds its own request, filling it from the ConfigManager project and user
 * beans. getAllData is the one that sends several requests at once and merges their replies into
 * one callback.
 */
package com.prisazo.picbook.data.datasource;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.prisazo.picbook.data.api.ApiWrapper;
import com.prisazo.picbook.data.api.RetrofitManagement;
import com.prisazo.picbook.data.http.callback.DRCallback;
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
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.req.apk.ApkVersionRequest;
import com.prisazo.picbook.res.apk.ApkVersionResponse;
import com.prisazo.picbook.utils.MbLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

/**
 * Turns off Android lint's WrongConstant check for the whole class, so a warning of that kind in
 * any method here is not reported.
 */
@SuppressLint({"WrongConstant"})
public class GeneralDataSource extends AbstractDataSource<ApiWrapper> {
    private static final String TAG = "GeneralDataSource";

    // Private, so instances come only from getInstance. The ApiWrapper singleton is passed to the
    // base class, and each request method calls the inherited mAPIWrapper.
    private GeneralDataSource() {
        super(ApiWrapper.getInstance());
    }

    // Builds a new GeneralDataSource on every call and caches nothing, so two callers get separate
    // objects. Subscriptions added through one instance are kept by that instance. The lock covers
    // only this construction.
    public static synchronized GeneralDataSource getInstance() {
        return new GeneralDataSource();
    }

    // Sends the login record to HOST_UBP. The error lambda passes only e.getMessage(), so the
    // callback never sees the Throwable or its type. It receives null when the error carries no
    // message.
    public void addUserLogin(AddUserLoginRequest addUserLoginRequest, final DRCallback<AddUserLoginResponse> callback) {
        addSubscription(this.mAPIWrapper.addUserLogin(addUserLoginRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Logout uses the same HOST_UBP host as login. Its callback is typed to the plain Response
    // class rather than a dedicated reply type.
    public void addUserLogout(AddUserLogoutRequest addUserLogoutRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.addUserLogout(addUserLogoutRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Play-log entries go to HOST_ROP, while the login and logout records go to HOST_UBP. The
    // callback receives a PlayLogAddResponse.
    public void addUserPlayLog(PlayLogAddRequest playLogAddRequest, final DRCallback<PlayLogAddResponse> callback) {
        addSubscription(this.mAPIWrapper.addUserPlayLog(playLogAddRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a StoreAddRequest to HOST_ROP. delUserStore and getCollectListData also take Store
    // request types and use the same host.
    public void addUserStore(StoreAddRequest storeAddRequest, final DRCallback<StoreAddResponse> callback) {
        addSubscription(this.mAPIWrapper.addUserStore(storeAddRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a CDKRecordRequest through convertCDKRecord on HOST_UBP. convertMember, next, takes a
    // CDKRequest instead and replies with a CDKResponse.
    public void convertCDKRecord(CDKRecordRequest cdkRecordRequest, final DRCallback<CDKRecordResponse> callback) {
        addSubscription(this.mAPIWrapper.convertCDKRecord(cdkRecordRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Same HOST_UBP host as convertCDKRecord, but a different wrapper method with its own request
    // and reply types.
    public void convertMember(CDKRequest cdkRequest, final DRCallback<CDKResponse> callback) {
        addSubscription(this.mAPIWrapper.convertMember(cdkRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Uses the same HOST_ROP host as addUserStore, with the reply typed as StoreDelResponse rather
    // than StoreAddResponse.
    public void delUserStore(StoreDelRequest storeDelRequest, final DRCallback<StoreDelResponse> callback) {
        addSubscription(this.mAPIWrapper.delUserStore(storeDelRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // The feedback submission replies with plain Response. feedBackList, next, uses the same
    // HOST_ROP host but returns a typed FeedBackListGetResponse.
    public void feedBack(UserFeedBackAddRequest userFeedBackAddRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.feedBack(userFeedBackAddRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Takes a FeedBackListGetRequest, and its reply type comes from the same request.user package
    // rather than the respon packages the other replies use.
    public void feedBackList(FeedBackListGetRequest feedBackListGetRequest, final DRCallback<FeedBackListGetResponse> callback) {
        addSubscription(this.mAPIWrapper.feedBackList(feedBackListGetRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Coupon calls go to HOST_UBP. getCouponReceive uses the same host with CouponReceiveRequest.
    public void getActCoupon(CouponActRequest couponActRequest, final DRCallback<CouponActResponse> callback) {
        addSubscription(this.mAPIWrapper.getActCoupon(couponActRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // All requests are merged into the result stream.
    public void getAllData(final DRCallback<MenuListResponse> callback, TagMenuListRequest... requests) {
        // Holds one source per request, in argument order. Passing an explicit null array, as
        // opposed to no arguments, throws NullPointerException in the loop before anything is
        // sent.
        ArrayList<ObservableSource<MenuListResponse>> list = new ArrayList<>();
        // An Observable is built for every request passed in, and all of them are subscribed here.
        for (TagMenuListRequest request : requests) {
            // toObservable turns whatever getTagMenuData returns into an Observable, because
            // Observable.merge takes ObservableSource items. The single-request getTagMenuData
            // method below subscribes to the same call without converting it.
            list.add(this.mAPIWrapper.getTagMenuData(request, RetrofitManagement.HOST_ROP).toObservable());
        }
        // With zero requests the merged stream completes at once and the callback is never
        // called. merge subscribes to all sources together, so onSuccess runs once per response
        // in arrival order, not request order. The first error ends the merged stream: onFailed
        // runs once, and responses still pending from the other requests are dropped.
        addSubscription(Observable.merge(list)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Asks HOST_ROP for APK version data with the caller's ApkVersionRequest. The callback
    // receives an ApkVersionResponse.
    public void getApkVersion(ApkVersionRequest apkVersionRequest, final DRCallback<ApkVersionResponse> callback) {
        addSubscription(this.mAPIWrapper.getApkVersion(apkVersionRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Calls getUserStoreResList with a StoreResListRequest. The reply shares the ResListResponse
    // type with the history, search and tag list methods, so one handler type can serve all four.
    public void getCollectListData(StoreResListRequest storeResListRequest, final DRCallback<ResListResponse> callback) {
        addSubscription(this.mAPIWrapper.getUserStoreResList(storeResListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a CouponReceiveRequest to HOST_UBP. The callback receives a CouponReceiveResponse.
    public void getCouponReceive(CouponReceiveRequest couponReceiveRequest, final DRCallback<CouponReceiveResponse> callback) {
        addSubscription(this.mAPIWrapper.getCouponReceive(couponReceiveRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Calls getUserPlayHisResList on HOST_ROP. Like getCollectListData, it yields a
    // ResListResponse.
    public void getHistoryListData(PlayHisResListRequest playHisResListRequest, final DRCallback<ResListResponse> callback) {
        addSubscription(this.mAPIWrapper.getUserPlayHisResList(playHisResListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Calls the wrapper's getListResponse on HOST_ROP, turning a ListRequest into a ListResponse.
    public void getListData(ListRequest listRequest, final DRCallback<ListResponse> callback) {
        addSubscription(this.mAPIWrapper.getListResponse(listRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Order records come from HOST_UBP, the same host as unifiedOrder and queryPayStatus.
    public void getMemberOrderRecord(MemberOrderGetRequest memberOrderGetRequest, final DRCallback<MemberOrderGetResponse> callback) {
        addSubscription(this.mAPIWrapper.getMemberOrderRecord(memberOrderGetRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // The callback is a raw DRCallback, so onSuccess receives whatever getPageResponse emits with
    // no compile-time type check. The receiver must cast the value itself.
    public void getPage(PageRequest pageRequest, final DRCallback callback) {
        addSubscription(this.mAPIWrapper.getPageResponse(pageRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Takes the same GetPlayUrlRequest type as getPlayUrl. The two differ only in the wrapper
    // method called and the reply type, which is GetPlayUrlEllaResponse here.
    public void getPlayEllaUrl(GetPlayUrlRequest getPlayUrlRequest, final DRCallback<GetPlayUrlEllaResponse> callback) {
        addSubscription(this.mAPIWrapper.getPlayEllaUrl(getPlayUrlRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a PlayResRequest to HOST_ROP. The callback receives a PlayResResponse.
    public void getPlayRes(PlayResRequest playResRequest, final DRCallback<PlayResResponse> callback) {
        addSubscription(this.mAPIWrapper.getPlayRes(playResRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Takes the same request type as getPlayEllaUrl, but the callback receives a
    // GetPlayUrlResponse.
    public void getPlayUrl(GetPlayUrlRequest getPlayUrlRequest, final DRCallback<GetPlayUrlResponse> callback) {
        addSubscription(this.mAPIWrapper.getPlayUrl(getPlayUrlRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a PopupListRequest to HOST_ROP. The callback receives a PopupListResponse.
    public void getPopupList(PopupListRequest popupListRequest, final DRCallback<PopupListResponse> callback) {
        addSubscription(this.mAPIWrapper.getPopupList(popupListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Product data goes to HOST_UBP, as does getSalesInfo, while the content lists use HOST_ROP.
    public void getProductList(ProductListRequest productListRequest, final DRCallback<ProductListResponse> callback) {
        addSubscription(this.mAPIWrapper.getProductList(productListRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // The ResInfoRequest class is imported from the respon.res package, alongside its
    // ResInfoResponse, and is sent to HOST_ROP through getResInfo.
    public void getResInfoData(ResInfoRequest resInfoRequest, final DRCallback<ResInfoResponse> callback) {
        addSubscription(this.mAPIWrapper.getResInfo(resInfoRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a ProductSalesInfoGetRequest to HOST_UBP. The callback receives a
    // ProductSalesInfoGetResponse.
    public void getSalesInfo(ProductSalesInfoGetRequest productSalesInfoGetRequest, final DRCallback<ProductSalesInfoGetResponse> callback) {
        addSubscription(this.mAPIWrapper.getSalesInfo(productSalesInfoGetRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Takes the search-package ResListRequest. The reply is the shared ResListResponse.
    public void getSearchList(ResListRequest resListRequest, final DRCallback<ResListResponse> callback) {
        addSubscription(this.mAPIWrapper.getSearchList(resListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Takes the search-package MenuListRequest, but replies with the same MenuListResponse type as
    // getTagMenuData and getAllData.
    public void getSearchMenuList(MenuListRequest menuListRequest, final DRCallback<MenuListResponse> callback) {
        addSubscription(this.mAPIWrapper.getSearchMenuList(menuListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Single-request form of getAllData. Use it when only one menu request is to be sent.
    public void getTagMenuData(TagMenuListRequest tagMenuListRequest, final DRCallback<MenuListResponse> callback) {
        addSubscription(this.mAPIWrapper.getTagMenuData(tagMenuListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a TagResListRequest to HOST_ROP. Like the other list methods, it yields a
    // ResListResponse.
    public void getTagResList(TagResListRequest tagResListRequest, final DRCallback<ResListResponse> callback) {
        addSubscription(this.mAPIWrapper.getTagResList(tagResListRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Builds the login-init request from stored device and user data rather than taking one from
    // the caller. Only memberId and project come from the arguments.
    public void loginInit(String memberId, String project, final DRCallback<LoginInitResponse> callback) {
        // memberId is logged as given before anything checks it, so a null id is logged as the
        // text null.
        MbLog.i("初始化loginInit: " + memberId);
        // Both beans are read once here. If getProjectBean or getUserBean returns null, the first
        // setter that uses it throws NullPointerException on the calling thread and no request is
        // sent.
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        LoginInitRequest loginInitRequest = new LoginInitRequest();
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // TextUtils.isEmpty is true for both null and an empty string. For example, project "p1"
        // becomes the one-element array {"p1"}, while a null or empty project is never set by this
        // method.
        if (!TextUtils.isEmpty(project)) {
            loginInitRequest.setProject(new String[]{project});
        }
        loginInitRequest.setPlatform(projectBean.getPlatform());
        loginInitRequest.setResolution(projectBean.getResolution());
        loginInitRequest.setMidwareVersion(projectBean.getMidwareVersion());
        // getMac feeds both macAddr here and stbNo further down, so the two fields carry the same
        // value.
        loginInitRequest.setMacAddr(projectBean.getMac());
        // The token and user id come from UserBean. Every other field except memberId and project
        // comes from ProjectBean.
        loginInitRequest.setUserToken(userBean.getMemberToken());
        loginInitRequest.setDevice(projectBean.getDeviceId());
        loginInitRequest.setStbType(projectBean.getStbType());
        loginInitRequest.setUserId(userBean.getUserId());
        loginInitRequest.setMemberId(memberId);
        loginInitRequest.setProVersion(projectBean.getAppVersionName());
        loginInitRequest.setNodeCode(projectBean.getNodeCode());
        loginInitRequest.setStbNo(projectBean.getMac());
        loginInitRequest.setProvince(projectBean.getProvince());
        loginInitRequest.setEntryId(projectBean.getEntryId());
        loginInitRequest.setChanel(projectBean.getChannel());
        loginInitRequest.setItem(projectBean.getProjectItem());
        // Subscribes only after every field is set, sending to HOST_UBP. Everything before this
        // line runs on the calling thread.
        addSubscription(this.mAPIWrapper.getLoginInit(loginInitRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends an AliTokenRequest to HOST_UBP through loginOneKeyPhone. The callback receives an
    // AliTokenResponse.
    public void loginOneKeyPhone(AliTokenRequest aliTokenRequest, final DRCallback<AliTokenResponse> callback) {
        addSubscription(this.mAPIWrapper.loginOneKeyPhone(aliTokenRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // memberAdd, memberClear and memberEdit all reply with the plain Response type on HOST_UBP.
    public void memberAdd(MemberAddRequest memberAddRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.memberAdd(memberAddRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Same host and reply type as memberAdd, with a MemberClearRequest.
    public void memberClear(MemberClearRequest memberClearRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.memberClear(memberClearRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Same host and reply type as memberAdd, with a MemberEditRequest.
    public void memberEdit(MemberEditRequest memberEditRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.memberEdit(memberEditRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Replies with a UserInfoGetResponse rather than a member-named type.
    public void memberGet(MemberGetRequest memberGetRequest, final DRCallback<UserInfoGetResponse> callback) {
        addSubscription(this.mAPIWrapper.memberGet(memberGetRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Calls the wrapper method memberGetStat, whose name differs from this one. The callback
    // receives a StatMemberResponse.
    public void memberStatGet(StatMemberRequest statMemberRequest, final DRCallback<StatMemberResponse> callback) {
        addSubscription(this.mAPIWrapper.memberGetStat(statMemberRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a PayResultReq to HOST_UBP. The callback receives a PayResultRes.
    public void queryPayStatus(PayResultReq payResultReq, final DRCallback<PayResultRes> callback) {
        addSubscription(this.mAPIWrapper.queryPayStatus(payResultReq, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a SendLoginCodeRequest to HOST_UBP. The reply is plain Response.
    public void sendAuthCode(SendLoginCodeRequest sendLoginCodeRequest, final DRCallback<Response> callback) {
        addSubscription(this.mAPIWrapper.sendAuthCode(sendLoginCodeRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends an OrderRequest to HOST_UBP. The callback receives an OrderResponse.
    public void unifiedOrder(OrderRequest orderRequest, final DRCallback<OrderResponse> callback) {
        addSubscription(this.mAPIWrapper.unifiedOrder(orderRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a UniteLogRequest to HOST_ROP. The LogResponse reply type is imported from the
    // request.log package.
    public void uniteLog(UniteLogRequest uniteLogRequest, final DRCallback<LogResponse> callback) {
        addSubscription(this.mAPIWrapper.uniteLog(uniteLogRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a PlayProcessUpdateRequest to HOST_ROP. The callback receives a
    // PlayProcessUpdateResponse.
    public void updatePlayProcess(PlayProcessUpdateRequest playProcessUpdateRequest, final DRCallback<PlayProcessUpdateResponse> callback) {
        addSubscription(this.mAPIWrapper.updatePlayProcess(playProcessUpdateRequest, RetrofitManagement.HOST_ROP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Both phone login methods reply with MemberInfoResponse on HOST_UBP. They differ only in the
    // request type and the wrapper method they call.
    public void userLoginPhone(PhoneLoginRequest phoneLoginRequest, final DRCallback<MemberInfoResponse> callback) {
        addSubscription(this.mAPIWrapper.userLoginPhone(phoneLoginRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Uses PhoneLoginRequest2, the same request type that wxBindPhone takes.
    public void userLoginPhone2(PhoneLoginRequest2 phoneLoginRequest2, final DRCallback<MemberInfoResponse> callback) {
        addSubscription(this.mAPIWrapper.userLoginPhone2(phoneLoginRequest2, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Shares PhoneLoginRequest2 with userLoginPhone2, but the callback receives a
    // BindPhoneResponse.
    public void wxBindPhone(PhoneLoginRequest2 phoneLoginRequest2, final DRCallback<BindPhoneResponse> callback) {
        addSubscription(this.mAPIWrapper.wxBindPhone(phoneLoginRequest2, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }

    // Sends a LoginWXUserInfoRequest to HOST_UBP. The callback receives a LoginQrResponse.
    public void wxMPUserInfo(LoginWXUserInfoRequest loginWXUserInfoRequest, final DRCallback<LoginQrResponse> callback) {
        addSubscription(this.mAPIWrapper.wxMPUserInfo(loginWXUserInfoRequest, RetrofitManagement.HOST_UBP)
                .subscribe(callback::onSuccess, e -> callback.onFailed(e.getMessage())));
    }
}
