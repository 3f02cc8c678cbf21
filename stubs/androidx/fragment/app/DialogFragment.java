/*
 * Stand-in for AndroidX fragment: DialogFragment. Added without a container (show), it makes an
 * android.app.Dialog with the style and theme set by setStyle before its view is created, puts the
 * view from onCreateView in it, shows it while started and hides it while stopped. dismiss(), or
 * the dialog going away (back, a touch outside), calls onDismiss and removes the fragment.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;

/**
 * Unlike AndroidX, this stub has no onCancel callback and registers no cancel listener, so back or
 * a touch outside reaches a subclass only through onDismiss.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {

    public static final int STYLE_NO_TITLE = 1;

    private int style;
    private int theme;
    private boolean cancelable = true;
    private Dialog dialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    private void dismissInternal(boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            if (!fromOnDismiss) {
                onDismiss(dialog);
            }
        }
        viewDestroyed = true;
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            dismissInternal(true);
        }
    }

    @Override
    LayoutInflater inflaterForView() {
        if (containerId != 0) {
            return super.inflaterForView();
        }
        // AndroidX builds the dialog through an overridable onCreateDialog, but here it is always
        // a plain Dialog on the activity, so a subclass cannot supply its own dialog.
        dialog = new Dialog(activity, theme);
        if (style == STYLE_NO_TITLE) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return activity.getLayoutInflater().cloneInContext(dialog.getContext());
    }

    @Override
    void viewReady() {
        if (dialog == null) {
            return;
        }
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            viewDestroyed = false;
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            if (!dismissed) {
                onDismiss(dialog);
            }
            dialog = null;
        }
    }
}
