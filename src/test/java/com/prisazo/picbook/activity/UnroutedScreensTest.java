/*
 * Starts directly the screens that nothing in the app opens, and checks each one against the test
 * backend. The screens are the profile's statistics, the sex and birthday pickers in member info,
 * the nickname editor, the complaint form and the WeChat-login host dialog. Tests that need a user
 * store a non-member login with PicbookLogin.stored(0). They then read the backend's member or
 * user-extension records, holding the server while writing them. Backend saves arrive later than
 * the UI changes, so those checks go through Ui.until.
 */
package com.prisazo.picbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static support.PicbookScreens.tap;
import static support.Ui.row;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.ComplaintActivity;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.manager.ConfigManager;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

import support.AppTestRunner;
import support.Backend;
import support.PicbookLogin;
import support.Ui;

/** The screens nothing opens, each started directly: profile, member info, nickname, complaint, the WeChat-login host. */
@RunWith(AppTestRunner.class)
public class UnroutedScreensTest {

    /**
     * The shared test backend; its userExts map holds each member's extended info keyed by member
     * id.
     */
    private final BackendServer server = Backend.get();

    @Test
    public void profileShowsTheMembersStatisticsAndOpensMemberInfo() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        // loginCount is set on the backend record before the screen starts, and the profile's day
        // count is expected to show that same number, 7.
        m.loginCount = 7;
        ProfileActivity profile = Ui.start(ProfileActivity.class);
        // contentEquals compares the view's CharSequence directly, and the wait covers the
        // statistics request.
        Ui.until(() -> "7".contentEquals(((TextView) profile.findViewById(R.id.text_view_day_i)).getText()), 5000, "the statistics");
        assertEquals(m.memberId, ((TextView) profile.findViewById(R.id.text_user_id)).getText().toString());
        tap(profile.findViewById(R.id.cl_1));
        Ui.opened(profile, MemberInfoActivity.class);
    }

    @Test
    public void memberInfoKeepsSexAndBirthday() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        MemberInfoActivity info = Ui.start(MemberInfoActivity.class);
        tap(info.findViewById(R.id.cl_sex));
        Dialog sex = Ui.dialog();
        tap(sex.findViewById(R.id.text_view_girl));
        tap(sex.findViewById(R.id.btn_save));
        // The girl choice is kept as 2 in SaveDataUtil and shown as the girl string.
        assertEquals(2, SaveDataUtil.getSexData());
        assertEquals(info.getString(R.string.girl), ((TextView) info.findViewById(R.id.text_view_sex)).getText().toString());

        tap(info.findViewById(R.id.cl_birthday));
        // Saving the date dialog without scrolling it keeps its starting date, June 15 of the
        // current year, shown in the 年/月/日 form.
        tap(Ui.dialog().findViewById(R.id.btn_save));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "年6月15日", ((TextView) info.findViewById(R.id.text_view_birthday)).getText().toString());
        Ui.until(() -> server.userExts.containsKey(m.memberId), 5000, "the member's info to be kept");
        // The backend keeps the date in year-month-day form; the assertion message prints the
        // stored value if the check fails.
        assertTrue(server.userExts.get(m.memberId).birthday, server.userExts.get(m.memberId).birthday.startsWith(year + "-06-15"));
    }

    @Test
    public void nicknameIsSavedInTheAppAndTheBackend() throws Exception {
        BackendServer.Member m = PicbookLogin.stored(0);
        // The extension record is put in place before the screen opens, so the save updates this
        // very object and the wait can watch its nickName field.
        BackendServer.UserExt ext = new BackendServer.UserExt();
        ext.userId = m.memberId;
        synchronized (server) {
            server.userExts.put(m.memberId, ext);
        }
        UpdateNickActivity nick = Ui.start(UpdateNickActivity.class);
        ((EditText) nick.findViewById(R.id.edit_update)).setText("小月亮");
        Ui.click(nick.findViewById(R.id.text_view_right));
        // The app's user bean changes at once on the click, while the backend copy arrives later.
        assertEquals("小月亮", ConfigManager.getInstant().getUserBean().getUserName());
        Ui.until(() -> "小月亮".equals(ext.nickName), 5000, "the nickname to be kept");
    }

    /** A complaint needs a chosen item; with one, it is taken and the screen closes. */
    @Test
    public void complaintNeedsAChosenItem() {
        ComplaintActivity complaint = Ui.start(ComplaintActivity.class);
        // With nothing chosen, submit only toasts; choosing the row with the text 无法播放 and
        // submitting again brings the success toast and closes the screen.
        Ui.click(complaint.findViewById(R.id.cp_commit));
        assertEquals("请选择投诉内容", Ui.lastToast());
        Ui.click(row(Ui.root(complaint), "无法播放"));
        Ui.click(complaint.findViewById(R.id.cp_commit));
        Ui.until(() -> "提交成功".equals(Ui.lastToast()), 5000, "the complaint to be taken");
        Ui.until(complaint::isFinishing, 5000, "the complaint screen to close");
    }

    /** The WeChat login asks for the agreement first, then ends as WeChat answers here: not installed. */
    @Test
    public void weChatLoginHostNeedsTheAgreement() {
        LoginParamsBean params = new LoginParamsBean();
        params.setLoginType(LoginParamsBean.LOGIN_TYPE_WX);
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        intent.putExtra("extra", params);
        LoginActivity host = Ui.start(LoginActivity.class, intent);
        // The host activity shows the login as a dialog, and its WeChat button is checked to be
        // present before it is tapped.
        Dialog login = Ui.dialog();
        assertNotNull(login.findViewById(R.id.ll_wechat_login));
        tap(login.findViewById(R.id.ll_wechat_login));
        // Without the consent box ticked, the tap only toasts and leaves the dialog open.
        assertEquals(host.getString(R.string.please_agree_privacy), Ui.lastToast());
        assertTrue(login.isShowing());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login.findViewById(R.id.ll_wechat_login));
        assertEquals("未安装微信", Ui.lastToast());
        // With consent given, the WeChat attempt ends with the not-installed toast, the dialog
        // closes and no user is logged in.
        assertFalse(login.isShowing());
        assertFalse(ConfigManager.getInstant().getUserBean().isLogin());
    }
}
