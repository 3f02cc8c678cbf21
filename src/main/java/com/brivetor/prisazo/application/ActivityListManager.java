package com.brivetor.prisazo.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.presenter.UserLoginPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.update.UpdateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities through the lifecycle callbacks that App registers, and ends
 * them on exit. The reason of an exit is only logged: 3 back on splash, 5 exit after a loading
 * error, 8 home key, 9 exit from the notification.
 */
public class ActivityListManager implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "ActivityListManager";

    private static final ActivityListManager instance = new ActivityListManager();

    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * Activities between onStart and onStop; 0 means the app is in the background.
     */
    private int mStartedCount;

    public static ActivityListManager getInstance() {
        return instance;
    }

    /**
     * A new application (a new process, or the next run of a host that keeps this JVM) starts
     * with no activities.
     */
    void register(Application application) {
        mActivities.clear();
        mStartedCount = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Sends the session's logout log and ends the app, as picbook's notification exit does.
     */
    public void exit(int reason) {
        Log.i(TAG, "exit: " + reason);
        new UserLoginPresenter(GeneralDataSource.getInstance()).userLogout();
        killProcess();
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void killProcess() {
        Log.i(TAG, "killProcess: ");
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Back in the foreground: the player may ask again about mobile data.
        if (mStartedCount++ == 0) {
            PlayManager.getInstance().onForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        mStartedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
        UpdateHelper.getInstant().onActivityDestroyed(activity);
    }
}
