/*
 * Navigation helper bound to one Context. Each open method builds an Intent with the extras its
 * screen reads and passes it to openActivity(Intent). From an Activity that starts the intent for
 * result with code 101; from the Application it first adds FLAG_ACTIVITY_NEW_TASK. Server-driven
 * elements and pop-ups come in through openElementVo and openPopup, and openTypeValue routes them
 * by eleType: to a native page, an activity web page, the audio or video player, a link, or an
 * album page. Login-gated methods read the UserBean from ConfigManager at call time and redirect
 * to openLogin when no user is logged in.
 */
package com.brivetor.prisazo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.brivetor.prisazo.activity.AboutUsActivity;
import com.brivetor.prisazo.activity.AccountBindActivity;
import com.brivetor.prisazo.activity.AllCartoonActivity;
import com.brivetor.prisazo.activity.AudioPlayActivity;
import com.brivetor.prisazo.activity.BuyRecordActivity;
import com.brivetor.prisazo.activity.ClassArgListActivity;
import com.brivetor.prisazo.activity.CollectActivity;
import com.brivetor.prisazo.activity.CommonProblemActivity;
import com.brivetor.prisazo.activity.CommonProblemAnswerActivity;
import com.brivetor.prisazo.activity.ConnectUsActivity;
import com.brivetor.prisazo.activity.ConvertMemberActivity;
import com.brivetor.prisazo.activity.DownloadActivity;
import com.brivetor.prisazo.activity.FeedbackActivity;
import com.brivetor.prisazo.activity.FreeZenoListActivity;
import com.brivetor.prisazo.activity.HistoryActivity;
import com.brivetor.prisazo.activity.InviteFriendsActivity;
import com.brivetor.prisazo.activity.LoginActivity;
import com.brivetor.prisazo.activity.LoginPhoneActivity;
import com.brivetor.prisazo.activity.MainActivity;
import com.brivetor.prisazo.activity.MemberCenterActivity;
import com.brivetor.prisazo.activity.MemberInfoActivity;
import com.brivetor.prisazo.activity.MenuDetailsActivity;
import com.brivetor.prisazo.activity.OrderPriceActivity;
import com.brivetor.prisazo.activity.PrivacyActivity;
import com.brivetor.prisazo.activity.RankinListActivity;
import com.brivetor.prisazo.activity.SearchActivity;
import com.brivetor.prisazo.activity.SettingActivity;
import com.brivetor.prisazo.activity.SettingUserInfoActivity;
import com.brivetor.prisazo.activity.TagListActivity;
import com.brivetor.prisazo.activity.UpdateNickActivity;
import com.brivetor.prisazo.activity.VideoActivity;
import com.brivetor.prisazo.activity.WebViewActivity;
import com.brivetor.prisazo.bean.CommonProblemBean;
import com.brivetor.prisazo.bean.LoginParamsBean;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.UserBean;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.talvemex.child.story.R;

import java.util.Objects;

/**
 * Opens the app's screens with the extras each screen reads, and dispatches page elements and
 * pop-ups by their type and value.
 */
public class OpenActivityUtil {
    private static final String TAG = "OpenActivityUtil";
    /**
     * The kind of context decides how openActivity starts every intent, so an instance built from
     * an Activity and one built from the Application behave differently.
     */
    private Context context;
    /**
     * Fetched once per instance. It supplies the query parameters for activity and web page URLs.
     */
    private final ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

    public OpenActivityUtil(Activity activity) {
        this.context = activity;
    }

    public OpenActivityUtil(Context context) {
        this.context = context;
    }

    /**
     * Only resType 2 counts as audio. Any other value for a res or plist element goes to the video
     * player, and openVideoActivity stamps those with resType 1.
     */
    private boolean isAudio(int type) {
        return type == 2;
    }

    /**
     * 打开本地页面
     *
     * @param eleValue key，如首页、搜索
     */
    private void goAndroidPage(String eleValue) {
        // Keys match case-insensitively. "user", "feedback", "playbackrecord", "collection" and
        // any unknown key open nothing.
        if (isOrder(eleValue)) {
            openOrderPrice(null);
        } else if (isLogin(eleValue)) {
            // openLogin returns early for a logged-in user, so a login element does nothing for
            // that user.
            openLogin(0, false, 0);
        } else if ("user".equalsIgnoreCase(eleValue) || "feedback".equalsIgnoreCase(eleValue)) {
            // 不打开页面
        } else if ("search".equalsIgnoreCase(eleValue)) {
            openSearchActivity();
        } else if ("playbackrecord".equalsIgnoreCase(eleValue) || "collection".equalsIgnoreCase(eleValue)) {
            // 不打开页面
        } else if ("home".equalsIgnoreCase(eleValue)) {
            // A null type leaves out the "action" extra, so MainActivity opens in its default
            // state.
            openHomeActivity(null);
        } else if ("hot".equalsIgnoreCase(eleValue)) {
            // "hot" opens the audio player with no resTypeBean extra, at position 0.
            openAudioActivity(null, 0);
        }
    }

    public void openActivity(String url) {
        // Any URL is accepted. If no activity handles it, the start throws
        // ActivityNotFoundException, which this method does not catch.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        openActivity(intent);
    }

    private void openActivity(Intent intent) {
        // A null intent fails here, before any start is attempted.
        Objects.requireNonNull(intent);
        // Every screen opened from an Activity uses result code 101, so that activity's
        // onActivityResult cannot tell the screens apart by code.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 101);
        } else {
            // Other non-Activity contexts, such as a Service, get no flag added here.
            if (context instanceof Application) {
                // 如果调用方不是 Activity，则必须给 Intent 设置新任务标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(new Intent(context, cls));
    }

    /**
     * 打开兑换会员页面
     */
    public void openConvertMember() {
        // A logged-out user gets a toast and the login screen, and the target screen is not opened
        // afterwards.
        if (goLogin()) {
            openActivity(ConvertMemberActivity.class);
        }
    }

    /**
     * 首页类型id  关键字
     */
    public void openHomeActivity(String type) {
        Log.i(TAG, "openHomeActivity: " + type);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(context, MainActivity.class);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("action", type);
        }
        openActivity(intent);
    }

    /**
     * 是否已经登录，未登录时打开登录页面
     */
    private boolean goLogin() {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        if (!isLogin) {
            // The toast is shown first, then the login screen opens with isPay false and source 0.
            ToastManager.showText(context.getString(R.string.please_login));
            openLogin(0, false, 0);
        }
        return isLogin;
    }

    /**
     * app精确搜索
     */
    public void openSearchActivity() {
        openActivity(SearchActivity.class);
    }

    /**
     * 打开订购列表
     */
    public void openOrderPrice(String type) {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        Log.i(TAG, "openOrderPrice: " + type + " login= " + isLogin);
        // Unlike goLogin, no toast is shown, and the login is flagged as a payment login (isPay
        // true).
        if (!isLogin) {
            openLogin(0, true, 0);
        } else {
            Intent intent = new Intent(context, OrderPriceActivity.class);
            if (!TextUtils.isEmpty(type)) {
                // The "value" extra is added only for a non-empty type.
                intent.putExtra("value", type);
            }
            openActivity(intent);
        }
    }

    /**
     * 是否是登录
     */
    private boolean isLogin(String eleValue) {
        return "login".equalsIgnoreCase(eleValue);
    }

    /**
     * 弹窗是否打开登录页面
     */
    public boolean isLogin(PopupVo popupVo) {
        // True only for an Android-page element type with value "login", in any letter case. For
        // example, eleType "page" with eleValue "LOGIN" matches, while eleType "act" with eleValue
        // "login" does not.
        return popupVo != null && isAndroidPage(popupVo.eleType) && isLogin(popupVo.eleValue);
    }

    /**
     * 是否是order
     */
    private boolean isOrder(String eleValue) {
        return "order".equalsIgnoreCase(eleValue);
    }

    /**
     * 打开登录页面
     *
     * @param type   登录方式，见 LoginParamsBean
     * @param source 来源，1 为拒绝后再次登录
     */
    public void openLogin(int type, boolean isPay, int source) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // An explicit call also does nothing while a user is logged in.
        if (userBean.isLogin()) {
            return;
        }
        LoginParamsBean extra = new LoginParamsBean();
        extra.setLoginType(type);
        extra.setPay(isPay);
        extra.setSource(source);
        // WeChat members log in by SMS code, as LoginHelper does for them.
        if (extra.isMsgLogin() || (userBean.isWeChatMember() && extra.isWXLogin())) {
            // The SMS path drops type and source; only isPay is carried over to the phone login
            // screen.
            openPhoneMsgLogin(isPay);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("extra", extra);
            openActivity(intent);
            // The slide-in animation is set right after the start, so it applies to the login
            // screen. A non-Activity context gets the default transition.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, 0);
            }
        }
    }

    public void openPhoneMsgLogin(boolean isPay) {
        Log.i(TAG, "openPhoneMsgLogin: isPay= " + isPay);
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        LoginParamsBean extra = new LoginParamsBean();
        extra.setPay(isPay);
        // The login type is always message login here, whatever the caller wanted.
        extra.setLoginType(LoginParamsBean.LOGIN_TYPE_MSG);
        intent.putExtra("extra", extra);
        openActivity(intent);
    }

    public void openElementVo(ElementVo elementVo) {
        if (elementVo != null) {
            // Both entry points end in openTypeValue, and a null element or pop-up is ignored.
            openTypeValue(elementVo.getEleType(), elementVo.getEleValue(), elementVo.getResType());
        }
    }

    public void openPopup(PopupVo popupVo) {
        if (popupVo != null) {
            openTypeValue(popupVo.eleType, popupVo.eleValue, popupVo.resType);
        }
    }

    /**
     * 根据类型跳转
     */
    private void openTypeValue(String type, String eleValue, int resType) {
        Log.i(TAG, "openTypeValue: eleType= " + type + " eleValue= " + eleValue + " resType= " + resType);
        // Android-page kinds match in any letter case, but "act", "res", "plist", "link" and "art"
        // must match exactly. A type matching none of these falls through to ConstantUtil.isMenu,
        // and if that also fails nothing opens.
        if (isAndroidPage(type)) {
            goAndroidPage(eleValue);
        } else if ("act".equals(type)) {
            openAct(eleValue);
        } else if ("res".equals(type) || "plist".equals(type)) {
            // For example, a "res" element with resType 2 opens the audio player, while resType 1
            // or 0 opens the video player.
            if (isAudio(resType)) {
                openAudioActivity(eleValue, type, 0);
            } else {
                ResTypeBean resTypeBean = new ResTypeBean();
                resTypeBean.setType(type);
                resTypeBean.setValue(eleValue);
                openVideoActivity(resTypeBean, 0);
            }
        } else if ("link".equals(type)) {
            openLink(eleValue);
        } else if ("art".equals(type)) {
            // 不打开页面
        } else if (ConstantUtil.isMenu(type)) {
            openMenuDetails(eleValue);
        }
    }

    /**
     * 活动跳转
     */
    private void openAct(String eleValue) {
        if (TextUtils.isEmpty(eleValue)) {
            return;
        }
        String urlStr = eleValue;
        // A full http or https URL is used as is. A bare code such as "A1" becomes the EPG host's
        // act/login_ad.jsp page with actCode=A1 and the project's province, project and backUrl.
        // openWebView then appends the user parameters to it.
        if (!eleValue.startsWith("http://") && !eleValue.startsWith("https://")) {
            urlStr = ConfigManager.getInstant().getHostEPG() + "act/login_ad.jsp?" +
                    "province=" + projectBean.getProvince() + "&accFrom=" + projectBean.getProject() + "&px=2" +
                    "&actCode=" + eleValue + "&backUrl=" + projectBean.getBackUrl();
        }
        openWebView(urlStr);
    }

    /**
     * 专辑页面
     *
     * @param value Code编码
     */
    public void openMenuDetails(String value) {
        // Any running album page is finished first, so at most one stays in the stack after this
        // call.
        ActivityUtils.finishActivity(MenuDetailsActivity.class);
        Intent intent = new Intent(context, MenuDetailsActivity.class);
        intent.putExtra("value", value);
        openActivity(intent);
    }

    /**
     * 打开web页面
     */
    private void openWebView(String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The web screen receives the complete URL, user and project parameters included, under
        // "KEY_HOST".
        intent.putExtra("KEY_HOST", getSpecialWebParameters(url));
        openActivity(intent);
    }

    /**
     * 获取拼接好的URL
     */
    private String getSpecialWebParameters(String url) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        StringBuilder sb = new StringBuilder();
        //App必备参数
        if (!TextUtils.isEmpty(url) && !url.contains("?")) {
            sb.append(url);
            sb.append("?");
        } else {
            sb.append(url);
        }

        // salesId and source are sent with empty values. stbId and pserialNumber both carry the
        // STB user id, and platform and stbType are fixed.
        sb.append("&userId=")
                .append(userBean.getUserId())
                .append("&memberId=")
                .append(userBean.getMemberId())
                .append("&auth=")
                .append(userBean.getAuth())
                .append("&isVip=")
                .append(userBean.isVIP())
                .append("&accessId=")
                .append(projectBean.getAccessId())
                .append("&pid=")
                .append(projectBean.getProvince())
                .append("&cityCode=")
                .append(projectBean.getCityCode())
                .append("&appVersionName=")
                .append(projectBean.getAppVersionName())
                .append("&item=")
                .append(projectBean.getProjectItem())
                .append("&project=")
                .append(projectBean.getProject())
                .append("&nodeCode=")
                .append(projectBean.getNodeCode())
                .append("&salesId=")
                .append("&uuid=")
                .append(projectBean.getUuid())
                .append("&source=")
                .append("&platform=2")
                .append("&stbType=ad")
                .append("&stbName=")
                .append(Build.MODEL)
                .append("&userToken=")
                .append(userBean.getMemberToken())
                .append("&stbId=")
                .append(userBean.getSTBUserId())
                .append("&pserialNumber=")
                .append(userBean.getSTBUserId());

        // Every space in the whole URL is removed, including those from Build.MODEL; a model "A B"
        // is sent as "AB".
        return sb.toString().replace(" ", "");
    }

    /**
     * @param type 判断是否是 Android跳转
     */
    private boolean isAndroidPage(String type) {
        // "Android", "page" and "func" all mean a native page, matched in any letter case.
        return "Android".equalsIgnoreCase(type) || "page".equalsIgnoreCase(type) || "func".equalsIgnoreCase(type);
    }

    /**
     * 打开购买记录
     */
    public void openBuyRecordActivity() {
        if (goLogin()) {
            openActivity(BuyRecordActivity.class);
        }
    }

    public void openAudioActivity(String value, String eleType, int currentPosition) {
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setValue(value);
        resTypeBean.setType(eleType);
        // resType is fixed at 2 whatever the element said, which marks the bean as audio.
        resTypeBean.setResType(2);
        openAudioActivity(resTypeBean, currentPosition);
    }

    /**
     * 打开音频页面
     */
    public void openAudioActivity(ResTypeBean resTypeBean, int currentPosition) {
        // Any running player is finished first, so the new one replaces it. A null bean sends only
        // the "position" extra.
        ActivityUtils.finishActivity(AudioPlayActivity.class);
        Intent intent = new Intent(context, AudioPlayActivity.class);
        if (resTypeBean != null) {
            intent.putExtra("resTypeBean", resTypeBean);
        }
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     * 视频页面
     */
    public void openVideoActivity(ResTypeBean resTypeBean, int currentPosition) {
        if (resTypeBean == null) {
            // A null bean shows a toast and opens nothing. A non-null bean is changed in place to
            // resType 1, and the caller sees that change.
            ToastManager.showText("不存在可用资源");
            return;
        }
        resTypeBean.setResType(1);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("resTypeBean", resTypeBean);
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     * 根据链接跳转：其他 App 或 web 页面
     */
    private void openLink(String eleValue) {
        if (TextUtils.isEmpty(eleValue)) {
            return;
        }
        //专题跳转
        if (eleValue.startsWith("epg://")) {
            eleValue = eleValue.replace("epg://", "http://");
        }
        if (isApp(eleValue)) {
            startApp(eleValue);
        } else {
            openWebView(eleValue);
        }
    }

    private boolean isApp(String eleValue) {
        // Links with these three custom schemes are handed to other apps instead of the web view.
        return eleValue.startsWith("mbhbw://")
                || eleValue.startsWith("mbxk://")
                || eleValue.startsWith("lxyy://");
    }

    /**
     * 打开第三方App
     *
     * @param eleValue 包名或开始页
     */
    private void startApp(String eleValue) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(eleValue));
            // Any exception, such as no app handling the scheme, is printed and swallowed, so the
            // tap simply does nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转帮助与反馈
     */
    public void openCommonProblem() {
        openActivity(CommonProblemActivity.class);
    }

    /**
     * 帮助与反馈
     *
     * @param commonProblemBean 帮助与反馈
     */
    public void openCommonProblemAnswer(CommonProblemBean commonProblemBean) {
        Intent intent = new Intent(context, CommonProblemAnswerActivity.class);
        // The problem bean travels under the "extra" key for the answer screen to read.
        intent.putExtra("extra", commonProblemBean);
        openActivity(intent);
    }

    /**
     * 跳转用户信息
     */
    public void openMemberInfoActivity() {
        // This and the following plain openers have no login check, unlike openConvertMember and
        // openBuyRecordActivity.
        openActivity(MemberInfoActivity.class);
    }

    /**
     * 跳转绑定账号
     */
    public void openAccountBind() {
        openActivity(AccountBindActivity.class);
    }

    /**
     * 跳转设置页面
     */
    public void openSettingActivity() {
        openActivity(SettingActivity.class);
    }

    /**
     * 跳转修改昵称页面
     */
    public void openUpdateNickActivity() {
        openActivity(UpdateNickActivity.class);
    }

    /**
     * 打开隐私页面：1 用户协议，2 隐私政策，3 自动续费，5 其他SDK，其余为会员协议
     */
    public void openPrivacyActivity(int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The int goes under "value", the same key openOrderPrice and openMenuDetails use for
        // their strings.
        intent.putExtra("value", type);
        openActivity(intent);
    }

    /**
     * 首次启动设置宝宝信息
     */
    public void openSettingUserInfo() {
        openActivity(SettingUserInfoActivity.class);
    }

    /**
     * 我的
     */
    public void openMemberCenterActivity() {
        openActivity(MemberCenterActivity.class);
    }

    public void openAboutUsActivity() {
        openActivity(AboutUsActivity.class);
    }

    public void openConnectUs() {
        openActivity(ConnectUsActivity.class);
    }

    public void openHistoryActivity() {
        openActivity(HistoryActivity.class);
    }

    public void openCollectActivity() {
        openActivity(CollectActivity.class);
    }

    public void openDownloadActivity() {
        openActivity(DownloadActivity.class);
    }

    public void openFeedbackActivity() {
        openActivity(FeedbackActivity.class);
    }

    public void openInviteFriends() {
        openActivity(InviteFriendsActivity.class);
    }

    /**
     * 排行榜
     *
     * @param resType 1 视频，2 音频
     */
    public void openRankinListActivity(int resType) {
        Intent intent = new Intent(context, RankinListActivity.class);
        // Ranking lists read the type under "res_type", not the "resTypeBean" extra the players
        // use.
        intent.putExtra("res_type", resType);
        openActivity(intent);
    }

    /**
     * 分类列表
     *
     * @param title 分类名
     */
    public void openClassArgList(String title) {
        Intent intent = new Intent(context, ClassArgListActivity.class);
        // Class lists and the free zone both pass their title under the same "extra" key.
        intent.putExtra("extra", title);
        openActivity(intent);
    }

    /**
     * 免费专区
     */
    public void openFreeZenoActivity(String title) {
        Intent intent = new Intent(context, FreeZenoListActivity.class);
        intent.putExtra("extra", title);
        openActivity(intent);
    }

    /**
     * 全部动画
     */
    public void openAllCartoonActivity() {
        openActivity(AllCartoonActivity.class);
    }

    /**
     * 标签更多列表
     */
    public void openTagResListActivity(ResTypeBean resTypeBean) {
        Intent intent = new Intent(context, TagListActivity.class);
        // The bean is passed as given, without the null check the player methods apply.
        intent.putExtra("resTypeBean", resTypeBean);
        openActivity(intent);
    }
}
