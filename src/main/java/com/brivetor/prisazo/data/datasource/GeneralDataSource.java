/*
 * Wraps backend calls exposed by ApiWrapper as methods that return nothing and report back through
 * a DRCallback instead of an Observable. Most methods pass their request to the matching
 * ApiWrapper method together with one of two host constants, RetrofitManagement.HOST_ROP or
 * HOST_UBP. Each then subscribes to the result and hands the Disposable to addSubscription, which
 * is inherited from AbstractDataSource. A success goes to callback.onSuccess, and an error goes to
 * callback.onFailed with only the throwable's message. getInitPage, loginInit and
 * productOrderAccess build their own requests from the ProjectBean and UserBean held by
 * ConfigManager, and getAllData merges several tag requests into one subscription.
 */
package com.brivetor.prisazo.data.datasource;

import android.annotation.SuppressLint;
import android.text.TextUtils;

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
import com.brivetor.prisazo.bean.xtc.BindWxAndMacRequest;
import com.brivetor.prisazo.bean.xtc.XTCGetOpenIdRequest;
import com.brivetor.prisazo.bean.xtc.XTCGetOpenIdResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.api.ApiWrapper;
import com.brivetor.prisazo.data.api.RetrofitManagement;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

import log.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the named lint check for every member of the class; it has no effect at runtime.
 */
@SuppressLint("WrongConstant")
public class GeneralDataSource extends AbstractDataSource<ApiWrapper> {

    /**
     * Log tag; only loginInit uses it, when it writes the member id through Logger.d.
     */
    public static final String TAG = "GeneralDataSource";

    /**
     * Hands the ApiWrapper from ApiWrapper.getInstance() to AbstractDataSource; every method below
     * reaches the network only through the inherited mAPIWrapper.
     */
    public GeneralDataSource() {
        super(ApiWrapper.getInstance());
    }

    /**
     * Each call constructs a new GeneralDataSource rather than returning a cached one, so every
     * caller gets its own object and its own addSubscription target. Synchronized only serialises
     * the constructor calls.
     */
    public static synchronized GeneralDataSource getInstance() {
        return new GeneralDataSource();
    }

    /**
     * 意见反馈
     */
    public void addUserFeedBack(UserFeedBackAddRequest request, DRCallback callback) {
        // The raw DRCallback means the compiler does not check the type handed to onSuccess, which
        // receives whatever addUserFeedBack emits. The request goes to HOST_ROP. On error only
        // getMessage() reaches onFailed, and it can be null for throwables created without a
        // message.
        addSubscription(
                mAPIWrapper.addUserFeedBack(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 添加用户登录
     */
    public void addUserLogin(AddUserLoginRequest request, DRCallback<AddUserLoginResponse> callback) {
        // Login records go to HOST_UBP. No scheduler is applied here, so both callbacks run on
        // whatever thread the Observable returned by ApiWrapper already uses.
        addSubscription(
                mAPIWrapper.addUserLogin(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * Logout counterpart of addUserLogin on the same HOST_UBP host; the callback receives the base
     * Response type.
     */
    public void addUserLogout(AddUserLogoutRequest request, DRCallback<Response> callback) {
        addSubscription(
                mAPIWrapper.addUserLogout(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 添加用户播放日志
     */
    public void addUserPlayLog(PlayLogAddRequest request, DRCallback<PlayLogAddResponse> callback) {
        // Unlike the login records above, play log entries go to HOST_ROP.
        addSubscription(
                mAPIWrapper.addUserPlayLog(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 添加用户收藏
     */
    public void addUserStore(StoreAddRequest request, DRCallback<StoreAddResponse> callback) {
        // Favourites are added through HOST_ROP, the same host used by delUserStore and
        // getCollectListData.
        addSubscription(
                mAPIWrapper.addUserStore(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * Sends BindWxAndMacRequest to HOST_UBP and reports a plain Response; an error ends the
     * subscription with one onFailed call.
     */
    public void bindWxAndMac(BindWxAndMacRequest request, DRCallback<Response> callback) {
        addSubscription(
                mAPIWrapper.bindWxAndMac(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 关闭用户勋章
     */
    public void closeMedal(MedalRequest request, DRCallback<MedalResponse> callback) {
        // Shares MedalRequest and MedalResponse with medalGet and medalList; all three go to
        // HOST_UBP and differ only in the ApiWrapper method called.
        addSubscription(
                mAPIWrapper.closeMedal(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * CDK兑换记录
     */
    public void convertCDKRecord(CDKRecordRequest request, DRCallback<CDKRecordResponse> callback) {
        // CDK record lookups go to HOST_UBP, the same host as convertMember, the redemption call
        // below.
        addSubscription(
                mAPIWrapper.convertCDKRecord(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 兑换CDK
     */
    public void convertMember(CDKRequest request, DRCallback<CDKResponse> callback) {
        // Redemption goes to HOST_UBP, and the CDKResponse is delivered to onSuccess as emitted.
        addSubscription(
                mAPIWrapper.convertMember(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 删除用户播放历史
     */
    public void delUserPlayLog(PlayHisDelRequest request, DRCallback<PlayHisDelResponse> callback) {
        // Delegates to ApiWrapper.delUserPlayHis on HOST_ROP, so callers search for this name and
        // the wrapper for the other.
        addSubscription(
                mAPIWrapper.delUserPlayHis(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 删除用户收藏
     */
    public void delUserStore(StoreDelRequest request, DRCallback<StoreDelResponse> callback) {
        // Removes favourites on HOST_ROP; pairs with addUserStore above.
        addSubscription(
                mAPIWrapper.delUserStore(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取多个标签数据
     */
    public void getAllData(DRCallback<MenuListResponse> callback, TagMenuListRequest... request) {
        // Builds one Observable per request and merges them, so onSuccess runs once per
        // MenuListResponse in arrival order, not argument order. With three requests, up to three
        // onSuccess calls follow. The first error ends the merge, calls onFailed once and drops
        // responses still pending. An empty varargs array gives an empty merge that completes at
        // once, so neither callback runs.
        List<Observable<MenuListResponse>> list = new ArrayList<>();
        // A null varargs array throws NullPointerException here on the caller's thread, before
        // anything is subscribed, instead of reaching onFailed.
        for (TagMenuListRequest tagMenuListRequest : request) {
            //获取标签数据
            list.add(mAPIWrapper.getTagMenuData(tagMenuListRequest, RetrofitManagement.HOST_ROP));
        }

        //开始请求数据
        addSubscription(Observable.merge(list)
                .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取apk版本号
     */
    public void getApkVersion(ApkVersionRequest request, DRCallback<ApkVersionResponse> callback) {
        // Version checks go to HOST_ROP; the ApkVersionResponse is passed on unchanged, and this
        // method makes no comparison with the installed version.
        addSubscription(
                mAPIWrapper.getApkVersion(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取收藏列表
     */
    public void getCollectListData(StoreResListRequest request, DRCallback<ResListResponse> callback) {
        // The favourites list comes from ApiWrapper.getUserStoreResList on HOST_ROP as a
        // ResListResponse. getHistoryListData, getPaintRank, getSearchList and getTagResList
        // deliver the same type.
        addSubscription(
                mAPIWrapper.getUserStoreResList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getDownloadList(AliTokenRequest request, DRCallback<AliTokenResponse> callback) {
        // Issues the same ApiWrapper.loginOneKeyPhone call on HOST_UBP as loginOneKeyPhone below,
        // with the same AliTokenRequest and AliTokenResponse types.
        addSubscription(
                mAPIWrapper.loginOneKeyPhone(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取意见反馈列表
     */
    public void getFeedBackList(FeedBackListGetRequest request, DRCallback callback) {
        // Raw DRCallback again, so the feedback list reaches onSuccess without a compile-time
        // response type; the call goes to HOST_ROP.
        addSubscription(
                mAPIWrapper.getFeedBackList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取历史列表
     */
    public void getHistoryListData(PlayHisResListRequest request, DRCallback<ResListResponse> callback) {
        // The history list comes from ApiWrapper.getUserPlayHisResList on HOST_ROP; entries are
        // removed through delUserPlayLog.
        addSubscription(
                mAPIWrapper.getUserPlayHisResList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * Takes no request, because the InitPageRequest is filled entirely from ConfigManager state.
     * The ProjectBean and UserBean must therefore be set before calling. A null from either getter
     * throws NullPointerException to the caller at once instead of reaching onFailed.
     */
    public void getInitPage(DRCallback callback) {
        InitPageRequest initPageRequest = new InitPageRequest();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        initPageRequest.setAccessId(projectBean.getAccessId());
        initPageRequest.setProject(projectBean.getProject());
        initPageRequest.setNodeCode(projectBean.getNodeCode());
        initPageRequest.setProvince(projectBean.getProvince());
        initPageRequest.setArea(projectBean.getArea());
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // Sends getCurrentId as the user id, whereas loginInit and productOrderAccess read
        // getUserId.
        initPageRequest.setUserId(userBean.getCurrentId());
        // The order status is the UserBean's auth value read at call time, so a later change in
        // auth affects only later calls.
        initPageRequest.setOrderStatus(userBean.getAuth());

        // Raw DRCallback, so the init page response type is not checked at compile time; the
        // request goes to HOST_ROP.
        addSubscription(
                mAPIWrapper.getInitPage(initPageRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取列表
     */
    public void getListData(ListRequest request, DRCallback<ListResponse> callback) {
        // Generic list query on HOST_ROP; the ListResponse is delivered as emitted.
        addSubscription(
                mAPIWrapper.getListResponse(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getMemberOrderRecord(MemberOrderGetRequest request, DRCallback<MemberOrderGetResponse> callback) {
        // Member order history is read from HOST_UBP, the same host as unifiedOrder,
        // getProductList and getSalesInfo.
        addSubscription(
                mAPIWrapper.getMemberOrderRecord(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取页面
     */
    public void getPage(PageRequest request, DRCallback callback) {
        // Page content comes from HOST_ROP through a raw DRCallback, so onSuccess receives
        // whatever getPageResponse emits without a checked type.
        addSubscription(
                mAPIWrapper.getPageResponse(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getPaintRank(ResRankRequest request, DRCallback<ResListResponse> callback) {
        // The rank list comes from HOST_ROP and is delivered as a ResListResponse, like the other
        // resource-list calls.
        addSubscription(
                mAPIWrapper.getPaintRank(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getPlayAuth(ALiPlayAuthRequest request, DRCallback<ALiPlayAuthResponse> callback) {
        // Play authorisation goes to HOST_UBP, while getPlayRes and getPlayUrl below use HOST_ROP;
        // the host is chosen per call, not per feature.
        addSubscription(
                mAPIWrapper.getPlayAuth(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getPlayRes(PlayResRequest request, DRCallback<PlayResResponse> callback) {
        // Playable resource data comes from HOST_ROP as a PlayResResponse.
        addSubscription(
                mAPIWrapper.getPlayRes(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getPlayUrl(GetPlayUrlRequest request, DRCallback<GetPlayUrlResponse> callback) {
        // Play URL lookup on HOST_ROP; the method returns nothing, so the URL is available only
        // inside onSuccess.
        addSubscription(
                mAPIWrapper.getPlayUrl(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getPopupList(PopupListRequest request, DRCallback<PopupListResponse> callback) {
        // The popup list comes from HOST_ROP. An error delivers only a message string, so callers
        // cannot tell failure kinds apart by exception type.
        addSubscription(
                mAPIWrapper.getPopupList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取商品列表
     */
    public void getProductList(ProductListRequest request, DRCallback<ProductListResponse> callback) {
        // The product list comes from HOST_UBP, the same host as getSalesInfo and unifiedOrder.
        addSubscription(
                mAPIWrapper.getProductList(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取随机标签数据
     */
    public void getRandTagData(TagMenuRandListRequest request, DRCallback<MenuRandListResponse> callback) {
        // Random tag data comes from HOST_ROP, using a TagMenuRandListRequest rather than the
        // TagMenuListRequest of getTagMenuData and getAllData.
        addSubscription(
                mAPIWrapper.getRandTagData(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void getResInfoData(ResInfoRequest request, DRCallback<ResInfoResponse> callback) {
        // Resource details come through ApiWrapper.getResInfo on HOST_ROP.
        addSubscription(
                mAPIWrapper.getResInfo(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取产品销售信息
     */
    public void getSalesInfo(ProductSalesInfoGetRequest request, DRCallback<ProductSalesInfoGetResponse> callback) {
        // Sales info goes to HOST_UBP, unlike the resource and tag calls, which use HOST_ROP.
        addSubscription(
                mAPIWrapper.getSalesInfo(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 搜索查询
     */
    public void getSearchList(ResListRequest request, DRCallback<ResListResponse> callback) {
        // Each search opens a new subscription and nothing here cancels earlier ones, so results
        // from rapid repeated searches can arrive out of order.
        addSubscription(
                mAPIWrapper.getSearchList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 搜索选项查询
     */
    public void getSearchMenuList(MenuListRequest request, DRCallback<MenuListResponse> callback) {
        // Search option menus come from HOST_ROP as a MenuListResponse, the same type the tag menu
        // calls use.
        addSubscription(
                mAPIWrapper.getSearchMenuList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取标签数据
     */
    public void getTagMenuData(TagMenuListRequest request, DRCallback<MenuListResponse> callback) {
        // Single-request form of getAllData: one TagMenuListRequest and one subscription on
        // HOST_ROP.
        addSubscription(
                mAPIWrapper.getTagMenuData(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取标签资源列表
     */
    public void getTagResList(TagResListRequest request, DRCallback<ResListResponse> callback) {
        // The tag resource list comes from HOST_ROP as a ResListResponse.
        addSubscription(
                mAPIWrapper.getTagResList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取标签类型
     */
    public void getTagTypeList(TagListRequest request, DRCallback<TagListResponse> callback) {
        // Tag types are requested from HOST_ROP.
        addSubscription(
                mAPIWrapper.getTagTypeList(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * Sends XTCGetOpenIdRequest to HOST_UBP and delivers an XTCGetOpenIdResponse. Both types come
     * from the app's own bean package rather than the msg request and response packages.
     */
    public void getXTCOpenId(XTCGetOpenIdRequest request, DRCallback<XTCGetOpenIdResponse> callback) {
        addSubscription(
                mAPIWrapper.getXTCOpenId(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * Builds a LoginInitRequest from the memberId argument, an optional project code and the
     * ConfigManager beans, then sends it to HOST_UBP. The beans are read before any network work,
     * so a missing bean throws on the caller's thread instead of reaching onFailed.
     */
    public void loginInit(String memberId, String project, DRCallback<LoginInitResponse> callback) {
        // memberId is written to the debug log under TAG before the request is built.
        Logger.d(TAG, "loginInit: " + memberId);
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        LoginInitRequest loginInitRequest = new LoginInitRequest();
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // TextUtils.isEmpty is true for both null and "", so in either case setProject is skipped
        // and the request keeps the project value it was created with. Otherwise the code is sent
        // as a one-element array, so "a" becomes {"a"}.
        if (!TextUtils.isEmpty(project)) {
            loginInitRequest.setProject(new String[]{project});
        }
        loginInitRequest.setPlatform(projectBean.getPlatform());
        loginInitRequest.setResolution(projectBean.getResolution());
        loginInitRequest.setMidwareVersion(projectBean.getMidwareVersion());
        // The MAC from ProjectBean fills both macAddr here and stbNo further down.
        loginInitRequest.setMacAddr(projectBean.getMac());
        // The user token is the UserBean's member token; the user id below comes from getUserId
        // and the member id from the argument.
        loginInitRequest.setUserToken(userBean.getMemberToken());
        loginInitRequest.setDevice(projectBean.getDeviceId());
        loginInitRequest.setStbType(projectBean.getStbType());
        loginInitRequest.setUserId(userBean.getUserId());
        loginInitRequest.setMemberId(memberId);
        // The app version name is what is sent as proVersion.
        loginInitRequest.setProVersion(projectBean.getAppVersionName());
        loginInitRequest.setNodeCode(projectBean.getNodeCode());
        loginInitRequest.setStbNo(projectBean.getMac());
        loginInitRequest.setProvince(projectBean.getProvince());
        loginInitRequest.setEntryId(projectBean.getEntryId());
        // setChanel is fed from ProjectBean.getChannel.
        loginInitRequest.setChanel(projectBean.getChannel());
        loginInitRequest.setItem(projectBean.getProjectItem());
        addSubscription(
                mAPIWrapper.getLoginInit(loginInitRequest, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback
                                .onFailed(throwable.getMessage())));
    }

    /**
     * 一键登录
     */
    public void loginOneKeyPhone(AliTokenRequest request, DRCallback<AliTokenResponse> callback) {
        // One-key login on HOST_UBP; getDownloadList above makes this identical call.
        addSubscription(
                mAPIWrapper.loginOneKeyPhone(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 二维码登录
     */
    public void loginQrCode(QueQrCodeRequest request, DRCallback<QueQrCodeResponse> callback) {
        // QR code login query on HOST_UBP returning a QueQrCodeResponse; wxMPUserInfo uses the
        // same host.
        addSubscription(
                mAPIWrapper.loginQrCode(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取用户勋章
     */
    public void medalGet(MedalRequest request, DRCallback<MedalResponse> callback) {
        // Reads a single medal through ApiWrapper.medalGet on HOST_UBP.
        addSubscription(
                mAPIWrapper.medalGet(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取用户勋章列表
     */
    public void medalList(MedalRequest request, DRCallback<MedalResponse> callback) {
        // Reads the medal list through ApiWrapper.medalList, with the same request and response
        // types as medalGet and closeMedal.
        addSubscription(
                mAPIWrapper.medalList(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }


    /**
     * 添加会员信息
     */
    public void memberAdd(MemberAddRequest request, DRCallback<Response> callback) {
        // memberAdd, memberClear and memberEdit all go to HOST_UBP and return the base Response,
        // so a success carries no member-specific fields.
        addSubscription(
                mAPIWrapper.memberAdd(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 清除会员信息
     */
    public void memberClear(MemberClearRequest request, DRCallback<Response> callback) {
        // Clearing uses MemberClearRequest, a separate type from the add and edit requests.
        addSubscription(
                mAPIWrapper.memberClear(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 编辑用户信息
     */
    public void memberEdit(MemberEditRequest request, DRCallback<Response> callback) {
        // Edits go through ApiWrapper.memberEdit on HOST_UBP with a MemberEditRequest.
        addSubscription(
                mAPIWrapper.memberEdit(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取用户详细信息
     */
    public void memberGet(MemberGetRequest request, DRCallback<UserInfoGetResponse> callback) {
        // Member details arrive as a UserInfoGetResponse, not the MemberInfoResponse delivered by
        // the phone logins.
        addSubscription(
                mAPIWrapper.memberGet(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 获取用户统计信息
     */
    public void memberStatGet(StatMemberRequest request, DRCallback<StatMemberResponse> callback) {
        // Delegates to ApiWrapper.memberGetStat on HOST_UBP; the wrapper method's name has a
        // different word order from this one.
        addSubscription(
                mAPIWrapper.memberGetStat(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 合并用户资源数据
     */
    public void mergeUserRes(UserResMergeRequest request, DRCallback<UserResMergeResponse> callback) {
        // User resource merging goes to HOST_ROP, unlike the member calls above, which use
        // HOST_UBP.
        addSubscription(
                mAPIWrapper.mergeUserRes(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 进入服务查询
     */
    public void productOrderAccess(int entryType, DRCallback<GetAccessOrderStatusResponse> callback) {
        // Fills only the project, user id and the caller's entryType, then queries
        // ApiWrapper.getVisitGo on HOST_ROP. entryType is passed through without any check here.
        GetAccessOrderStatusRequest statusRequest = new GetAccessOrderStatusRequest();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        statusRequest.setProject(projectBean.getProject());
        // Uses getUserId, matching loginInit rather than the getCurrentId that getInitPage sends.
        statusRequest.setUserId(userBean.getUserId());
        statusRequest.setEntryType(entryType);
        addSubscription(
                mAPIWrapper.getVisitGo(statusRequest, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 推荐专辑
     */
    public void recommendAlbum(RecommendAlbumRequest request, DRCallback<AlbumListResponse> callback) {
        // Recommended albums come from HOST_ROP as an AlbumListResponse.
        addSubscription(
                mAPIWrapper.recommendAlbum(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 发送登录验证码
     */
    public void sendAuthCode(SendLoginCodeRequest request, DRCallback<Response> callback) {
        // Sends the login code request to HOST_UBP; the only result is a plain Response.
        addSubscription(
                mAPIWrapper.sendAuthCode(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 统一下单
     */
    public void unifiedOrder(OrderRequest request, DRCallback<OrderResponse> callback) {
        // Order creation goes to HOST_UBP. The OrderResponse is passed on unchanged, and a failure
        // gives onFailed only the message.
        addSubscription(
                mAPIWrapper.unifiedOrder(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess, throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 统一日志上报
     */
    public void uniteLog(UniteLogRequest request, DRCallback<LogResponse> callback) {
        // Log reports go to HOST_ROP. A failed report still calls onFailed, so the callback must
        // accept a message that may be null.
        addSubscription(
                mAPIWrapper.uniteLog(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 更新播放进度
     */
    public void updatePlayProcess(PlayProcessUpdateRequest request, DRCallback<PlayProcessUpdateResponse> callback) {
        // Progress updates go to HOST_ROP, each as its own subscription, so frequent updates are
        // not combined here.
        addSubscription(
                mAPIWrapper.updatePlayProcess(request, RetrofitManagement.HOST_ROP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 手机号登录
     */
    public void userLoginPhone(PhoneLoginRequest request, DRCallback<MemberInfoResponse> callback) {
        // Phone login with a PhoneLoginRequest on HOST_UBP, delivering a MemberInfoResponse.
        addSubscription(
                mAPIWrapper.userLoginPhone(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    /**
     * 手机号登录
     */
    public void userLoginPhone2(PhoneLoginRequest2 request, DRCallback<MemberInfoResponse> callback) {
        // Works like userLoginPhone but goes through ApiWrapper.userLoginPhone2 with a
        // PhoneLoginRequest2; both deliver a MemberInfoResponse.
        addSubscription(
                mAPIWrapper.userLoginPhone2(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }

    public void wxMPUserInfo(LoginWXUserInfoRequest request, DRCallback<LoginQrResponse> callback) {
        // Sends LoginWXUserInfoRequest to HOST_UBP, the same host as loginQrCode, and reports a
        // LoginQrResponse.
        addSubscription(
                mAPIWrapper.wxMPUserInfo(request, RetrofitManagement.HOST_UBP)
                        .subscribe(callback::onSuccess,
                                throwable -> callback.onFailed(throwable.getMessage())));
    }
}
