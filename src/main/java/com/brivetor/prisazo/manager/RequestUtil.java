/*
 * Drives the app's startup and account requests through presenters that are created on first use,
 * and pushes the results into ConfigManager's beans or onto the default EventBus. postAuth
 * schedules an auth refresh on a Handler. When the refresh runs, it starts a phone-login check,
 * which counts outstanding requests in requestAuthCount, and a member auth request. When that
 * count falls back to zero, the outcome is posted as a LoginPayStatues event. Product sales data
 * is fetched until one reply succeeds with a non-empty list, and the presenter's default JSON is
 * used when the request fails.
 */
package com.brivetor.prisazo.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.req.MemberEditRequest;
import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.res.user.info.UserInfoGetResponse;
import com.dr.iptv.msg.vo.SalesInfoVo;
import com.dr.iptv.msg.vo.UserInfoVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.iview.IMemberAddView;
import com.brivetor.prisazo.iview.IMemberGetView;
import com.brivetor.prisazo.iview.IPhoneAuthCodeView;
import com.brivetor.prisazo.iview.IPopupView;
import com.brivetor.prisazo.iview.IProductSalesView;
import com.brivetor.prisazo.presenter.LoginAuthPresenter;
import com.brivetor.prisazo.presenter.MemberAddPresenter;
import com.brivetor.prisazo.presenter.MemberEditPresenter;
import com.brivetor.prisazo.presenter.MemberGetPresenter;
import com.brivetor.prisazo.presenter.PopupListPresenter;
import com.brivetor.prisazo.presenter.ProductSalesPresenter;
import com.brivetor.prisazo.presenter.UserLoginPhone2Presenter;
import com.brivetor.prisazo.presenter.UserLoginPresenter;

import log.Logger;
import com.lib.base.util.DateUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 用户信息管理类
 * </pre>
 */
public class RequestUtil {
    /**
     * Tag for both Logger and Log output in this class.
     */
    public static final String TAG = "RequestUtil";

    /**
     * 记录正在初始化的Auth
     */
    public long requestAuthCount;
    /**
     * Shared data source singleton, used here by the member-get presenter; the other presenters
     * call GeneralDataSource.getInstance() again themselves.
     */
    public GeneralDataSource mGeneralDataSource;

    /**
     * Each presenter field is built on first use and then reused, so its view callback is attached
     * once and later calls only repeat getData().
     */
    public ProductSalesPresenter mProductSalesPresenter;
    public UserLoginPhone2Presenter mUserLoginPhone2Presenter;
    public MemberGetPresenter mMemberGetPresenter;
    public MemberEditPresenter mMemberEditPresenter;
    public MemberAddPresenter mMemberAddPresenter;
    public PopupListPresenter mPopupListPresenter;

    /**
     * Created together with the add presenter and also handed to the edit presenter when that one
     * is first built; destroying the add presenter does not clear it.
     */
    public IMemberAddView mMemberAddView;
    public IPopupView mIPopupView;
    /**
     * Set to true only by a successful sales reply with a non-empty list; while it is true,
     * initProductSalesData returns at once and sends nothing.
     */
    public boolean mIsSalesSuccess;

    public RequestUtil() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    /**
     * Runs when an add-member request fails: the presenter is destroyed and detached from its
     * view, and nulling the field makes the next requestAddMemberInfo build a fresh one.
     */
    private void destroyAddMemberInfo() {
        if (mMemberAddPresenter != null) {
            mMemberAddPresenter.onDestroy();
            mMemberAddPresenter.setView(null);
            mMemberAddPresenter = null;
        }
    }

    /**
     * Sends a one-off auth request for the given member, or nothing when no member id is stored;
     * unlike initAuth2 it never touches requestAuthCount.
     */
    private void initAuth(String memberId) {
        Logger.d(TAG,"initAuth: ");
        if (TextUtils.isEmpty(memberId)) return;
        new LoginAuthPresenter(GeneralDataSource.getInstance())
                .getData(memberId, ConfigManager.getInstant().getProjectBean().getProject());
    }

    /**
     * Adds one outstanding phone-login request per call; each reply, success or failure, takes one
     * off.
     */
    private void initAuth2() {
        Log.i(TAG, "initAuth2: ");
        if (mUserLoginPhone2Presenter == null) {
            mUserLoginPhone2Presenter = new UserLoginPhone2Presenter(GeneralDataSource.getInstance());
            mUserLoginPhone2Presenter.setView(new IPhoneAuthCodeView() {
                @Override
                public void onFailed(String errorStr) {
                    // Only the reply that brings the count back to zero reports; for example, two
                    // runs before any reply give a count of 2, and only the second reply posts an
                    // event.
                    requestAuthCount--;
                    if (requestAuthCount == 0) {
                        // A failure that empties the count posts a "loginInitError" event carrying
                        // false.
                        EventBus.getDefault().post(new LoginPayStatues("loginInitError", false));
                    }
                }

                @Override
                public void onSuccess(MemberInfoResponse response) {
                    requestAuthCount--;
                    if (requestAuthCount == 0) {
                        // A success that empties the count reports the auth value stored in the
                        // user bean.
                        sendAuthMSG();
                    }
                }
            });
        }
        // The count is raised before getData, so even a reply delivered during the call finds it
        // at one or more.
        requestAuthCount++;
        mUserLoginPhone2Presenter.getData();
    }

    private void sendAuthMSG() {
        // The event carries true only when auth equals exactly 1; any other value posts false.
        EventBus.getDefault().post(new LoginPayStatues("Auth", ConfigManager.getInstant().getUserBean().getAuth() == 1));
    }

    /**
     * Built during construction, so the Handler is bound to the looper of the thread that creates
     * this object, and the auth runnable runs on that thread.
     */
    public Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Starts the counted phone-login request first, then the member auth request with the stored
     * member id.
     */
    public Runnable mRunnable = () -> {
        Logger.d(TAG,"run: ");
        initAuth2();
        initAuth(ConfigManager.getInstant().getUserBean().getMemberId());
    };

    private void requestAddMemberInfo() {
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
            mMemberAddView = new IMemberAddView() {
                @Override
                public void onSuccess(Response response) {

                }

                @Override
                public void onFailed(String errorStr) {
                    destroyAddMemberInfo();
                }
            };
            mMemberAddPresenter.setView(mMemberAddView);
        }
        mMemberAddPresenter.getData();
    }


    /**
     * The edit presenter reports through whatever mMemberAddView held when the edit presenter was
     * first created; later changes to the field do not reach it.
     */
    private void requestEditMemberInfo() {
        if (mMemberEditPresenter == null) {
            mMemberEditPresenter = new MemberEditPresenter(GeneralDataSource.getInstance());
            mMemberEditPresenter.setView(mMemberAddView);
        }
        // The request reads the user's id and nickname when made, so each edit sends a new one.
        mMemberEditPresenter.request = new MemberEditRequest();
        mMemberEditPresenter.getData();
    }

    /**
     * A successful reply replaces the popup list in the app bean; a failure is ignored, and the
     * old list stays.
     */
    public void getPopupData() {
        if (mPopupListPresenter == null) {
            mPopupListPresenter = new PopupListPresenter(GeneralDataSource.getInstance());
            mIPopupView = new IPopupView() {
                @Override
                public void onSuccess(PopupListResponse response) {
                    ConfigManager.getInstant().getAppBean().setPopupList(response.getPopups());
                }

                @Override
                public void onFailed(String errorStr) {

                }
            };
            mPopupListPresenter.setView(mIPopupView);
        }
        mPopupListPresenter.getData();
    }

    /**
     * Startup only loads product sales data; auth and user info are requested separately through
     * postAuth and postGetUserInfo.
     */
    public void init() {
        initProductSalesData();
    }

    public void initProductSalesData() {
        Log.i(TAG, "initProductSalesData: ");
        if (mIsSalesSuccess) return;
        if (mProductSalesPresenter == null) {
            mProductSalesPresenter = new ProductSalesPresenter(GeneralDataSource.getInstance());
            mProductSalesPresenter.setView(new IProductSalesView() {

                // Stores the sale list only for a non-null, successful response, even when that
                // list is empty or null.
                private void onResult(ProductSalesInfoGetResponse response) {
                    if (response != null && response.isSuccess()) {
                        List<SalesInfoVo> saleInfos = response.getSaleInfos();
                        ConfigManager.getInstant().getAppBean().setSalesInfo(saleInfos);
                    }
                }

                @Override
                public void onSuccess(ProductSalesInfoGetResponse productSalesInfoGetResponse) {
                    // True only when every check passes. For example, a successful reply with zero
                    // sale infos leaves it false, so the next call fetches again, while onResult
                    // still stores the empty list.
                    mIsSalesSuccess = !(productSalesInfoGetResponse == null ||
                            !productSalesInfoGetResponse.isSuccess() ||
                            productSalesInfoGetResponse.getSaleInfos() == null ||
                            productSalesInfoGetResponse.getSaleInfos().size() <= 0);
                    onResult(productSalesInfoGetResponse);
                }

                @Override
                public void onFailed(String errorStr) {
                    // On failure, the presenter's default JSON is parsed and stored as if it were
                    // a reply; mIsSalesSuccess is left unchanged, so a later call retries.
                    String defaultStr = mProductSalesPresenter.getDefaultStr();
                    onResult(new Gson().fromJson(defaultStr, ProductSalesInfoGetResponse.class));
                }
            });
        }
        mProductSalesPresenter.getData();
    }

    /**
     * Cancels any pending run and reschedules it, so several calls within the delay produce a
     * single run, millis after the last call.
     */
    public void postAuth(int millis) {
        Log.i(TAG, "postAuth: " + millis);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, millis);
        }
    }

    public void postGetUserInfo() {
        if (mMemberGetPresenter == null) {
            mMemberGetPresenter = new MemberGetPresenter(mGeneralDataSource);
            mMemberGetPresenter.setView(new IMemberGetView() {
                @Override
                public void onSuccess(UserInfoGetResponse response) {
                    // Nothing is updated when the reply is unsuccessful or carries no user
                    // extension.
                    if (response.isSuccess()) {
                        UserInfoVo userExt = response.getUserExt();
                        if (userExt != null) {
                            UserBean userBean = ConfigManager.getInstant().getUserBean();
                            String birthday = userExt.getBirthday();
                            if (!TextUtils.isEmpty(birthday)) {
                                // The birthday is replaced only when the reply has one; an empty
                                // value keeps the previous birthday.
                                long date = DateUtil.parseToMillis(birthday, null);
                                userBean.setBirthDay(date);
                            }
                            String nickName = userExt.getNickName();
                            String userName = userBean.getUserName();
                            // The nickname fills the user name only while no name is set, so a
                            // name that is already stored is never overwritten.
                            if (!TextUtils.isEmpty(nickName) && TextUtils.isEmpty(userName)) {
                                userBean.setUserName(nickName);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String errorStr) {

                }
            });
        }
        mMemberGetPresenter.getData();
    }

    public void updateUserExtInfo() {
        requestEditMemberInfo();
    }


    /**
     * Each call builds a new UserLoginPresenter, calls userLogin on it and keeps no reference.
     */
    public void userLogAdd() {
        new UserLoginPresenter(GeneralDataSource.getInstance()).userLogin();
    }


}
