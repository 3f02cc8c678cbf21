/* Stand-in for AndPermission (com.yanzhenjie.permission): checks runtime permissions through the Context and
   asks for the missing ones through a headless framework Fragment added to the Activity, which gets the result;
   onGranted hears all of them granted, onDenied the ones still denied. A Context that is no Activity can't ask,
   so its missing permissions are reported denied. setting() opens the app's page in the system settings. */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AndPermission {
    private AndPermission() {
    }

    public static Request with(Context context) {
        return new Request(context);
    }

    /**
     * True when one of the permissions is denied and the system no longer shows its request dialog.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : deniedPermissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static final class Request implements RequestExecutor {
        private final Context mContext;
        private final List<String> mPermissions = new ArrayList<>();
        private Rationale<List<String>> mRationale;
        private Action<List<String>> mGranted;
        private Action<List<String>> mDenied;

        Request(Context context) {
            mContext = context;
        }

        public Request runtime() {
            return this;
        }

        public Request permission(String... permissions) {
            mPermissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) {
                mPermissions.addAll(Arrays.asList(group));
            }
            return this;
        }

        public Request rationale(Rationale<List<String>> rationale) {
            mRationale = rationale;
            return this;
        }

        public Request onGranted(Action<List<String>> granted) {
            mGranted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            mDenied = denied;
            return this;
        }

        public Setting setting() {
            return new Setting(mContext);
        }

        public void start() {
            List<String> denied = denied();
            if (denied.isEmpty()) {
                report();
                return;
            }
            boolean explain = false;
            if (mContext instanceof Activity) {
                for (String permission : denied) {
                    explain |= ((Activity) mContext).shouldShowRequestPermissionRationale(permission);
                }
            }
            if (explain && mRationale != null) {
                mRationale.showRationale(mContext, denied, this);
            } else {
                execute();
            }
        }

        @Override
        public void execute() {
            // With a Context that is no Activity, this stub shows no dialog and reports every
            // missing permission denied. AndPermission asks through an activity of its own, so it
            // can ask from any Context.
            if (!(mContext instanceof Activity)) {
                report();
                return;
            }
            Bridge bridge = new Bridge();
            bridge.mRequest = this;
            ((Activity) mContext).getFragmentManager().beginTransaction().add(bridge, "AndPermission").commitNow();
            bridge.requestPermissions(denied().toArray(new String[0]), 1);
        }

        @Override
        public void cancel() {
            report();
        }

        private List<String> denied() {
            List<String> denied = new ArrayList<>();
            for (String permission : mPermissions) {
                if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }

        private void report() {
            List<String> denied = denied();
            if (denied.isEmpty()) {
                if (mGranted != null) {
                    mGranted.onAction(new ArrayList<>(mPermissions));
                }
            } else if (mDenied != null) {
                mDenied.onAction(denied);
            }
        }
    }

    /**
     * Receives the answer to the request, then removes itself.
     */
    public static final class Bridge extends Fragment {
        Request mRequest;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mRequest != null) {
                mRequest.report();
            }
        }
    }

    public static final class Setting {
        private final Context mContext;

        Setting(Context context) {
            mContext = context;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mContext.getPackageName(), null));
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivityForResult(intent, requestCode);
            } else {
                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
