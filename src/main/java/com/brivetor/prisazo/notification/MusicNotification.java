/*
 * Builds and keeps one media-control notification whose custom RemoteViews layout shows the
 * current track's title, album text, cover art and collect icon, along with previous, play/pause,
 * next and exit buttons. The constructor builds the notification once and hands it with
 * NOTIFICATION_ID to the listener. Later calls edit the shared mMusicViews and republish that same
 * Notification object under the same id. Each button sends an explicit broadcast to MusicReceiver
 * with an ACTION_NOTIFICATION_* action, while tapping the body opens MainActivity. Cover art loads
 * asynchronously through Glide, so a track change publishes twice: once with the text, and again
 * when the bitmap arrives.
 */
package com.brivetor.prisazo.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NotificationUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dr.iptv.msg.vo.ResVo;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.brivetor.prisazo.activity.MainActivity;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.receiver.MusicReceiver;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.brivetor.prisazo.utils.StaticUtils;
import com.brivetor.dr.library_videoview.service.DrMediaService;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;
import com.brivetor.dr.library_videoview.audio.AudioPlayer;

import org.jetbrains.annotations.NotNull;

public class MusicNotification {

    public static final String TAG = "MusicNotification";

    public Notification mNotification;
    //通知渠道ID
    public static final String DEFAULT_CHANNEL_ID = App.getInstance().getPackageName() + "1024";

    /**
     * Each PendingIntent below gets its own request code from this group, so the intents of
     * different buttons stay separate.
     */
    public int REQUEST_CODE_SKIP_TO_SPLASH = 0;
    public int REQUEST_CODE_NEXT = 1;
    public int REQUEST_CODE_PREVIOUS = 2;
    public int CLOUD_MUSIC_NOTIFY_ID = 3;
    public int REQUEST_CODE_PAUSE_OR_START = 4;
    public int REQUEST_CODE_EXIT = 5;
    public int REQUEST_CODE_DEL = 6;
    public int REQUEST_CODE_ADD = 7;
    public int REQUEST_CODE_COLLECT = 8;


    public DrMediaService.NotificationListener mListener;
    public Context mContext;
    //音乐通知
    public RemoteViews mMusicViews;
    public String channelName = AppUtils.getAppName();


    public static String ACTION_NOTIFICATION_EXIT = "ACTION_NOTIFICATION_EXIT";
    public static String ACTION_NOTIFICATION_NEXT = "ACTION_NOTIFICATION_NEXT";
    public static String ACTION_NOTIFICATION_PREVIOUS = "ACTION_NOTIFICATION_PREVIOUS";
    public static String ACTION_NOTIFICATION_COLLECT = "ACTION_NOTIFICATION_COLLECT";
    public static String ACTION_NOTIFICATION_PAUSE_OR_START = "ACTION_NOTIFICATION_PAUSE_OR_START";
    public static String ACTION_NOTIFICATION_START_APP = "ACTION_NOTIFICATION_START_APP";
    public static String ACTION_NOTIFICATION_VOLUME_ADD = "ACTION_NOTIFICATION_VOLUME_ADD";
    public static String ACTION_NOTIFICATION_VOLUME_DEL = "ACTION_NOTIFICATION_VOLUME_DEL";

    /**
     * Used both when handing the notification to the listener and in every republish, so each
     * update replaces the one notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 4369;

    /**
     * The notification is built before the listener is called, so the listener receives the
     * finished object that all later updates mutate.
     */
    public MusicNotification(DrMediaService.NotificationListener listener) {
        Log.i(TAG, "MusicNotification: ");
        mContext = App.getInstance();
        mListener = listener;
        init();
        if (mListener != null) {
            mListener.onNotification(NOTIFICATION_ID, mNotification);
        }
        Log.i(TAG, "init: " + mNotification.flags);
    }

    private void init() {
        // The guard makes init a no-op after the first build, so the builder lambda runs only
        // once.
        if (mNotification != null) return;
        mNotification = NotificationUtils.getNotification(new NotificationUtils.ChannelConfig(DEFAULT_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT), builder -> {
            RemoteViews remoteViews = initMusicView(mContext);
            // One RemoteViews serves as both the collapsed and the expanded view, so a single set
            // of edits updates both. setOnlyAlertOnce keeps republishes from replaying the default
            // sound.
            builder.setContent(remoteViews)
                    .setCustomBigContentView(remoteViews)
                    .setContentIntent(getContentIntent())
                    .setSmallIcon(R.drawable.app_icon)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setOngoing(getOngoing());
        });
    }

    //华为设备上通知可被清除
    private boolean getOngoing() {
        // Any device not reported as Huawei gets true, so there the notification is ongoing.
        return !ConfigManager.getInstant().isHuaWei();

    }

    //设置点击音乐通知栏进入APP
    private PendingIntent getContentIntent() {
        Intent broadcastIntent = new Intent(mContext, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK drops
        // the existing task, so MainActivity starts fresh with the "play" extra.
        broadcastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        broadcastIntent.putExtra("action", "play");
        broadcastIntent.setPackage(mContext.getPackageName());
        // Request code 0 keeps this activity intent apart from the broadcast codes. FLAG_IMMUTABLE
        // stops the extras from being altered when the intent is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, REQUEST_CODE_SKIP_TO_SPLASH, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    private RemoteViews initMusicView(Context context) {

        // The view object is reused while it is non-null, and only resetMusicViews clears it. The
        // set*Btn calls below do nothing when mMusicViews is null, so they must come after this
        // assignment.
        if (mMusicViews == null) {
            mMusicViews = new RemoteViews(context.getPackageName(), R.layout.notification_remote_view);
        }
        setCollectBtn();
        setPreBtn();
        setPauseBtn();
        setNextBtn();
        //退出通知栏控制器
        mMusicViews.setOnClickPendingIntent(R.id.image_view_back, getRootIntent(context, ACTION_NOTIFICATION_EXIT, REQUEST_CODE_EXIT));
        return mMusicViews;
    }

    // Starts a fresh RemoteViews so actions from earlier tracks do not pile up.
    private void resetMusicViews() {
        mMusicViews = null;
        initMusicView(mContext);
        // Assigned directly onto the built Notification because the builder ran only once in init.
        // This requires init to have run first, otherwise mNotification is null.
        mNotification.contentView = mMusicViews;
        mNotification.bigContentView = mMusicViews;
    }


    //收藏
    private void setCollectBtn() {
        if (mMusicViews != null) {
            mMusicViews.setOnClickPendingIntent(R.id.btn_collect, getRootIntent(mContext, ACTION_NOTIFICATION_COLLECT, REQUEST_CODE_COLLECT));
        }
    }

    private void setCollectView(ResVo resVo) {
        if (resVo != null && mMusicViews != null) {
            // When isCollect is true the view shows ic_vector_collect_true; when it is false it
            // shows ic_vector_collect_normal_1.
            boolean iscollect = resVo.isCollect();
            Log.i(TAG, "setCollectView: collect=" + iscollect);
            mMusicViews.setImageViewResource(R.id.btn_collect, !iscollect ? R.drawable.ic_vector_collect_normal_1 : R.drawable.ic_vector_collect_true);
        }
    }

    private Target<Bitmap> getTarget() {
        // A fresh Target is made for each load. Only onResourceReady does anything, and getRequest
        // returns null, so no state carries over between loads.
        return new Target<Bitmap>() {

            @Override
            public void onLoadStarted(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {

            }

            @Override
            public void onResourceReady(@NonNull @NotNull Bitmap bitmap, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

            }

            @Override
            public void getSize(@NonNull @NotNull SizeReadyCallback cb) {
                // Asks Glide for a square bitmap 92dp on each side in device pixels; at density
                // 2.0 that is 184 by 184.
                int size = ConvertUtils.dp2px(92.0F);
                cb.onSizeReady(size, size);
            }

            @Override
            public void removeCallback(@NonNull @NotNull SizeReadyCallback cb) {

            }

            @Override
            public void setRequest(@Nullable @org.jetbrains.annotations.Nullable Request request) {

            }

            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }

        };
    }

    private void setImageBitmap(Bitmap bitmap) {
        Log.i(TAG, "setImageBitmap: ");
        if (mMusicViews != null) {
            mMusicViews.setImageViewBitmap(R.id.image_view, bitmap);
            // RemoteViews edits show only after the notification is posted again. This runs from
            // the Glide callback, after setNotificationData has already published the text.
            notification();
        }
    }

    //设置图片
    private void setImageView(ResVo resVo) {
        if (mMusicViews != null && resVo != null) {
            // Prefers the entry StaticUtils.getIMGJson returns for 11, then falls back to
            // getImg(). If both are empty, the default image is set at once and no load starts.
            String resourceurl = StaticUtils.getIMGJson(resVo.getImgjs(), 11);
            if (TextUtils.isEmpty(resourceurl)) {
                resourceurl = resVo.getImg();
            }
            BaseRequestOptions baseRequestOptions = GlideUtils.getRequestOptions(true);
            if (TextUtils.isEmpty(resourceurl)) {
                mMusicViews.setImageViewResource(R.id.image_view, R.mipmap.img_default_11);
            } else {
                // The error image and the 17dp rounding on all four corners are added only when
                // there is a URL to load.
                baseRequestOptions = baseRequestOptions.error(R.mipmap.img_default_11).transform(new GlideRoundTransform(ConvertUtils.dp2px(17.0F), true, true, true, true));
                resourceurl = GlideUtils.checkUrl(resourceurl);
                Glide.with(mContext)
                        .asBitmap()
                        .load(resourceurl)
                        .centerCrop()
                        .apply((RequestOptions) baseRequestOptions)
                        .into(getTarget());

            }

        }

    }


    private void setNextBtn() {
        if (mMusicViews != null) {
            mMusicViews.setImageViewResource(R.id.btn_next, R.drawable.ic_vector_play_next);
            mMusicViews.setOnClickPendingIntent(R.id.btn_next, getRootIntent(mContext, ACTION_NOTIFICATION_NEXT, REQUEST_CODE_NEXT));
        }
    }

    private void setPreBtn() {
        if (mMusicViews != null) {
            mMusicViews.setImageViewResource(R.id.btn_pri, R.drawable.ic_vector_play_pre);
            mMusicViews.setOnClickPendingIntent(R.id.btn_pri, getRootIntent(mContext, ACTION_NOTIFICATION_PREVIOUS, REQUEST_CODE_PREVIOUS));
        }
    }

    private void setPauseBtn() {
        if (mMusicViews == null) {
            return;
        }
        // Starts with the play icon and switches to the pause icon only when PlayManager and its
        // AudioPlayer both exist and report playing.
        int drawableid = R.drawable.ic_vector_play_2;
        PlayManager playManager = PlayManager.getInstance();
        if (playManager != null) {
            AudioPlayer audioPlay = playManager.getAudioPlay();
            if (audioPlay != null && audioPlay.isPlaying()) {
                drawableid = R.drawable.ic_vector_pause;
            }
        }
        //暂停播放
        mMusicViews.setImageViewResource(R.id.btn_play_pause, drawableid);
        // The same PAUSE_OR_START action is sent whichever icon is showing.
        mMusicViews.setOnClickPendingIntent(R.id.btn_play_pause, getRootIntent(mContext, ACTION_NOTIFICATION_PAUSE_OR_START, REQUEST_CODE_PAUSE_OR_START));
    }

    private PendingIntent getRootIntent(Context context, String action, int code) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        // setClass makes the broadcast explicit to MusicReceiver, and the action string tells it
        // which button was tapped.
        intent.setClass(context, MusicReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }


    /**
     * 刷新通知
     */
    public void notification() {
        // Posts mNotification under NOTIFICATION_ID, replacing the one shown. This is needed after
        // every RemoteViews change for the change to appear.
        NotificationUtil.setNotification(mContext, NOTIFICATION_ID, mNotification);
    }

    /**
     * pauseMedia and startMedia do the same thing: the icon comes from the player's current state,
     * not from which method was called. They must therefore run after the player has changed
     * state.
     */
    public void pauseMedia() {
        Log.i(TAG, "pauseMedia: ");
        setPauseBtn();
        notification();
    }

    public void setNotificationData(ResVo data, String ablum) {
        String name = "", desc = "";
        // If data is null, nothing changes and nothing is republished.
        if (mMusicViews != null && data != null) {
            // The reset runs first, so the text, image and collect edits below land on the rebuilt
            // view that the notification now points to.
            resetMusicViews();
            name = data.getName();
            mMusicViews.setTextViewText(R.id.text_view_name, name);
            // A null or empty album falls back to the not_ablum string resource.
            desc = TextUtils.isEmpty(ablum) ? App.getInstance().getString(R.string.not_ablum) : ablum;
            mMusicViews.setTextViewText(R.id.text_view_des, desc);
            // Starts the async cover load; the notification() call below publishes the text at
            // once, and setImageBitmap republishes later with the cover.
            setImageView(data);
            setCollectView(data);
            notification();
        }

    }

    public void startMedia() {
        Log.i(TAG, "startMedia: ");
        setPauseBtn();
        notification();
    }


}
