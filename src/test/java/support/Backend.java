package support;

import backend.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The backend stand-in for the tests: one server per class loader, with both apps' host settings pointed at it.
 * AppTestRunner starts it before Robolectric creates the app, since the apps read their hosts from onCreate on.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String base = server.baseUrl();
            for (String app : new String[]{"story", "picbook"}) {
                System.setProperty(app + ".host", base + app + "/");
                System.setProperty(app + ".host.file", base + "file/");
                System.setProperty(app + ".host.apk", base + "file/");
            }
        }
        return server;
    }

    /** The last SMS code the backend sent to the phone, or null. */
    public static String smsCode(String phone) {
        BackendServer server = get();
        synchronized (server) {
            return server.smsCodes.get(phone);
        }
    }

    /** The backend's member with the phone, or null. */
    public static BackendServer.Member member(String phone) {
        BackendServer server = get();
        synchronized (server) {
            return server.members.values().stream().filter(m -> phone.equals(m.phone)).findFirst().orElse(null);
        }
    }

    /** The newest play in the user's history on the backend, or null. */
    public static BackendServer.Play lastPlay(String user) {
        BackendServer server = get();
        synchronized (server) {
            List<BackendServer.Play> plays = server.history.get(user);
            return plays == null || plays.isEmpty() ? null : plays.get(0);
        }
    }
}
