/* Stand-in for EasyPermissions' PermissionRequest (pub.devrel.easypermissions): which Activity asks for which
   permissions under which request code. */
package pub.devrel.easypermissions;

import android.app.Activity;

public final class PermissionRequest {
    final Activity host;
    final int requestCode;
    final String[] perms;

    private PermissionRequest(Activity host, int requestCode, String[] perms) {
        this.host = host;
        this.requestCode = requestCode;
        this.perms = perms;
    }

    public static final class Builder {
        private final Activity mHost;
        private final int mRequestCode;
        private final String[] mPerms;

        public Builder(Activity activity, int requestCode, String... perms) {
            mHost = activity;
            mRequestCode = requestCode;
            mPerms = perms;
        }

        /**
         * Unlike the library's build(), no default rationale or button texts are filled in; the
         * request holds only host, code and permissions.
         */
        public PermissionRequest build() {
            return new PermissionRequest(mHost, mRequestCode, mPerms);
        }
    }
}
