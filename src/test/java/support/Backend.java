package support;

import backend.BackendServer;

import java.io.IOException;

/**
 * The backend stand-in for the tests: one server per class loader, with both apps' host settings pointed at it.
 * AppTestRunner starts it before Robolectric creates the app, since the apps read their hosts from onCreate on.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            String base = server.baseUrl();
            for (String app : new String[]{"story", "picbook"}) {
                System.setProperty(app + ".host", base);
                System.setProperty(app + ".host.file", base + "file/");
                System.setProperty(app + ".host.apk", base + "file/");
            }
        }
        return server;
    }
}
