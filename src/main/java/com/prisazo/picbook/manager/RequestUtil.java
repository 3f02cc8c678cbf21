/*
 * Issues the app's network requests through presenters built on the shared GeneralDataSource, and
 * copies the results into ConfigManager's user and app beans or announces them on EventBus. Most
 * presenters are created on first use and then reused, so their views are attached once. The auth
 * flow is timed: postAuth schedules mRunnable on mHandler, which starts a phone-login request and
 * a login-auth request. requestAuthCount tracks phone-login requests still awaiting a reply, and
 * only the last reply posts a LoginPayStatues event.
 */
package com.prisazo.picbook.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.data.respon.product.ProductSalesInfoGetResponse;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.data.respon.user.UserInfoGetResponse;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IMemberAddView;
import com.prisazo.picbook.iview.IMemberGetView;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;
import com.prisazo.picbook.iview.IPopupView;
import com.prisazo.picbook.iview.IProductSalesView;
import com.prisazo.picbook.presenter.LoginAuthPresenter;
import com.prisazo.picbook.presenter.MemberAddPresenter;
import com.prisazo.picbook.presenter.MemberEditPresenter;
import com.prisazo.picbook.presenter.MemberGetPresenter;
import com.prisazo.picbook.presenter.PopupListPresenter;
import com.prisazo.picbook.presenter.ProductSalesPresenter;
import com.prisazo.picbook.presenter.UserLoginPhone2Presenter;
import com.prisazo.picbook.presenter.UserLoginPresenter;
import com.prisazo.picbook.vo.SalesInfoVo;
import com.prisazo.picbook.vo.UserInfoVo;
import com.google.gson.Gson;
import com.lib.base.util.DateUtil;

import log.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：网络请求商品
 */
public class RequestUtil {

    private static final String TAG = "RequestUtil";
    /**
     * Only the member-info request uses this field; the other requests fetch
     * GeneralDataSource.getInstance() again.
     */
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();

    private MemberGetPresenter mMemberGetPresenter;
    private ProductSalesPresenter mProductSalesPresenter;
    /**
     * Becomes true only after a successful sales reply with a non-empty list, and from then on
     * initProductSalesData does nothing.
     */
    private boolean mIsSalesSuccess;
    private PopupListPresenter mPopupListPresenter;
    private IPopupView mIPopupView;

    private MemberEditPresenter mMemberEditPresenter;

    private MemberAddPresenter mMemberAddPresenter;
    private IMemberAddView mMemberAddView;

    /**
     * Bound to the looper of the thread that builds this object, so mRunnable runs on that thread.
     */
    public Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Starts the phone-login request first; the login-auth request follows with the member id
     * current at run time, not at scheduling time.
     */
    public Runnable mRunnable = () -> {
        Logger.d(TAG, "run: ");
        initAuth2();
        initAuth(ConfigManager.getInstant().getUserBean().getMemberId());
    };
    private UserLoginPhone2Presenter mUserLoginPhone2Presenter;
    /**
     * Phone-login requests still waiting for a reply; it rises on each request and falls on each
     * success or failure.
     */
    private long requestAuthCount;

    /**
     * The onFailed callback calls this, so the next add request builds a new presenter and view.
     */
    private void destroyAddMemberInfo() {
        if (mMemberAddPresenter != null) {
            mMemberAddPresenter.onDestroy();
            mMemberAddPresenter.setView(null);
            mMemberAddPresenter = null;
        }
    }

    private void initAuth(String memberId) {
        Logger.d(TAG, "initAuth: ");
        // A user who is not logged in has no member id, so no auth request is sent.
        if (TextUtils.isEmpty(memberId)) return;
        // A new presenter with no view is built on every call, so its reply is not handled here.
        LoginAuthPresenter loginAuthPresenter = new LoginAuthPresenter(GeneralDataSource.getInstance());
        loginAuthPresenter.getData(memberId, ConfigManager.getInstant().getProjectBean().getProject());

    }

    private void initAuth2() {
        Log.i(TAG, "initAuth2: ");
        if (mUserLoginPhone2Presenter == null) {
            mUserLoginPhone2Presenter = new UserLoginPhone2Presenter(GeneralDataSource.getInstance());
            // The view is attached once to the reused presenter, so these callbacks handle every
            // later phone-login reply.
            mUserLoginPhone2Presenter.setView(new IPhoneAuthCodeView() {
                @Override
                public void onFailed(String error) {
                    requestAuthCount--;
                    // Only the reply that brings the count to zero posts an event. For example,
                    // two runs before any reply give a count of 2; the first reply takes it to 1
                    // and posts nothing, and the second takes it to 0 and posts.
                    if (requestAuthCount == 0) {
                        EventBus.getDefault().post(new LoginPayStatues("loginInitError", false));
                    }
                }

                @Override
                public void onSuccess(MemberInfoResponse data) {
                    requestAuthCount--;
                    if (requestAuthCount == 0) {
                        sendAuthMSG();
                    }
                }
            });
        }
        // The counter rises before getData, so it still counts this request even if the reply
        // comes back during the call.
        requestAuthCount++;
        mUserLoginPhone2Presenter.getData();
    }

    /**
     * 添加成员信息
     */
    private void requestAddMemberInfo() {
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
            mMemberAddView = new IMemberAddView() {
                @Override
                public void onSuccess(Response data) {

                }

                @Override
                public void onFailed(String error) {
                    destroyAddMemberInfo();
                }
            };
            mMemberAddPresenter.setView(mMemberAddView);
        }
        // Failures clear the presenter, while successes keep it for reuse.
        mMemberAddPresenter.getData();

    }

    /**
     * 成员编辑
     */
    private void requestEditMemberInfo() {
        if (mMemberEditPresenter == null) {
            mMemberEditPresenter = new MemberEditPresenter(GeneralDataSource.getInstance());
            // Attaches whatever mMemberAddView holds when the edit presenter is first built. That
            // is null until requestAddMemberInfo has run, and a later change to the field is not
            // picked up.
            mMemberEditPresenter.setView(mMemberAddView);
        }
        mMemberEditPresenter.getData();
    }


    /**
     * 登录以后请求鉴权结果
     */
    private void sendAuthMSG() {
        // Reports true only when auth equals exactly 1; any other value, including other positive
        // ones, reports false.
        EventBus.getDefault().post(new LoginPayStatues("Auth", ConfigManager.getInstant().getUserBean().getAuth() == 1));
    }

    /**
     * 获取弹窗数据
     */
    public void getPopupData() {
        if (mPopupListPresenter == null) {
            mPopupListPresenter = new PopupListPresenter(GeneralDataSource.getInstance());
            mIPopupView = new IPopupView() {
                @Override
                public void onSuccess(PopupListResponse resObj) {
                    // Replaces the stored popup list; a failed request leaves the previous list in
                    // place.
                    ConfigManager.getInstant().getAppBean().setPopupList(resObj.getPopups());
                }

                @Override
                public void onFailed(String error) {

                }
            };
            mPopupListPresenter.setView(mIPopupView);
        }
        mPopupListPresenter.getData(1);
    }

    public void init() {
        initProductSalesData();
    }

    public void initProductSalesData() {
        Log.i(TAG, "initProductSalesData: ");
        if (mIsSalesSuccess) {
            return;
        }

        if (mProductSalesPresenter == null) {
            mProductSalesPresenter = new ProductSalesPresenter(GeneralDataSource.getInstance());
            mProductSalesPresenter.setView(new IProductSalesView() {
                @Override
                public void onSuccess(ProductSalesInfoGetResponse resObj) {
                    // A successful reply with an empty or null list leaves the flag false, so a
                    // later call asks again.
                    mIsSalesSuccess = resObj != null && resObj.isSuccess() && resObj.getSaleInfos() != null && resObj.getSaleInfos().size() > 0;
                    onResult(resObj);
                }

                @Override
                public void onFailed(String error) {
                    // On failure, the presenter's default JSON is parsed instead. The flag stays
                    // false, so the next call retries the network.
                    String defaultStr = mProductSalesPresenter.getDefaultStr();
                    ProductSalesInfoGetResponse resObj = new Gson().fromJson(defaultStr, ProductSalesInfoGetResponse.class);
                    onResult(resObj);
                }

                private void onResult(ProductSalesInfoGetResponse resObj) {
                    // The sales list is stored only for a successful response, whether it came
                    // from the network or from the default.
                    if (resObj != null && resObj.isSuccess()) {
                        List<SalesInfoVo> salesInfos = resObj.getSaleInfos();
                        ConfigManager.getInstant().getAppBean().setSalesInfo(salesInfos);
                    }
                }
            });
        }
        mProductSalesPresenter.getData();
    }


    /**
     * Removing the pending runnable first means only the latest call takes effect. For example,
     * postAuth(0) followed at once by postAuth(500) runs the auth once, 500 ms after the second
     * call.
     */
    public void postAuth(int delay) {
        Log.i(TAG, "postAuth: " + delay);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, delay);
        }
    }


    /**
     * 获取用户信息
     */
    public void postGetUserInfo() {
        if (mMemberGetPresenter == null) {
            mMemberGetPresenter = new MemberGetPresenter(mGeneralDataSource);
            mMemberGetPresenter.setView(new IMemberGetView() {
                @Override
                public void onSuccess(UserInfoGetResponse resObj) {
                    if (resObj.isSuccess()) {
                        UserInfoVo userExt = resObj.getUserExt();
                        if (userExt != null) {
                            UserBean userBean = ConfigManager.getInstant().getUserBean();
                            String birthday = userExt.getBirthday();
                            if (!TextUtils.isEmpty(birthday)) {
                                // The date string is converted to epoch milliseconds and then
                                // saved through setBirthDay.
                                userBean.setBirthDay(DateUtil.parseToMillis(birthday, null));
                            }
                            String nickName = userExt.getNickName();
                            String oldName = userBean.getUserName();
                            // The server's nickname only fills an empty local name and never
                            // overwrites one that is already set.
                            if(!TextUtils.isEmpty(nickName) && TextUtils.isEmpty(oldName)){
                                userBean.setUserName(nickName);
                            }
                        }
                    }

                }

                @Override
                public void onFailed(String error) {

                }
            });
        }
        mMemberGetPresenter.getData();

    }

    /**
     * Sends the member edit request, whose replies go to the member-add view.
     */
    public void updateUserExtInfo() {
        requestEditMemberInfo();
    }


    /**
     * 提交登录日志
     */
    public void userLogAdd() {
        // A new presenter is built on each call and its result is not observed here.
        UserLoginPresenter userLoginPresenter = new UserLoginPresenter(GeneralDataSource.getInstance());
        userLoginPresenter.userLogin();

    }
}
