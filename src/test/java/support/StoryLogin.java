package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivetor.prisazo.activity.LoginPhoneActivity;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.talvemex.child.story.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Logs a story user in as the user does it: the app's SMS login screen (LoginPhoneActivity with its
 * AuthCodeLoginFragment), with the code the backend stand-in "sent" (its public smsCodes). member() first makes
 * the phone a member in the backend's public state. AppTestRunner logs the user out after each test.
 */
public final class StoryLogin {

    private StoryLogin() {
    }

    /** Opens the SMS login screen as the app's navigation does (OpenActivityUtil.openPhoneMsgLogin). */
    public static LoginPhoneActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened before, which Robolectric queues for the whole app
        }
        new OpenActivityUtil(app).openPhoneMsgLogin(false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Ui.start(LoginPhoneActivity.class, intent);
    }

    /** On the SMS login screen: types the phone and asks for a code; returns the code the backend sent. */
    public static String sendCode(Activity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        int toasts = ShadowToast.shownToastCount();
        StoryScreens.tap(screen.findViewById(R.id.text_view_get_auth_code));
        Ui.until(() -> ShadowToast.shownToastCount() > toasts, 5000, "the answer to the SMS code request");
        return Backend.smsCode(phone);
    }

    /** On the SMS login screen: types the code, agrees to the terms and logs in. */
    public static void submit(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.edit_auth_code)).setText(code);
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        StoryScreens.tap(screen.findViewById(R.id.btn_binding));
    }

    /** Logs the phone's user in through the SMS login screen and returns the member id. */
    public static String login(String phone) throws Exception {
        LoginPhoneActivity screen = open();
        submit(screen, sendCode(screen, phone));
        UserBean user = ConfigManager.getInstant().getUserBean();
        Ui.until(user::isLogin, 10000, "the login of " + phone);
        Ui.until(screen::isFinishing, 5000, "the login screen to close");
        return user.getMemberId();
    }

    /**
     * Logs the phone's user in as a member: the backend knows the phone as a member (as only billing or a test makes
     * one), so the app's SMS login takes the membership from the server's answer.
     */
    public static String member(String phone) throws Exception {
        BackendServer backend = Backend.get();
        BackendServer.Member m = Backend.member(phone);
        if (m == null) {
            m = new BackendServer.Member();
            m.memberId = "SM" + phone;
            m.phone = phone;
            backend.members.put(m.memberId, m);
        }
        m.auth = 1;
        m.validDate = "2099-12-31";
        String memberId = login(phone);
        if (!ConfigManager.getInstant().getUserBean().isVIP()) {
            throw new AssertionError("the app did not take the membership of " + phone);
        }
        return memberId;
    }
}
