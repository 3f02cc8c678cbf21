/*
 * Turns navigation requests from UI elements, popups and direct calls into Intents, and starts the
 * matching app screen, a web view or an external app. Every route ends in openActivity(Intent),
 * which starts the Intent for a result when the held Context is an Activity and otherwise starts
 * it plainly, adding the new-task flag for an Application context. Element and popup data pass
 * through the private openTypeValue, which picks a route from the element type, then the value and
 * the resource type. Login state is read fresh from the ConfigManager user bean on each call, and
 * some entry points open a login or register screen instead of their target. Web URLs get account,
 * project and device parameters appended before they reach a web view.
 */
package com.prisazo.picbook.utils.ActivitySkipUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.AccountBindActivity;
import com.prisazo.picbook.activity.AudioPlayActivity;
import com.prisazo.picbook.activity.BuyRecordActivity;
import com.prisazo.picbook.activity.CommonProblemActivity;
import com.prisazo.picbook.activity.CommonProblemAnswerActivity;
import com.prisazo.picbook.activity.CommonWebViewActivity;
import com.prisazo.picbook.activity.ConvertMemberActivity;
import com.prisazo.picbook.activity.LoginPhoneActivity;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.activity.MemberInfoActivity;
import com.prisazo.picbook.activity.MenuDetailsActivity;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.activity.PrivacyActivity;
import com.prisazo.picbook.activity.SettingActivity;
import com.prisazo.picbook.activity.UpdateNickActivity;
import com.prisazo.picbook.activity.VideoActivity;
import com.prisazo.picbook.activity.VideoOfPrisaZoActivity;
import com.prisazo.picbook.activity.WebViewActivity;
import com.prisazo.picbook.activity.partact.ComplaintActivity;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.activity.partact.SearchActivity;
import com.prisazo.picbook.activity.partact.SeeMoreActivity2;
import com.prisazo.picbook.activity.partact.SeePicBookActivity;
import com.prisazo.picbook.constant.ConstantResultCode;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.entity.CommonProblemBean;
import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.PopupVo;
import com.hjq.toast.Toaster;

import java.util.Objects;

public class OpenActivityUtil {
    private static final String TAG = "OpenActivityUtil";
    /**
     * Both the source of every Intent and the deciding factor in how openActivity starts it. With
     * the Fragment constructor it is whatever getContext returns at construction, which is null if
     * the fragment is not attached then.
     */
    private Context context;
    /**
     * Read once at construction and used only by openAct; getSpecialWebParameters reads its own
     * fresh ProjectBean into a local of the same name.
     */
    private final ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
    public OpenActivityUtil(Activity activity) {
        this.context = activity;
    }

    public OpenActivityUtil(Context context) {
        this.context = context;
    }

    public OpenActivityUtil(Fragment fragment) {
        context = fragment.getContext();
    }


    /**
     * Resource type 2 marks audio; openTypeValue sends any other value for "res" or "plist"
     * elements to the video screen.
     */
    private boolean isAudio(int type){
        return type == 2;
    }

    /**
     * 机顶盒打开页面
     *
     * @param eleValue key，如首页、搜索
     */
    private void goAndroidPage(String eleValue) {
        // Keys are matched case-insensitively in this order. "user", "feedback", "playbackrecord",
        // "collection" and any unmatched key open nothing.
        if (isOrder(eleValue)) {
                // openOrderPrice checks login itself and shows the login screen instead when the
                // user is logged out.
                openOrderPrice(null);
        } else if (isLogin(eleValue)) {
            // openLogin returns at once for a logged-in user, so this key does nothing then.
            openLogin(0,false,0);
        }else if ("user".equalsIgnoreCase(eleValue) || "feedback".equalsIgnoreCase(eleValue)) {
            // 不打开页面
        } else if ("search".equalsIgnoreCase(eleValue)) {
            openSearchActivity();
        } else if ("playbackrecord".equalsIgnoreCase(eleValue) || "collection".equalsIgnoreCase(eleValue)) {
            // 不打开页面
        } else if ("home".equalsIgnoreCase(eleValue)) {
            openHomeActivity(null);
        }else if ("hot".equalsIgnoreCase(eleValue)) {
            // Matches the (ResTypeBean, int) overload, so the audio player starts with no
            // resTypeBean extra, at position 0.
            openAudioActivity(null, 0);
        }
    }


    public void openActivity(String url) {
        // An implicit ACTION_VIEW Intent: the system picks the handler from the parsed URI's
        // scheme and host.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        openActivity(intent);
    }

    public void openActivity(Intent intent) {
        // Fails with NullPointerException before anything is started.
        Objects.requireNonNull(intent);
        // An Activity caller gets startActivityForResult with the shared request code, so any
        // result comes back to that Activity's onActivityResult.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, ConstantResultCode.REQUEST_CODE);
        } else {
            // Only an Application context gets the new-task flag; other non-Activity contexts
            // start the Intent unchanged.
            if (context instanceof Application) {
                // 如果调用方不是 Activity，则必须给 Intent 设置新任务标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }


    /**
     * 跳转对应的Activity
     *
     * @param cls
     * @param data
     */
    private void openActivity(Class<?> cls, Bundle data) {
        Intent intent = new Intent(context, cls);
        // A null bundle just means the Intent carries no extras.
        if (data != null) {
            intent.putExtras(data);
        }

        openActivity(intent);
    }

    public void clickPopup(PopupVo popupVo) {
        // Uses the three-argument openTypeValue, which routes with playback position 0.
        openTypeValue(popupVo.eleType, popupVo.eleValue,popupVo.resType);
    }

    /**
     * 打开兑换会员页面
     */
    public void openConvertMember() {
        // goLogin shows a toast and opens the register screen when logged out, so the member
        // screen opens only for a logged-in user.
        if (goLogin()) {
            openActivity(ConvertMemberActivity.class);
        }
    }


    /**
     * 首页类型id  关键字
     */
    public void openHomeActivity(String type) {
        MbLog.i("openHomeActivity: "+type);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(context, MainActivity.class);
        // The "action" extra is set only for a non-empty type, so null or "" opens the home screen
        // with no action.
        if(!TextUtils.isEmpty(type)){
            intent.putExtra("action", type);
        }
        openActivity(intent);
    }

    /**
     * 是否已经登录
     */
    private boolean goLogin() {
        // Returns the login state, and as a side effect prompts and opens the register screen when
        // it is false. Callers gate their target on the result.
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        if (!isLogin) {
            Toaster.show(context.getString(R.string.please_login));
            openRegisterActivity();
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
     * 打开登录页面
     */
    public void openRegisterActivity() {
        openActivity(RegisterActivity.class);
    }


    /**
     * 打开订购列表
     */
    public void openOrderPrice(String type) {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        MbLog.e("OpenActivityUtilopenOrderPrice: "+type+" login= "+isLogin);
        // Logged-out users get the login flow with isPay true and source 0 instead of the price
        // list.
        if (!isLogin) {
            openLogin(0,true,0);
        } else {
            Intent intent = new Intent(context, OrderPriceActivity.class);
            // The "value" extra is added only for a non-empty type.
            if(!TextUtils.isEmpty(type)){
                intent.putExtra("value", type);
            }
            openActivity(intent);
        }
    }


    /**
     * 是否是登录
     *
     * @param eleValue
     */
    private boolean isLogin(String eleValue) {
        return "login".equalsIgnoreCase(eleValue);
    }

    /**
     * 是否是order
     *
     * @param eleValue
     */
    public boolean isOrder(String eleValue) {
        return "order".equalsIgnoreCase(eleValue);
    }

    /**
     * 打开登录页面
     *
     * @param type
     */
    public void openLogin(int type, boolean isPay, int orderErr) {
        boolean isLogin = ConfigManager.getInstant().getUserBean().isLogin();
        // Nothing opens for a user already logged in.
        if (isLogin) {
            return;
        }
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        LoginParamsBean extra = new LoginParamsBean();
        extra.setLoginType(type);
        extra.setPay(isPay);
        extra.setSource(orderErr);
        // LoginParamsBean derives isMsgLogin and isWXLogin from the type set above; the SMS check
        // comes first, so it wins when both hold.
        if(extra.isMsgLogin()){
            openPhoneMsgLogin(isPay);
        }else if (userBean.isWeChatMember() && extra.isWXLogin()){
            openRegisterActivity();
        }else {
            Intent intent = new Intent();
            intent.setClass(context, RegisterActivity.class);
            intent.putExtra("extra", extra);
            openActivity(intent);
            // overridePendingTransition exists only on Activity. Calling it right after starting
            // the screen makes it slide in from the bottom.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, 0);
            }
        }
    }

    /**
     * Does no login check of its own; it always opens the SMS login screen with the SMS login
     * type.
     */
    public void openPhoneMsgLogin(boolean isPay) {
        Log.i(TAG, "openPhoneMsgLogin: isPay= "+isPay);
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        LoginParamsBean extra = new LoginParamsBean();
        extra.setPay(isPay);
        extra.setLoginType(LoginParamsBean.LOGIN_TYPE_MSG);
        intent.putExtra("extra", extra);
        openActivity(intent);
    }


    public void openTypeValue(String eleType, String eleValue, int resType) {
        // Public entry points always route with playback position 0.
        openTypeValue(eleType, eleValue, resType,0);
    }

    public void openElementVo(ElementVo elementVo) {
        if (elementVo != null) {
            openTypeValue(elementVo.getEleType(), elementVo.getEleValue(), elementVo.getResType());
        }

    }


    /**
     * 根据类型跳转
     *
     * @param type
     */
    private void openTypeValue(String type, String eleValue, int resType,int currentDuration) {
        Intent intent = new Intent();
        MbLog.i("OpenActivityUtilsetSkip: "+",,eleType = "+type+",,eleValue = "+eleValue +",,resType = "+resType+",,currentDuration = "+currentDuration);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("value", eleValue);
        bundle.putInt("res_type",resType);
        bundle.putInt("position",currentDuration);
        intent.putExtras(bundle);
        // Page-like types are matched case-insensitively, but "act", "res", "plist", "link" and
        // "art" must match exactly; a type none of these branches accepts opens nothing.
        if (isAndroidPage(type)) {
            goAndroidPage(eleValue);
        } else if ("act".equals(type)) {
            openAct(type, eleValue);
        } else if ("res".equals(type) || "plist".equals(type)) {
            // For example type "res" with resType 2 goes to the audio player with value and type;
            // resType 1 goes to the video screen.
            if(isAudio(resType)){
                openAudioActivity(eleValue,type,currentDuration);
            }else {
                openVideoActivity(type,eleValue,currentDuration);
            }
        } else if ("link".equals(type)) {
            openLink(type, eleValue);
        } else if ("art".equals(type)) {
            // 不打开页面
        } else if (ConstantUtil.isMenu(type)) {
            openMenuDetails(eleValue);
        }
    }


    /**
     * 活动跳转
     *
     * @param type
     * @param eleValue
     */
    private void openAct(String type, String eleValue) {

        // An empty activity code opens nothing.
        if (TextUtils.isEmpty(eleValue)) {
            return;
        }
        String urlStr = eleValue;
        // A bare code is wrapped in the EPG host's activity page, e.g. code A1 gives host +
        // "act/login_ad.jsp?province=…&actCode=A1&backUrl=…". A full http or https URL is used
        // unchanged.
        if (!eleValue.startsWith("http://") && !eleValue.startsWith("https://")) {
            urlStr = ConfigManager.getInstant().getHostEPG() + "act/login_ad.jsp?" +
                    "province=" + projectBean.getProvince() + "&accFrom=" + projectBean.getProject() + "&px=2" +
                    "&actCode=" + eleValue + "&backUrl=" + projectBean.getBackUrl();

        }
        // openWebView appends the account parameters; this URL already has "?", so they are joined
        // with "&".
        openWebView(urlStr);
    }


    /**
     * 专辑页面
     *
     * @param value Code编码
     */
    public void openMenuDetails(String value) {
        // Closes any open album page first, so a new album replaces the old one rather than
        // stacking on top of it.
        ActivityUtils.finishActivity(MenuDetailsActivity.class);
        Intent intent = new Intent(context, MenuDetailsActivity.class);
        intent.putExtra("value", value);
        openActivity(intent);
    }


    /**
     * 打开web页面
     */
    public void openWebView(String url) {
        // The full URL, with account parameters, goes to the web screen under "KEY_HOST".
        String s = getSpecialWebParameters(url);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_HOST", s);
        openActivity(intent);
    }

    /**
     * 打开带标题的web页面
     */
    public void openCommonWeb(String url, String title) {
        String s = getSpecialWebParameters(url);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("KEY_HOST", s);
        intent.putExtra("webTitle", title);
        openActivity(intent);
    }




    /**
     * 获取拼接好的URL
     *
     * @param url
     */
    public String getSpecialWebParameters(String url) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        StringBuilder sb = new StringBuilder();
        //添加账号相关参数
        //App必备参数
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        if (!TextUtils.isEmpty(url) && !url.contains("?")) {
            sb.append(url);
            sb.append("?");
        } else {
            sb.append(url);
        }

        // Values are appended as plain text. salesId and source always go out empty, isVip as true
        // or false, and stbId and pserialNumber both carry the STB user id.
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

        // Strips every space from the whole string, including ones inside the URL or values, e.g.
        // a model "Box X1" becomes "BoxX1".
        return sb.toString().replace(" ", "");

    }

    /**
     * @param type 判断是否是 Android跳转
     * @return boolean
     */
    public boolean isAndroidPage(String type) {
        // Any of "Android", "page" or "func", in any letter case, marks a native page key that
        // goAndroidPage handles.
        return "Android".equalsIgnoreCase(type) || "page".equalsIgnoreCase(type) || "func".equalsIgnoreCase(type);
    }

    /**
     * 打开购买记录
     */
    public void openBuyRecordActivity() {
        // Opens the purchase record only when goLogin reports a logged-in user.
        if (goLogin()) {
            openActivity(BuyRecordActivity.class);
        }
    }

    public void openAudioActivity(String value,String eleType,int currentPosition){
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setValue(value);
        resTypeBean.setType(eleType);
        // Always marks the resource as audio (2), whatever the caller's element had.
        resTypeBean.setResType(2);

        openAudioActivity(resTypeBean,currentPosition);
    }

    /**
     * 打开音频页面
     */
    public void openAudioActivity(ResTypeBean resTypeBean,int currentPosition) {
        // Closes any running audio player first, so only one stays in the back stack.
        ActivityUtils.finishActivity(AudioPlayActivity.class);
        Intent intent = new Intent(context, AudioPlayActivity.class);
        // A null bean leaves out the resource extra, but the position extra is always set.
        if(resTypeBean != null){
            intent.putExtra("resTypeBean", resTypeBean);
        }
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     * 视频页面
     */
    public void openVideoActivity(String eleType,String value,int currentPosition) {
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setType(eleType);
        resTypeBean.setValue(value);
        // Marks the resource as video (1) before handing it to the bean-based overload.
        resTypeBean.setResType(1);

        openVideoActivity(resTypeBean,currentPosition);
    }
    public void openVideoActivity(ResTypeBean resTypeBean,int currentPosition) {
        // A null bean shows a "no usable resource" toast and opens nothing.
        if(resTypeBean == null){
            Toaster.show("不存在可用资源");
            return;
        }
        // Writes type 1 into the caller's own bean, not a copy.
        resTypeBean.setResType(1);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("resTypeBean", resTypeBean);
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     *视频页面
     * @param resTypeBean
     */
    public void openBookVideoActivity(ResTypeBean resTypeBean,int currentPosition) {
        if(resTypeBean == null){
            Toaster.show("不存在可用资源");
            return;
        }
        // Uses the same video screen as openVideoActivity but marks the bean with type 3 for book
        // videos.
        resTypeBean.setResType(3);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("resTypeBean", resTypeBean);
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     *视频页面
     * @param resTypeBean
     */
    public void openPrisaZoVideoActivity(ResTypeBean resTypeBean, int currentPosition) {
        if(resTypeBean == null){
            Toaster.show("不存在可用资源");
            return;
        }
        // Marks type 1 like openVideoActivity but starts a separate video screen.
        resTypeBean.setResType(1);
        Intent intent = new Intent(context, VideoOfPrisaZoActivity.class);
        intent.putExtra("resTypeBean", resTypeBean);
        intent.putExtra("position", currentPosition);
        openActivity(intent);
    }

    /**
     * 根据type跳转到相应的Activity
     *
     * @param eleType  跳转类型
     * @param eleValue Code编码
     */
    private void openLink(String eleType, String eleValue) {
        // An empty link opens nothing.
        if (TextUtils.isEmpty(eleValue)) {
            return;
        }
        //专题跳转
        if (eleValue.startsWith("epg://")) {
            eleValue = eleValue.replace("epg://", "http://");
        }
        // Links with one of the three app schemes open an external app; anything else, including
        // rewritten epg links, opens in the web view with account parameters.
        if (isApp(eleValue)) {
            startApp(eleValue);
        } else {
            openWebView(eleValue);
        }
    }

    private boolean isApp(String eleValue) {
        if (TextUtils.isEmpty(eleValue)) {
            return false;
        }
        if (eleValue.startsWith("mbhbw://")
                || eleValue.startsWith("mbxk://")
                || eleValue.startsWith("lxyy://")) {
            return true;
        }
        return false;
    }

    /**
     * 打开第三方App
     *
     * @param eleValue 包名或开始页
     */
    private void startApp(String eleValue) {
        // Exceptions from parsing or starting the Intent, such as no installed app handling the
        // scheme, are printed rather than allowed to crash the caller.
        try {
            Uri uri = Uri.parse(eleValue);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);             //打开一个URL
            // setFlags replaces any existing flags with new-task alone; openActivity may add the
            // same flag again, which changes nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开我的页面
     */
    public void openMyActivity() {
        openActivity(MyActivity.class);
    }

    /**
     * 跳转帮助与反馈
     */
    public void openCommonProblem() {
        openActivity(CommonProblemActivity.class);
    }

    /**
     * 跳转帮助与反馈Answer
     */
    public void openCommonProblemAnswer(String value,String keyword) {
        Intent intent = new Intent();
        intent.setClass(context, CommonProblemAnswerActivity.class);
        intent.putExtra("value", value);
        // The keyword goes under "extra", a key that the other overload fills with a bean, so the
        // answer screen must tell them apart by type.
        intent.putExtra("extra", keyword);
        openActivity(intent);
    }

    /**
     * 帮助与反馈
     *
     * @param commonProblemBean 帮助与反馈
     */
    public void openCommonProblemAnswer(CommonProblemBean commonProblemBean) {
        Intent intent = new Intent();
        intent.setClass(context, CommonProblemAnswerActivity.class);
        // Sends the whole bean under "extra" and no "value" extra.
        intent.putExtra("extra", commonProblemBean);
        openActivity(intent);
    }


    /**
     * 跳转用户信息
     */
    public void openMemberInfoActivity() {
        openActivity(MemberInfoActivity.class);
    }


    /**
     * 跳转投诉
     */
    public void openComplaintActivity() {
        openActivity(ComplaintActivity.class);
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
     * 打开精选
     */
    public void openSeePicBookActivity() {
        openActivity(SeePicBookActivity.class);
    }

    /**
     * 查看更多页面
     */
    public void openSeeMoreActivity(String type, int id, int posterType) {
        // "extra" carries the type string, "value" the int id and "sumNum" the poster type.
        Intent intent = new Intent(context, SeeMoreActivity2.class);
        intent.putExtra("extra", type);//类型
        intent.putExtra("value", id);//id
        intent.putExtra("sumNum", posterType);//类型
        openActivity(intent);
    }
    public void openPopup(PopupVo popupVo) {
        // Same routing as clickPopup, but a null popup opens nothing instead of being
        // dereferenced.
        if(popupVo != null){
            openTypeValue(popupVo.eleType, popupVo.eleValue,popupVo.resType,0);
        }
    }

    /**
     * 机顶盒打开隐私页面
     */
    public void openPrivacyActivity(int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // The privacy page type goes as an int under "value".
        intent.putExtra("value", type);
        openActivity(intent);
    }

}
