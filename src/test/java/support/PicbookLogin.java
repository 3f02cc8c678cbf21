package support;

import backend.BackendServer;

import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;

/**
 * A picbook user who logged in before: the backend stand-in's member (a member when auth is 1, as only billing or a
 * test makes one) with the phone and member id that the app's SMS login stores through UserBean. signIn then runs
 * the app's own silent sign-in (RequestUtil.postAuth → user/login/phone2), so the app holds the server's member
 * state. AppTestRunner logs the user out after each test.
 */
public final class PicbookLogin {

    private static int count;

    private PicbookLogin() {
    }

    /** The backend's member with the given auth, stored in the app as logged in; the app's auth is not yet asked. */
    public static BackendServer.Member stored(int auth) {
        BackendServer server = Backend.get();
        BackendServer.Member m = new BackendServer.Member();
        count++;
        m.memberId = "PBM" + count;
        m.phone = String.format("1390000%04d", count);
        m.auth = auth;
        m.validDate = auth > 0 ? "2099-12-31" : null;
        synchronized (server) {
            server.members.put(m.memberId, m);
        }
        UserBean user = ConfigManager.getInstant().getUserBean();
        user.setPhone(m.phone);
        user.setMemberId(m.memberId);
        return m;
    }

    /** As stored, then the app's silent sign-in, waiting until the app holds the server's answer. */
    public static BackendServer.Member signIn(int auth) {
        BackendServer.Member m = stored(auth);
        ConfigManager.getInstant().getRequest().postAuth(0);
        Ui.until(() -> m.loginCount > 0, 5000, "the silent sign-in");
        Ui.until(() -> ConfigManager.getInstant().getUserBean().getAuth() == auth, 5000, "the member state");
        return m;
    }
}
