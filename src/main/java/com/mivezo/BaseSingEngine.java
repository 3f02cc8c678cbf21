/*
 * Wraps a native speech-evaluation engine reached through SSound: it builds an init configuration
 * (newCfg) and a per-session configuration (startCfg), creates the native handle, feeds it audio,
 * and turns native messages and failures into listener and EngineCallback calls. Setup runs
 * createEngine into initEngine, which either starts a DynamicVisitor lookup whose outcome arrives
 * in onDnsSuccess or onDnsFail, or goes straight to newEngine; newEngine then calls ssound_new on
 * a single-thread executor and sets engineReady. A session is opened by start (microphone through
 * the shared AudioRecorder), startWithCustomAudio (the caller then calls feedAudio) or
 * startWithPCM (a file), each going through startSSound, and is closed by stopNative or
 * cancelNative. Recorded buffers pass through handleRecordedBuffer and writeAudioToEngine, and
 * errors are packed into ResultBody objects that dispatchResult hands to engineCallback.onEnd.
 */
package com.mivezo;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.quanozo.SSound;
import com.mivezo.dynvisit.DynamicVisitor;
import com.mivezo.record.AudioPlayer;
import com.mivezo.record.AudioRecorder;
import com.mivezo.utils.CrashUploader;
import com.mivezo.utils.DebugLogger;
import com.mivezo.utils.FileUtils;
import com.mivezo.utils.Logger;
import com.mivezo.utils.Md5Utils;
import com.mivezo.utils.NetworkUtils2;
import com.mivezo.utils.PermissionUtils;
import com.mivezo.utils.SilenceUtils;
import com.mivezo.utils.SingAuthManager;
import com.xsconstraint.AudioType;
import com.xsconstraint.CoreType;
import com.xsconstraint.ErrorCodes;
import com.xsconstraint.EvalAudioType;
import com.xsconstraint.ResultBody;
import com.xsconstraint.ServerType;
import com.xsconstraint.ShareType;
import com.xscore.entity.ServiceConfigEntity;

import f4.AudioCreateListener;
import f4.BinaryDataListener;
import f4.EngineCallback;
import f4.ErrorListener;
import f4.ExtendedCallback;
import f4.ResultListener;
import f4.ResultListenerOld;
import f4.ServerAddressListener;
import f4.StartListener;
import f4.UploadListener;
import g4.VadConfig;
import h4.DnsResultListener;
import i4.UserIdStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评测引擎基类
 */
public abstract class BaseSingEngine implements DnsResultListener {
    public static final String TAG = "BaseSingEngine";
    /**
     * Returned by getVersion and also mixed into the string that getDeviceId hashes when it makes
     * a new device id.
     */
    private final String version = "2.2.1";

    public Context appContext; // 应用上下文
    public String appKey; // 用户 appKey
    private String userId; // 用户
    public ErrorListener errorListener; // 错误监听器
    public ServerAddressListener serverAddressListener; // 服务器地址监听器
    public JSONObject newCfg = null; // 引擎配置参数
    public JSONObject startCfg = null; // 引擎开始配置参数
    /**
     * Read only by startWithPCM, which sleeps this many milliseconds after each chunk of at most
     * 3072 bytes; setLocalEvaluationBlankSleepTime turns negative values into 0.
     */
    public long localEvaluationBlankSleepTime = 10; // 本地文件评测每次喂数据后的休眠时间（毫秒）

    /**
     * Set only by markInitialized and passed to the DynamicVisitor constructor in initEngine;
     * nothing else in this class reads it.
     */
    public boolean initialized = false; // 引擎是否初始化过了
    /**
     * Both host strings come from DynamicVisitor's arrays; cloudUrl and localUrl take the place of
     * the configurable addresses when isControlDevice is true and enableWs is false.
     */
    public final String cloudUrl = "wss://" + DynamicVisitor.cloudHosts[0]; // 云端服务
    public final String localUrl = "wss://" + DynamicVisitor.localHosts[0]; // 本地服务
    /**
     * Written by newEngine on every engine build: true only for an address that came from
     * onDnsSuccess, so handleInitError acts only on engines built from a looked-up address.
     */
    public boolean usingDnsFallback = false; // 是否通过 HttpDNS 解析的地址创建引擎

    public String nativeResourcePath = null; // 本地资源路径
    public String avdPath = null; //vad语料路径
    /**
     * Zero means no native engine: it is set by ssound_new in newEngine and reset to 0 in delete,
     * and buildNativePath only deletes the engine when it is non-zero.
     */
    public long engineHandle = 0; // 引擎 handle
    public AudioPlayer audioPlayer = null;// 客户端播放音频
    /**
     * Set true only at the end of a successful newEngine task and cleared by delete and by
     * handleInitError; every start method refuses with 60002 while it is false, and
     * writeAudioToEngine stops the recorder instead of feeding.
     */
    public boolean engineReady = false; // 引擎初始化是否完成

    /**
     * Both lead times are compared in isWarrantTimeout with warrantAuthTimeout in seconds; with
     * the defaults, the start listener fires from 900 s before expiry and sessions are refused
     * from 10 s before it.
     */
    public long warrantTipSeconds = 15*60l; // 授权临近到期提示的提前秒数
    public long warrantTipSecondsOther = 10l; // 授权到期判定的提前秒数
    /**
     * Volatile because it is written on the caller's thread, on the executor thread and inside
     * recorder callbacks; writeAudioToEngine feeds data only while it is true, and the start
     * methods refuse with 70012 while it is.
     */
    public volatile boolean recording = false; // 辅助标志，是否正在录制开启
    /**
     * Cleared at the start of each session by startSSound and set by handleInitError; while it is
     * true the next buffer that writeAudioToEngine feeds triggers stop().
     */
    public boolean vadTimedOut = false; // 为 true 时停止继续喂数据
    public long recordStartTime; //开始录制时间
    public long recordEndTime; //结束录制时间

    public ServerType serverType = ServerType.CLOUD; // 服务类型：本地、云端、自适应
    /**
     * Resolved per session by selectServerTypeWhenAuto into ServerType.CLOUD or NATIVE's value;
     * handleRecordedBuffer applies its recording length limits only when this is the cloud value,
     * and it is null until the first session.
     */
    public String serverType2; // 本次评测实际使用的服务类型
    public ShareType shareType = ShareType.SOURCE_EN; // 资源类型
    public String userNativeUnZipPath = null; // 用户指定的本地资源解压路径
    public String userNativeZipPath = null; // 用户指定的本地资源 zip 路径
    public String nativeZip; // 本地资源名称
    public AudioType audioType = AudioType.WAV; // 录制音频格式(WAV,PCM,MP3) default Wav
    public EvalAudioType audioTypeForEva = EvalAudioType.WAV; // 评测录音音频格式
    public long sampleRate = 16000; // 音频采样率 Default 16000
    public int sampleBytes = 2; // 采样字节数 Default 2
    public int channel = 1; // 音频采样通道 Default 1
    public int saveAudio = 0; // 评测录音是否上传，0：否，1：是
    public String compress; // 评测录音压缩方式
    public String warrantId; // 授权id
    public long warrantAuthTimeout; // 授权过期时间点，时间戳，单位秒
    /**
     * Default non-trial, non-control-device address used by onDnsFail and by initEngine for
     * NATIVE; testServerApi plays the same role for trial accounts. Both can be replaced through
     * their setters before createEngine.
     */
    public String serverApi = "wss://" + DynamicVisitor.apiHosts[0]; // 引擎 CLOUD 地址
    public String testServerApi = "wss://" + DynamicVisitor.apiHosts[6]; // 试用账号 CLOUD 地址
    public int soundIntensityEnable = 1; // 是否开启音效评价，1：开启，0：关闭；
    public long serverTimeout = 60l; // 引擎请求 CLOUD 超时时间
    /**
     * setConnectTimeout floors this at 5, so any smaller value becomes 5 before it reaches the
     * cloud configuration.
     */
    public long connectTimeout = 20l; // sdk 连接 CLOUD 超时时间
    public int enableAsync = 0; // 云端异步接口参数
    public int enableContonative = 0; // enableContonative 参数
    public boolean enableWs = false; // 是否使用 ws 地址（8080 端口）
    public long logEnable = 1l; // 是否开启 log
    public long logLevel = 3l; // 日志级别
    public String authenServer; // 授权服务器地址
    public int vadEnable = 1; // 是否云端 VAD 1为开启，0为关闭
    public boolean openVad = false; // 是否开启本地VAD
    public boolean openEvalStability = false; //是否补写静音数据
    /**
     * When false, handleInitError returns right after setting vadTimedOut, so the lookup is never
     * stopped and engineReady stays as it was.
     */
    public boolean initEngineByNetError = true; // 连接平台错误时是否停止 DNS 访问并重置引擎
    /**
     * Chooses cloudHosts/localHosts based addresses instead of apiHosts based ones in initEngine
     * and onDnsFail, and makes DynamicVisitor receive true for its matching flag.
     */
    public boolean isControlDevice = false; // 是否为弱联网控制设备
    public int enableRetry = 1; // 服务器错误后是否重试，1：重试，0：不重试

    public long frontVadTime = 2000l; // 前端vad时长，单位ms
    public long backVadTime = 2000l; // 后端vad时长，单位ms

    /**
     * Set by start to the recorder path plus an extension from appendExtension, and read by
     * getLastRecordPath and the two last-record playback methods.
     */
    public String lastRecordPath; // 最后一次录音文件地址
    /**
     * May be a directory or a full file name; resolveWavPath treats it as a file only when it
     * already ends in ".wav", ".mp3", ".pcm" or ".m" (by AudioType values), and otherwise appends
     * a separator to it in place.
     */
    public String wavPath; // 录音文件存储地址

    public EngineCallback engineCallback; // 引擎回调
    public ResultListenerOld resultListenerOld; // 引擎结果回调，兼容老版本
    public AudioCreateListener audioCreateListener; // 创建录音监听
    public ResultListener resultListener; // 引擎结果回调
    public BinaryDataListener binaryDataListener;//二进制数据监听
    public StartListener startListener; //引擎开始监听
    public DynamicVisitor dynamicVisitor; // dns解析
    /**
     * Created with one thread in the constructor, so the newEngine task and each start task run
     * one after another in submission order, never in parallel.
     */
    public ExecutorService executor; // 线程池
    public ZipMD5Manager zipMd5Manager; // 解析zip管理类

    /**
     * Passed unchanged to AudioRecorder.startRecord as its first argument; this class does not
     * read it otherwise.
     */
    public long recordInterval = 60; // 录音时间间隔
    public int audioSource = 1; // 录音音源
    /**
     * When true, buildAvdPath asks FileUtils for the VAD path on every engine build instead of
     * reusing the cached avdPath.
     */
    public boolean openCheckResource = false; // 是否每次重新获取 vad 资源路径

    // AI引擎构造函数
    public BaseSingEngine(Context context) {
        Logger.debug(TAG, "BaseSingEngine Structure");
        // Only the application context is kept, so the engine does not hold on to the Activity or
        // other context that created it.
        appContext = context.getApplicationContext();

        // Logging is configured first so that the later constructor steps and every engine call
        // can already write to the log.
        initLocalLog(context);

        // 录音文件存储地址
        setWavPath(getRecordDirectory(context));

        // 动态获取创建app目录
        final String crashPath = FileUtils.getAppDirectory(context.getApplicationContext()).getPath() + "/crash.txt";
        // Makes sure the app directory for the crash file exists; buildInitJson later points the
        // engine's prof output at this same path.
        FileUtils.ensureDirectory(crashPath);

        zipMd5Manager = new ZipMD5Manager(appContext);
        // The zip manager reports low storage through this callback, which turns it into a 70013
        // error delivered to engineCallback.onEnd.
        zipMd5Manager.setSpaceCallback(new ZipMD5Manager.SpaceCallback() {
            @Override
            public void onSpaceInsufficient() {
                sendError(70013, "space is not enough");
            }
        });
        // Single-thread executor shared by newEngine and start; nothing in this class shuts it
        // down, but newEngine checks isShutdown before submitting.
        executor = Executors.newSingleThreadExecutor();
    }

    public void setStartCfg(JSONObject startCfg) {
        // Must be called before any start method: startSSound serializes this object, and
        // selectServerTypeWhenAuto and buildAvdStartJson write keys into it. The reference is
        // kept, so later edits by the caller show up in the next session.
        Logger.debug(TAG, "setStartCfg: " + startCfg);
        this.startCfg = startCfg;
    }

    public void setNewCfg(JSONObject newCfg) {
        // Must be set before createEngine, because the newEngine task writes "cloud", "native",
        // "vad" and "logLevel" into this same object and passes it to ssound_new.
        Logger.debug(TAG, "setNewCfg: " + newCfg);
        this.newCfg = newCfg;
    }

    /**
     * Called from the native callback in startSSound for each JSON message, with the key bytes
     * trimmed by bytesToString and the result trimmed; it runs on whatever thread the native
     * library uses for the callback.
     */
    public abstract void onSsoundResult(final String key, final String result);

    public void notifyVolume(final int volume) {
        // Like every notify method here, a no-op when no EngineCallback is set; it runs on the
        // thread that calls it, which may be the executor or a recorder callback thread.
        if (null != engineCallback) {
            engineCallback.onUpdateVolume(volume);
        }
    }

    public void notifyRecordLengthOut() {
        if (null != engineCallback) {
            engineCallback.onRecordLengthOut();
        }
    }

    private void notifyOldResultListener(String result) {
        if (null != resultListenerOld) {
            resultListenerOld.onResult(result);
        }
    }

    private void notifyResultListener(String result) {
        if (null != resultListener) {
            resultListener.onResult(result);
        }
    }

    public void notifyReady() {
        if (null != engineCallback) {
            engineCallback.onReady();
        }
    }

    public void notifyBegin() {
        if (null != engineCallback) {
            engineCallback.onBegin();
        }
    }

    public void notifyRecordStop() {
        if (null != engineCallback) {
            engineCallback.onRecordStop();
        }
    }

    public void notifyResult(JSONObject result) {
        if (null != engineCallback) {
            Logger.error(TAG, "notifyResult: ");
            engineCallback.onResult(result);
        }
    }

    public void notifyExtraResult(JSONObject result) {
        // Extra results reach only callbacks that also implement ExtendedCallback; a plain
        // EngineCallback silently drops them.
        if (null != engineCallback && engineCallback instanceof ExtendedCallback) {
            ((ExtendedCallback)engineCallback).onExtraResult(result);
        }
    }

    public void notifyFrontVadTimeOut() {
        if (null != engineCallback) {
            engineCallback.onFrontVadTimeOut();
        }
    }

    public void notifyBackVadTimeOut() {
        if (null != engineCallback) {
            engineCallback.onBackVadTimeOut();
        }
    }

    public void notifyPlayCompleted() {
        if (null != engineCallback) {
            engineCallback.onPlayCompeleted();
        }
    }

    public void notifyRecordingBuffer(byte[] buffer, int length) {
        if (null != engineCallback) {
            engineCallback.onRecordingBuffer(buffer, length);
        }
    }

    public void handleInitError(String result) {
        // Set first so that, whatever follows, the next buffer fed through writeAudioToEngine
        // calls stop() and ends the current recording.
        vadTimedOut = true;
        if (!initEngineByNetError) {
            return;
        }

        // Only engines built from a looked-up address (onDnsSuccess) go on to the code check
        // below.
        if (!usingDnsFallback) {
            return;
        }

        // parseResultBody yields code -1 when the text has no "errId" or cannot be parsed, so such
        // results never match the listed codes.
        ResultBody resultBody = parseResultBody(result);
        if (resultBody.getCode() == 16385 || resultBody.getCode() == 16386 || resultBody.getCode() == 16387
                || resultBody.getCode() == 16388 || resultBody.getCode() == 16389) {
           // For one of these five codes the lookup is stopped and engineReady cleared, so later
           // start calls fail with 60002 until the engine is built again.
           if (dynamicVisitor != null) {
               dynamicVisitor.stop();
               engineReady = false;
           }
        }
    }

    private void handleRecordedBuffer(byte[] buffer, int length) {
        // Shared path for microphone data and feedAudio: the buffer is always written first, then,
        // for cloud sessions, the elapsed time is checked against a limit picked by the request's
        // coreType.
        Logger.debug(TAG, "playR");
        if(serverType2!=null &&serverType2.equals(ServerType.CLOUD.getValue())){
            // Expects startCfg to carry a "request" object whenever serverType2 is the cloud
            // value.
            JSONObject requestObj = startCfg.optJSONObject("request");
            String coreType = requestObj.optString("coreType");

            // recordEndTime is refreshed on every buffer, so recordEndTime - recordStartTime is
            // the time since the recording began.
            recordEndTime = System.currentTimeMillis();

            if (coreType != null && coreType.equals(CoreType.EN_WORD_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                // Example: an en word session that began at t=0 receives a buffer at 18 500 ms;
                // the buffer is still written, then 18 500 is not below 18 000, so the error is
                // logged and onRecordLengthOut fires, again for every later buffer.
                if (recordEndTime - recordStartTime < 18000) {
                    return;
                }
                logError("record timeout : en word");
                notifyRecordLengthOut();
            } else if (coreType != null && coreType.equals(CoreType.EN_SENT_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                // English sentences allow 38 000 ms; English and Chinese pred and Chinese
                // sentences allow 295 000 ms, and Chinese words 18 000 ms.
                if (recordEndTime - recordStartTime < 38000) {
                    return;
                }
                logError("record timeout : en sent");
                notifyRecordLengthOut();
            } else if (coreType != null && coreType.equals(CoreType.EN_PRED_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                if (recordEndTime - recordStartTime < 295000) {
                    return;
                }
                logError("record timeout : en pred");
                notifyRecordLengthOut();
            } else if (coreType != null && coreType.equals(CoreType.CN_WORD_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                if (recordEndTime - recordStartTime < 18000) {
                    return;
                }
                logError("record timeout : cn word");
                notifyRecordLengthOut();
            } else if (coreType != null && coreType.equals(CoreType.CN_SENT_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                if (recordEndTime - recordStartTime < 295000) {
                    return;
                }
                logError("record timeout : cn sent");
                notifyRecordLengthOut();
            } else if (coreType != null && coreType.equals(CoreType.CN_PRED_SCORE.getValue())) {
                writeAudioToEngine(buffer, length);
                if (recordEndTime - recordStartTime < 295000) {
                    return;
                }
                logError("record timeout : cn pred");
                notifyRecordLengthOut();
            } else {
                // Core types not listed above, and every non-cloud session, are written with no
                // length limit.
                writeAudioToEngine(buffer, length);
            }
        } else {
            writeAudioToEngine(buffer, length);
        }
    }

    private void writeMuteAudio() {
        // Leading silence is written only when openEvalStability is on and the evaluation format
        // is WAV or MP3; other formats get nothing.
        if(openEvalStability && (audioTypeForEva == EvalAudioType.WAV || audioTypeForEva == EvalAudioType.MP3)){
            // The silence length depends on sampleRate, sampleBytes and channel, so those setters
            // must be called before the session starts.
            byte[] mute = silenceBytes();
            int length = mute.length;
            SSound.ssound_feed(engineHandle, mute, length);
            Logger.debug(TAG, "writing mute:   " + mute + "  ,length: " + length);
        }
    }

    private void writeAudioToEngine(byte[] buffer, int length) {
        // Once the engine is gone, the first incoming buffer stops a running recorder instead of
        // feeding a dead handle.
        if (!engineReady) {
            Logger.debug(TAG, "engine is delete, stop record");
            if (AudioRecorder.getInstance().isRecording()) {
                AudioRecorder.getInstance().stopRecord();
            }
            return;
        }

        // Null or empty buffers are dropped before the listener is told, so onRecordingBuffer
        // never sees a zero-length buffer.
        if (buffer == null || buffer.length == 0 || length == 0) {
            return;
        }

        // The callback sees the buffer even when recording is false, for example before
        // onBeginRecorder has run.
        notifyRecordingBuffer(buffer, length);

        if (!recording) {
            return;
        }

        // A non-zero feed result or a pending vadTimedOut ends the session through stop(); with
        // vadTimedOut set, the current buffer is still fed first.
        if (SSound.ssound_feed(engineHandle, buffer, length) != 0 || vadTimedOut) {
            stop();
        }
    }

    public void sendError(int errorCode, String errorMsg) {
        // The token id of a locally raised error is the text "empty", since bytesToString returns
        // that for null.
        sendErrorWithDetail(errorCode, errorMsg, bytesToString(null));
    }

    public void sendErrorWithDetail(int errorCode, String errorMsg, String detail) {
        // Only code, message and token id are filled in; the other ResultBody fields stay at
        // whatever the ResultBody constructor leaves.
        ResultBody body = new ResultBody();
        body.setCode(errorCode);
        body.setMessage(errorMsg);
        body.setTokenId(detail);
        dispatchResult(body);
    }

    public void sendServerError(String detail, String resultJson) {
        // Server errors keep the raw JSON in the body's result and take code and message from its
        // "errId" and "error" keys.
        ResultBody body = parseResultBody(resultJson);
        body.setTokenId(detail);
        dispatchResult(body);
    }

    public void dispatchResult(ResultBody body) {
        // 检查是否需要自动上传
        if (body.getCode() != 0) {
            Logger.error(TAG, String.format("errorCode:%d;\terrorMsg:%s;", body.getCode(), body.getMessage()));
            autoUploadCrash(body.getCode());
        }
        if (null != engineCallback) {
            engineCallback.onEnd(body);
        }
    }

    private void autoUploadCrash(int errorCode) {
        // Uploading happens only when an auth manager exists, it reports uploads as enabled, and
        // the code is not in ErrorCodes' no-upload set.
        SingAuthManager authManager = SingAuthManager.getInstance();
        if(authManager == null) return;

        boolean isAutoUploadCrash = authManager.isEnabled();
        if (!isAutoUploadCrash) {
            return;
        }
        if (ErrorCodes.getNoUploadCodes().contains(errorCode)) {
            return;
        }
        uploadCrashLog(appContext, appKey, userId, new UploadListener() {
            @Override
            public void onUploadResult(int retCode, String returnTaskId) {
                if (retCode == 0) {
                    // A successful upload reports appKey, userId and the returned task id back to
                    // the auth manager; a failure is only logged.
                    authManager.reportUploadResult(String.format("appKey: %s, userId:%s, taskId: %s", appKey, userId, returnTaskId));
                } else {
                    Logger.error(TAG, "auto upload crash failed, code: " + retCode);
                }
            }
        });
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        Logger.debug(TAG, "buildInitJson appKey: " + appKey);
        // A null key only reports 60000; the method still builds and returns the configuration
        // with the values it was given.
        if (appKey == null || secretKey == null) {
            sendError(60000, "please check your appKey,secretKey");
        }
        // The appKey is stored here, so initEngine and isTrialAccount depend on this being called
        // before createEngine.
        this.appKey = appKey;
        // 动态获取创建app目录
        final String crashPath = FileUtils.getAppDirectory(appContext.getApplicationContext()).getPath() + "/crash.txt";
        JSONObject prof = new JSONObject();
        prof.put("enable", 1);
        // The engine's prof output goes to the same crash.txt file whose directory the constructor
        // created.
        prof.put("output", crashPath);

        JSONObject engineCfg = new JSONObject();
        engineCfg.put("appKey", this.appKey).put("secretKey", secretKey).put("logEnable", logEnable).put("logLevel", logLevel).put("prof", prof);
        return engineCfg;
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        Logger.debug(TAG, "buildStartJson UserId: " + userId + "  request: " + request);
        if (userId == null) {
            // A null userId becomes "guest"; the userId field stores the trimmed value, so later
            // crash uploads report it.
            userId = "guest";
        }
        SingAuthManager authManager = SingAuthManager.getInstance();
        if (authManager != null) {
            authManager.setUserId(userId);
        }
        JSONObject startJson = new JSONObject();
        JSONObject audio = new JSONObject();
        JSONObject app = new JSONObject();
        app.put("userId", this.userId = userId.trim());
        // getDeviceId reuses a stored id, or makes and saves a new one on the first call.
        app.put("deviceId", getDeviceId());
        if (request != null) {
            // The caller's request object is changed in place by adding attachAudioUrl = 1, so the
            // same object keeps that key afterwards.
            request.put("attachAudioUrl", 1);
        }
        audio.put("saveAudio", saveAudio).put("audioType", audioTypeForEva.getValue()).put("sampleRate", sampleRate).put("sampleBytes", sampleBytes)
                .put("channel", channel);
        // compress and warrantId are added only when non-empty, so their keys are absent rather
        // than empty.
        if (!TextUtils.isEmpty(compress)) {
            audio.put("compress", compress);
        }
        if (!TextUtils.isEmpty(warrantId)) {
            app.put("warrantId", warrantId);
        }
        // With org.json, putting a null request removes the "request" key, so a null request
        // yields a start configuration without one.
        startJson.put("coreProvideType", serverType.getValue()).put("soundIntensityEnable", soundIntensityEnable).put("enableRetry", enableRetry)
                .put("enableContonative", enableContonative).put("app", app).put("audio", audio).put("request", request);
        return startJson;
    }

    public void createEngine(String userId) {
        // The userId here is not the one from buildStartJson: it is passed to DynamicVisitor and
        // must be non-empty, or 70020 is sent.
        initEngine(userId);
    }

    @Deprecated
    public void createEngineDeprecated() {
        // Uses a marker userId that initEngine turns into an empty id, so the deprecated path
        // skips the empty-userId check and still reaches DynamicVisitor with an empty user.
        initEngine("deprecatedCreateEngine");
    }

    private void initEngine(String userId) {
        String final_userId = "";
        // An empty appKey is turned into "" so isTrialAccount below can call startsWith on it.
        if (TextUtils.isEmpty(appKey)) {
            appKey = "";
        }

        if (TextUtils.isEmpty(userId)) {
            sendError(70020, " init fail, please set userId");
            return;
        }

        // The marker value from createEngineDeprecated becomes an empty user id; any other value
        // is used as given.
        if (userId.equals("deprecatedCreateEngine")) {
            final_userId = "";
        } else {
            final_userId = userId;
        }
        if (isTrialAccount()) {
            String trialCloudServerAPI;
            if (enableWs) {
                trialCloudServerAPI = "ws://" + DynamicVisitor.apiHosts[6] + ":8080";
                String proxyServerAPI = "ws://" + DynamicVisitor.cloudHosts[0] + ":8080";
                if (isControlDevice) {
                    trialCloudServerAPI = proxyServerAPI;
                }
            } else {
                trialCloudServerAPI = isControlDevice ? cloudUrl : testServerApi;
            }
            newEngine(false, trialCloudServerAPI);
        } else {
            // 云端引擎APIKey/SecrectKey账号初始化
            if (serverType == ServerType.AUTO || serverType == ServerType.CLOUD ) {
                // This engine registers itself as the DynamicVisitor's listener, so the outcome
                // returns through onDnsSuccess or onDnsFail below. The "187654" value is passed as
                // it stands.
                dynamicVisitor = new DynamicVisitor(appContext, appKey, final_userId, "187654", getDeviceId(), warrantId, isControlDevice, initialized);
                dynamicVisitor.setListener(this);
                if (dynamicVisitor != null) {
                    dynamicVisitor.start();
                }
            } else {
                // NATIVE skips the lookup; the address is still passed on, though buildEngineJson
                // adds no cloud section for NATIVE.
                String nativeServerAPI = isControlDevice ? localUrl : serverApi;
                newEngine(false, nativeServerAPI);
            }
        }
    }

    public String getResourceName() {
        // A name set with setNativeZip wins over shareType. Otherwise: SOURCE_EN gives
        // "resource_en.zip", SOURCE_CH gives "resource_cn.zip", and any other share type gives
        // "resource.zip".
        String resName;
        if (!TextUtils.isEmpty(nativeZip)) {
            resName = nativeZip;
        } else if (shareType == ShareType.SOURCE_EN) {
            resName = "resource_en.zip";
        } else if (shareType == ShareType.SOURCE_CH) {
            resName = "resource_cn.zip";
        } else {
            resName = "resource.zip";
        }
        Logger.info(TAG, "resourceName: " + resName);
        return resName;
    }

    @Override
    public void onDnsSuccess(String ip) {
        Logger.debug(TAG, "httpDNSDataSuccess ip: " + ip);
        String serverApi2 = "";
        if (enableWs) {
            serverApi2 = "ws://" + ip + ":8080";
        } else {
            serverApi2 = "wss://" + ip;
        }
        newEngine(true, serverApi2);
    }

    @Override
    public void onDnsFail() {
        // Without a looked-up address the engine is built from the fixed hosts: localHosts[0] for
        // control devices, otherwise apiHosts[0] (over ws on port 8080), or localUrl or serverApi
        // when enableWs is off.
        Logger.debug(TAG, "httpDNSDataFail");
        String cloudServerApi;
        if (enableWs) {
            cloudServerApi = "ws://" + DynamicVisitor.apiHosts[0] + ":8080";
            String nativeServerApi = "ws://" + DynamicVisitor.localHosts[0] + ":8080";
            newEngine(false, isControlDevice ? nativeServerApi : cloudServerApi);
        } else {
            newEngine(false, isControlDevice ? localUrl : serverApi);
        }
    }

    private void newEngine(final boolean usingDnsFallback, final String address) {
        Logger.debug(TAG, "newEngine");
        // Recorded before any check, so even an engine that is never built marks whether its
        // address came from the lookup.
        this.usingDnsFallback = usingDnsFallback;

        // The listener hears the address even when the checks below then stop the build.
        if (null != serverAddressListener) {
            serverAddressListener.onServerAddress(address);
        }

        // After the executor has been shut down, the build is dropped silently with no error.
        if (executor.isShutdown()) {
            return;
        }

        // A mismatch between account type and address has already sent 70016, so nothing is
        // submitted.
        if (!checkAccountEnvironment(address)) {
            return;
        }

        // Work runs on the single executor thread, so a start() submitted later waits for this
        // build to finish.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    logError("before buildEngine");
                    // Order matters: the cloud or native section and then the VAD section go into
                    // newCfg before applyLogLevel may override logLevel, and only then is newCfg
                    // serialized for ssound_new.
                    buildEngineJson(address);
                    logError("after buildEngine and before buildAvd");
                    buildAvdInitJson();
                    logError("after buildAvd and before ssound_new");

                    applyLogLevel();
                    logError("NewCfg" + newCfg.toString());
                    // ssound_new returns 0 on failure, which is reported as 60001 and leaves
                    // engineReady false.
                    engineHandle = SSound.ssound_new(newCfg.toString(), appContext);
                    logError("after ssound_new");
                    if (engineHandle == 0) {
                        sendError(60001, " init fail, please check param");
                        return;
                    }

                    audioPlayer = AudioPlayer.getInstance();

                    // engineReady is set before onReady fires, so a start call made from inside
                    // onReady passes its readiness check.
                    engineReady = true;
                    notifyReady();

                    logThreadId("ssound_new", Thread.currentThread().getId());

                } catch (JSONException e) {
                    // A JSON failure here is only printed; no error reaches the callback and
                    // engineReady stays false.
                    e.printStackTrace();
                }
            }
        });
    }

    // AI引擎评测（外部喂音频数据）
    public void startWithCustomAudio() {
        // Runs on the caller's thread, not the executor: it checks readiness, busy state and the
        // warrant, opens a native session, marks recording true and writes optional leading
        // silence. The caller then feeds with feedAudio and ends the session with stopRecording or
        // abortRecording.
        Logger.debug(TAG, "startWithCustomAudio");
        if (!engineReady) {
            Logger.debug(TAG, "Engine is reIniting.");
            sendError(60002, "Engine is reIniting.");
            return;
        }

        if (recording) {
            Logger.debug(TAG, "Please try again later.");
            sendError(70012, "Please try again later.");
            return;
        }

        // The strict check (10 s lead) refuses the session with 70017; the wider 900 s check below
        // only fires the start listener and lets the session go on.
        if (isWarrantTimeout(true)) {
            Logger.debug(TAG, "warrantId timeout");
            sendError(70017, "warrantId timeout");
            return;
        }

        // 授权临近到期时回调开始监听
        if (isWarrantTimeout(false)) {
            if (null != startListener) {
                startListener.onStart();
            }
        }

        buildAvdStartJson();
        selectServerTypeWhenAuto();
        logError("StartCfg" + startCfg.toString());
        // Buffer for the session id the native start writes; the text is trimmed of padding before
        // it goes to the listeners.
        byte[] sessionId = new byte[64];

        // startSSound has already called stop() on failure, so nothing else is done here.
        if (startSSound(sessionId) != 0) {
            return;
        }

        notifyOldResultListener(new String(sessionId).trim());
        notifyResultListener(new String(sessionId).trim());

        // 录音开始
        recordStartTime = System.currentTimeMillis();
        // The recording window starts here, so handleRecordedBuffer's length limits count from
        // this point.
        recording = true;
        notifyBegin();
        // Silence is written after recording becomes true, so it is fed before any caller audio.
        writeMuteAudio();
    }

    // 读取音频文件并喂给引擎评测
    public void startWithPCM(final String audioFilePath) {
        // Runs synchronously on the caller's thread and blocks until the whole file is fed; unlike
        // the other start methods it does not call buildAvdStartJson and never sets recording.
        Logger.debug(TAG, "startWithPCM: " + audioFilePath);
        try {
            if (TextUtils.isEmpty(audioFilePath)) {
                return;
            }
            if (!engineReady) {
                Logger.debug(TAG, "Engine is reIniting.");
                sendError(60002, "Engine is reIniting.");
                return;
            }

            if (recording) {
                Logger.debug(TAG, "Please try again later.");
                sendError(70012, "Please try again later.");
                return;
            }

            if (isWarrantTimeout(true)) {
                Logger.debug(TAG, "warrantId timeout");
                sendError(70017, "warrantId timeout");
                return;
            }

            // 授权临近到期时回调开始监听
            if (isWarrantTimeout(false)) {
                if (null != startListener) {
                    startListener.onStart();
                }
            }

            // As in the other start methods, this resolves AUTO to cloud or native and writes
            // coreProvideType into startCfg before the session opens.
            selectServerTypeWhenAuto();

            logError("StartCfg" + startCfg.toString());
            byte[] sessionId = new byte[64];
            if (startSSound(sessionId) != 0) {
                return;
            }

            notifyOldResultListener(new String(sessionId).trim());
            notifyResultListener(new String(sessionId).trim());

            // The array holds 4096 bytes (3072 * 4 / 3), but each read asks for at most 3072.
            byte[] data = new byte[3072 * 4 / 3];
            try (InputStream in = new FileInputStream(audioFilePath)) {
                writeMuteAudio();

                int size = 0;
                // Example: a 10 000-byte file is fed as 3072, 3072, 3072 and 784 bytes, with a 10
                // ms sleep after each at the default setting; the loop ends when read returns -1.
                while ((size = in.read(data, 0, 3072)) > 0) {
                    int ret = SSound.ssound_feed(engineHandle, data, size);
                    // A non-zero feed result stops reading, but stopNative below still runs.
                    if (ret != 0) {
                        break;
                    }
                    Thread.sleep(localEvaluationBlankSleepTime);
                }
            } catch (IOException e) {
                // A read or open failure reports 70011; stopNative still runs afterwards.
                sendError(70011, "feed audio data fail");
            }

            // Always closes the native session, whether the file was fully fed, stopped early or
            // failed.
            stopNative();
        } catch (Exception e) {
            // Anything else, including an interrupted sleep, is only printed, and in that case
            // stopNative is skipped.
            e.printStackTrace();
        }
    }

    // AI引擎评测（录音）
    public void start() {
        // Checks run on the caller's thread, including the RECORD_AUDIO permission (70006); the
        // session itself opens on the executor, after any pending engine build.
        Logger.debug(TAG, "start");
        if (!engineReady) {
            Logger.debug(TAG, "Engine is reIniting.");
            sendError(60002, "Engine is reIniting.");
            return;
        }

        if (recording) {
            Logger.debug(TAG, "Please try again later.");
            sendError(70012, "Please try again later.");
            return;
        }

        if (!PermissionUtils.hasPermission(appContext, Manifest.permission.RECORD_AUDIO)) {
            Logger.debug(TAG, "no record authority");
            sendError(70006, "no record authority");
            return;
        }

        if (isWarrantTimeout(true)) {
            Logger.debug(TAG, "warrantId timeout");
            sendError(70017, "warrantId timeout");
            return;
        }

        // 授权临近到期时回调开始监听
        if (isWarrantTimeout(false)) {
            if (null != startListener) {
                startListener.onStart();
            }
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    logThreadId("start", Thread.currentThread().getId());
                    // set vad Cfg
                    buildAvdStartJson();
                    // auto转换服务器选择
                    selectServerTypeWhenAuto();

                    logError(" " + startCfg.toString());
                    byte[] sessionId = new byte[64];
                    int ret = startSSound(sessionId);
                    String sessionIdStr = new String(sessionId).trim();

                    // The listeners are told the session id even when the native start failed, in
                    // which case the id may be empty.
                    notifyOldResultListener(sessionIdStr);
                    notifyResultListener(sessionIdStr);

                    if (ret != 0) {
                        return;
                    }

                    // Example: with the default wavPath ending in "/record/" and session id "abc",
                    // recordPath is ".../record/abc", and lastRecordPath is that plus "." and
                    // audioType's value.
                    String recordPath = resolveWavPath(sessionIdStr);
                    lastRecordPath = appendExtension(recordPath);
                    // startRecord returning false sends 70004. The native session started above is
                    // cancelled first.
                    if (!AudioRecorder.getInstance().startRecord(recordInterval, openEvalStability, silenceBytes(), recordPath, audioSource, audioTypeCode(), new AudioRecorder.RecordCallback() {
                        @Override
                        public void onAudioCreated(String path) {
                            Logger.debug(TAG, "audio create complete");
                            if (null != audioCreateListener) {
                                audioCreateListener.onAudioCreated(path);
                            }
                        }

                        @Override
                        public void onCancelQuiet() {
                            Logger.debug(TAG, "onCancelQuiet() called");
                            // A quiet cancel deletes the whole engine, not only the session, so a
                            // new createEngine is needed afterwards.
                            recording = false;
                            delete();
                        }

                        @Override
                        public void onBeginRecorder() {
                            Logger.debug(TAG, "onBeginRecorder: ");
                            notifyBegin();
                            // 录音开始
                            recording = true;
                            // Recording and the length timer start only once the recorder reports
                            // it has begun, not when startRecord returns.
                            recordStartTime = System.currentTimeMillis();
                        }

                        @Override
                        public void onRecordingData(byte[] data, int dataSize) {
                            handleRecordedBuffer(data, dataSize);
                        }

                        @Override
                        public void onCancel() {
                            Logger.debug(TAG, "onCancel: ");
                            // The native session is cancelled, so no final result is requested,
                            // and then the stop is reported.
                            cancelNative();
                            recording = false;
                            notifyRecordStop();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            Logger.debug(TAG, "onError " + "权限错误: " + msg);
                            // recording is cleared only when an error listener is set; without one
                            // the flag stays true and later starts are refused with 70012.
                            if (null != errorListener) {
                                recording = false;
                                errorListener.onError(code);
                            }
                        }

                        @Override
                        public void onRecordStop() {
                            Logger.debug(TAG, "onRecordStop() called");
                            Logger.error(TAG, "pcmToWav:   onRecordStop  start  ");
                            // A normal recorder stop closes the native session, so the engine goes
                            // on to deliver its final result.
                            stopNative();
                            Logger.error(TAG, "pcmToWav:   onRecordStop  stop   ");
                            recording = false;
                            notifyRecordStop();
                        }

                    })) {
                        cancelNative();
                        sendError(70004, "StreamAudioRecorder start error");
                    } else {
                        logError("StreamAudioRecorder start success");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a native session with startCfg and routes its messages: JSON goes to onSsoundResult,
     * binary goes to the BinaryDataListener. Returns the native code, or -1 if an exception is
     * thrown.
     */
    private int startSSound(final byte[] sessionId) {
        Logger.debug(TAG, "SSoundStart");
        try {
            // Cleared here so a vadTimedOut left over from handleInitError in an earlier session
            // does not end this one at its first buffer.
            vadTimedOut = false;
            logThreadId("ssound_ssound_start_test", Thread.currentThread().getId());
            int ret = SSound.ssound_start(engineHandle, startCfg.toString(), sessionId,  new SSound.ssound_callback() {
                @Override
                public int a(byte[] key, int msgType, byte[] result, int resultSize) {
                    logThreadId("ssound_ssound_start", Thread.currentThread().getId());

                    if (msgType == SSound.SSOUND_MESSAGE_TYPE_JSON) {
                        // json result string
                        String resultStr = new String(result, 0, resultSize).trim();

                        // An empty JSON result is logged through the native log but still passed
                        // on to onSsoundResult.
                        if (resultStr.isEmpty()) {
                            SSound.ssound_log(engineHandle, " empty result：" + resultStr);
                        }

                        String keyStr = bytesToString(key);
                        onSsoundResult(keyStr, resultStr);
                    }  else if (msgType == SSound.SSOUND_MESSAGE_TYPE_BIN) {
                        // A null or empty binary message marks the end of binary data and is
                        // reported as onBinaryEnd, not as data.
                        if (result == null || resultSize == 0 ) {
                            if (null != binaryDataListener) {
                                binaryDataListener.onBinaryEnd();
                            }
                            return 0;
                        }
                        // binary data
                        if (null != binaryDataListener) {
                            binaryDataListener.onBinaryData(result, resultSize);
                        }
                    }
                    return 0;
                }
            }, appContext);
            // A failed start calls stop() on the shared recorder before the code is returned to
            // the start methods.
            if (ret != 0) {
                stop();
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private void logError(final String log) {
        Logger.error(TAG, log);
    }

    private int audioTypeCode() {
        // WAV maps to 1, MP3 to 2, and any other type, such as PCM, falls through to 0.
        int code = 0;
        switch (audioType) {
            case WAV:
                code = 1;
                break;
            case MP3:
                code = 2;
                break;
        }
        return code;
    }

    private String appendExtension(String wavPath) {
        // A path already ending in a known extension is kept; otherwise "." and audioType's value
        // are appended, so ".../abc" becomes ".../abc.wav" when audioType's value is "wav".
        if (!wavPath.endsWith("." + AudioType.WAV.getValue())
                && !wavPath.endsWith("." + AudioType.MP3.getValue())
                && !wavPath.endsWith("." + AudioType.PCM.getValue())
                && !wavPath.endsWith(".m")) {
            wavPath += "." + audioType.getValue();
        }
        return wavPath;
    }

    // 存储路径为目录时拼接文件名，否则直接使用该路径
    private String resolveWavPath(String fileName) {
        // Example: wavPath "/x/record" plus "abc" gives "/x/record/abc"; wavPath "/x/a.wav" is
        // returned as it is, so every session then uses that one file.
        if (!wavPath.endsWith("." + AudioType.WAV.getValue())
                && !wavPath.endsWith("." + AudioType.MP3.getValue())
                && !wavPath.endsWith("." + AudioType.PCM.getValue())
                && !wavPath.endsWith(".m")) {
            if (!wavPath.endsWith(File.separator)) {
                // The field itself is updated, so the trailing separator stays on wavPath for
                // later sessions.
                wavPath = wavPath + File.separator;
            }
            return wavPath + fileName;
        }
        return wavPath;
    }

    private byte[] silenceBytes() {
        // Silence is built from the current sampleRate, sampleBytes and channel, so it follows any
        // later change to those settings.
        return SilenceUtils.generateSilence(sampleRate, sampleBytes, channel);
    }

    private void logThreadId(final String methodName, final long threadId) {
        String log = "线程ID：" + threadId;
        Logger.error(methodName, log);
    }

    public ResultBody parseResultBody(final String resultStr) {
        // Defaults are code -1 and an empty message; they stay when the keys are missing or the
        // text is not valid JSON, since the exception is swallowed.
        String errMsg = "";
        int errId = -1;
        try {
            JSONObject root = new JSONObject(resultStr);
            if (root.has("errId")) {
                errId = root.optInt("errId");
            }
            if (root.has("error")) {
                errMsg = root.optString("error");
            }
        } catch (Exception e) {
        }

        ResultBody body = new ResultBody();
        body.setAudioUrl("");
        body.setCoreType("");
        body.setCode(errId);
        body.setMessage(errMsg);
        body.setTokenId("");
        // The raw text is kept as the result, so callers can still read fields this method does
        // not pick out.
        body.setResult(resultStr);
        return body;
    }

    private String bytesToString(final byte[] buffer) {
        // 格式 key token
        if (buffer == null) {
            return "empty";
        }

        return new String(buffer).trim();
    }

    // AI引擎取消评测（录音）
    public void cancel() {
        // Only the shared recorder is cancelled here; the native session is cancelled from the
        // recorder's onCancel callback in start.
        Logger.debug(TAG, "cancel");
        // 停止系统录音
        AudioRecorder.getInstance().cancel();
    }

    @Deprecated
    public void cancelQuiet() {
        Logger.debug(TAG, "cancelQuiet");
        // recording is cleared only when the recorder reports a successful cancel; no native
        // cancel is made here.
        if (AudioRecorder.getInstance().cancel()) {
            recording = false;
        }
    }

    // 停止评测
    public void stopRecording() {
        // The counterpart of startWithCustomAudio: recording is cleared first so
        // writeAudioToEngine stops feeding, then the native session is stopped so a result can
        // follow.
        recording = false;
        stopNative();
        notifyRecordStop();
    }

    // AI引擎回放评测（录音）
    public void playbackFile(String playbackRecordFilePath) {
        // Plays a given file once the engine exists, since audioPlayer is only set in newEngine;
        // paths containing none of ".wav", ".mp3", ".pcm" or ".m" are ignored without an error.
        Logger.debug(TAG, "playback: " + playbackRecordFilePath);
        try {
            if (playbackRecordFilePath != null && (playbackRecordFilePath.contains(".wav") || playbackRecordFilePath.contains(".mp3") || playbackRecordFilePath.contains(".pcm") || playbackRecordFilePath.contains(".m"))) {
                audioPlayer.playback(playbackRecordFilePath, new AudioPlayer.PlayCallback() {
                    @Override
                    public void onComplete() {
                        notifyPlayCompleted();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // AI引擎回放评测（播放）
    public void playbackLastRecord() {
        // Replays the file of the most recent start() session; nothing happens when no such
        // session has run.
        Logger.debug(TAG, "playback");
        try {
            if (lastRecordPath != null && (lastRecordPath.contains(".wav") || lastRecordPath.contains(".mp3") || lastRecordPath.contains(".pcm") || lastRecordPath.contains(".m"))) {
                audioPlayer.playback(lastRecordPath, new AudioPlayer.PlayCallback() {
                    @Override
                    public void onComplete() {
                        notifyPlayCompleted();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // AI引擎抢断播放评测（录音）
    public void playWithInterrupt(String playWithInterruptFilePath) {
        Logger.debug(TAG, "playWithInterrupt: " + playWithInterruptFilePath);
        try {
            if (playWithInterruptFilePath != null && (playWithInterruptFilePath.contains(".wav") || playWithInterruptFilePath.contains(".mp3") || playWithInterruptFilePath.contains(".pcm") || playWithInterruptFilePath.contains(".m"))) {
                // Uses the player's play method rather than playback; completion is reported
                // through notifyPlayCompleted as with the playback methods.
                audioPlayer.play(playWithInterruptFilePath, new AudioPlayer.PlayCallback() {
                    @Override
                    public void onComplete() {
                        notifyPlayCompleted();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // AI引擎抢断播放评测（录音）
    public void playLastRecordWithInterrupt() {
        Logger.debug(TAG, "playWithInterrupt: " + lastRecordPath);
        // The same path check as playWithInterrupt, done early so an empty path returns before any
        // logging of the player call.
        if (TextUtils.isEmpty(lastRecordPath) || !(lastRecordPath.contains(".wav") || lastRecordPath.contains(".mp3") || lastRecordPath.contains(".pcm") || lastRecordPath.contains(".m"))) {
            return;
        }

        playWithInterrupt(lastRecordPath);
    }

    // 停止播放
    public void stopPlayBack() {
        Logger.debug(TAG, "stopPlayBack");
        // Unlike the playback methods, this guards against a player that was never created.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    // 删除引擎
    public void delete() {
        Logger.debug(TAG, "delete");
        // Flags are cleared before the native delete so that buffers arriving meanwhile stop the
        // recorder instead of feeding the handle.
        engineReady = false;
        recording = false;
        int ret = SSound.ssound_delete(engineHandle);
        // Zeroed whether or not the delete succeeded, so buildNativePath's later check sees no
        // engine.
        engineHandle = 0;
        if (ret != 0) {
            // The error is sent before engineCallback is cleared below, so a failed delete still
            // reaches the callback.
            sendError(70010, "delete error");
        }
        logThreadId("ssound_delete", Thread.currentThread().getId());
        if (dynamicVisitor != null) {
            // The lookup is detached so a late lookup result cannot build a new engine for this
            // deleted one.
            dynamicVisitor.setListener(null);
        }
        engineCallback = null;
        errorListener = null;
        serverAddressListener = null;
    }

    // 安全删除（等录音完全结束后删除引擎）
    public void deleteSafe() {
        Logger.debug(TAG, "deleteSafe");
        // While the recorder runs, deletion is handed to the recorder to do once it stops;
        // otherwise the engine is deleted at once.
        if (AudioRecorder.getInstance().isRecording()) {
            AudioRecorder.getInstance().deleteWhenStopped();
        } else {
            delete();
        }
    }

    // 停止评测,等待结果返回，触发onResult
    public void stop() {
        Logger.debug(TAG, "stop");
        // Asks the shared recorder to stop; in start(), its onRecordStop callback then stops the
        // native session so the result can arrive.
        AudioRecorder.getInstance().stop();
    }

    // 停止本地引擎评测
    private void stopNative() {
        // Ends the native session so the engine can produce its final result; the time the native
        // stop takes is logged, and failure reports 70002.
        Logger.debug(TAG, "stopNative");
        long currentTimeMillis = System.currentTimeMillis();
        Logger.error(TAG, "stopNative: start   : " + currentTimeMillis);
        int ret = SSound.ssound_stop(engineHandle);
        Logger.error(TAG, "stopNative:  end    : " + (System.currentTimeMillis() - currentTimeMillis));
        if (ret != 0) {
            sendError(70002, "engine stop error");
        }
        logThreadId("ssound_stop", Thread.currentThread().getId());
    }

    // 取消本地引擎评测
    private void cancelNative() {
        Logger.debug(TAG, "cancelNative");
        // Drops the native session without asking for a result; failure reports 70003.
        int ret = SSound.ssound_cancel(engineHandle);
        if (ret != 0) {
            sendError(70003, "cancel error");
        }
        logThreadId("ssound_cancel", Thread.currentThread().getId());
    }

    // 设置存储路径
    public void setWavPath(String wavPath) {
        Logger.debug(TAG, "setWavPath: " + wavPath);
        this.wavPath = wavPath;
    }

    // 获取前端录音存储路径
    public String getLastRecordPath() {
        return this.lastRecordPath;
    }

    // 配置授权参数
    public void setAuthInfo(String warrantId, long warrantAuthTimeout) {
        Logger.debug(TAG, "setAuthInfo: mWarrantId: " + warrantId + "  mAuthTimeout: " + warrantAuthTimeout);
        // Both values feed isWarrantTimeout, and a non-empty warrantId is also added to the start
        // configuration and passed to DynamicVisitor.
        this.warrantId = warrantId;
        this.warrantAuthTimeout = warrantAuthTimeout;

        SingAuthManager singAuthManager = SingAuthManager.getInstance();
        if(singAuthManager != null){
            singAuthManager.setWarrantId(warrantId);
        }
    }

    // 配置是否待VAD功能
    public void setVadEnable(int vadEnable) {
        Logger.debug(TAG, "setVadEnable: " + vadEnable);
        this.vadEnable = vadEnable;
    }

    // 配置是否本地VAD,VAD Resource
    public void setOpenVad(boolean openVad, String vadResource) {
        Logger.debug(TAG, "setOpenVad isOpenVAD: " + openVad + "  resourceName: " + vadResource);
        // VadConfig.resourceName is static, so it is shared by every engine in the process and is
        // left unchanged when VAD is turned off.
        this.openVad = openVad;
        if (openVad) {
            VadConfig.resourceName = vadResource;
        }
    }

    // 校验账号类型与服务地址是否匹配
    private boolean checkAccountEnvironment(String serverType2){
        // The parameter is the server address. NATIVE always passes; an empty appKey passes; a
        // normal account fails on an address containing "trial", and a trial account fails on one
        // that lacks it, each sending 70016.
        if (serverType == ServerType.NATIVE) {
            return true;
        }
        if (!TextUtils.isEmpty(appKey) && !isTrialAccount()) {
            if (serverType2.contains("trial")) {
                sendError(70016, " The account does not match the environment");
                return false;
            }
        } else if (!TextUtils.isEmpty(appKey) && isTrialAccount() && !serverType2.contains("trial")) {
            sendError(70016, " The account does not match the environment");
            return false;
        }
        return true;
    }

    // 判断授权是否即将到期
    private boolean isWarrantTimeout(boolean isV2) {
        // Example: warrantAuthTimeout 1 000 000 and now 999 995 s; the strict check computes 999
        // 995 + 10 >= 1 000 000, which is true. With no warrantId, both checks are always false.
        long compareSeconds = (isV2) ? warrantTipSecondsOther : warrantTipSeconds;
        long currentSeconds = System.currentTimeMillis() / 1000;
        boolean ret = (currentSeconds + compareSeconds >= warrantAuthTimeout) && !TextUtils.isEmpty(warrantId);
        Logger.debug(TAG, "isTipWarrantTimeout: " + ret);
        return ret;
    }

    // 按服务类型添加云端/本地配置
    private void buildEngineJson(String server) throws JSONException {
        Logger.debug(TAG, "buildEngineJson");
        // AUTO writes both a cloud and a native section so the session can pick either at start
        // time.
        if (serverType == ServerType.AUTO) {
            addCloudInitJson(server);
            addNativeInitJson();
        } else if (serverType == ServerType.CLOUD) {
            addCloudInitJson(server);
        } else if (serverType == ServerType.NATIVE) {
            addNativeInitJson();
        }
    }

    private void addCloudInitJson(String server) throws JSONException {
        Logger.debug(TAG, "addCloudInitJson");
        JSONObject cloudCloudCfg = new JSONObject();
        // The cloud section carries the chosen address and the two timeouts in the units given by
        // the fields' setters.
        cloudCloudCfg.put("enable", 1)
                .put("server", server)
                .put("connectTimeout", connectTimeout)
                .put("serverTimeout", serverTimeout)
                .put("enableAsync", enableAsync);
        newCfg.put("cloud", cloudCloudCfg);
    }

    private void addNativeInitJson() throws JSONException {
        Logger.debug(TAG, "addNativeInitJson");
        // Preparing the native section may unpack resources and can fall back or fail as shown in
        // buildNativePath.
        newCfg.put("native", buildNativePath());
    }

    private JSONObject buildNativePath() {
        Logger.debug(TAG, "buildNativePath");
        final String localResourcePath = getNativeDirPath();
        // The first attempt uses getNativeDirPath with any user unzip path. On failure, the second
        // attempt reports its own failure by deleting a built engine and sending 70014.
        nativeResourcePath = zipMd5Manager.prepareResource(getResourceName(), userNativeZipPath, localResourcePath, shareType, new ZipMD5Manager.ErrorCallback() {
            @Override
            public void onError(Exception e) {
                // The second attempt uses the default directory, computed after this field is
                // cleared.
                userNativeUnZipPath = "";
                Logger.error(TAG, "第一次解析zip资源失败 ： error_msg = " + e.toString());
                nativeResourcePath = zipMd5Manager.prepareResource(getResourceName(), userNativeZipPath, getNativeDirPath(), shareType, new ZipMD5Manager.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        String error_msg = e.getMessage();
                        Logger.error(TAG, "第二次解析zip资源失败 ： error_msg = " + error_msg + " cause = " + e.getCause() + " LocalizedMessag = " + e.getLocalizedMessage());
                        // At this point the build normally has not created a handle yet, so the
                        // deletion only happens when an earlier engine is still present.
                        if (engineHandle != 0l)
                            delete();//资源解压失败后删除已创建的引擎
                        sendError(70014, error_msg);
                    }
                }).toString();
            }
        }).toString();
        // The resource section is built from whatever path the last attempt produced.
        JSONObject nativeZipJson = buildNativeZipJson(nativeResourcePath);
        Logger.error(TAG, "buildNativePath: " + nativeZipJson.toString());

        return nativeZipJson;
    }

    private void addEngResourcePaths(JSONObject subItems, String localResourcePath) {
        Logger.debug(TAG, "addResourcePathForENG");
        try {
            // Scans localResourcePath + "/eval/bin"; a missing or unreadable directory gives null
            // and only logs an error.
            final File[] files = new File(localResourcePath + "/eval/bin").listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();
                    if (fileName.startsWith("eng")) {
                        // Splits on dots; the second part picks the key. Example: "eng.wrd.bin"
                        // gives "en.word.score", "eng.snt.bin" gives "en.sent.score", and
                        // "eng.pred.bin" gives "en.pred.score".
                        String[] arr = fileName.split("\\.");
                        if (arr.length >= 2) {
                            String type = arr[1];
                            String key;
                            if (TextUtils.equals("wrd", type)) {
                                key = "en.word.score";
                            } else if (TextUtils.equals("snt", type)) {
                                key = "en.sent.score";
                            } else {
                                key = "en." + type + ".score";
                            }

                            // path
                            String resPath = localResourcePath + "/eval/bin/" + fileName;

                            JSONObject resValue = buildResourceEntry(resPath);

                            // Files with the same type write the same key, so the last one in
                            // listFiles order, which is not defined, wins.
                            subItems.put(key, resValue);
                        } else {
                            Logger.error(TAG, "eng resource, arr.length < 2, fileName: " + fileName);
                        }
                    }
                }
            } else {
                Logger.error(TAG, "eng resource, bin file is empty");
            }

        } catch (JSONException e) {
            Logger.error(TAG, "addResourcePathForENG exception, msg: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

    }

    private JSONObject buildResourceEntry(String resPath) {
        // Each resource entry is an object with one "res" key holding the file path.
        JSONObject resValue = new JSONObject();
        try {
            resValue.put("res", resPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resValue;
    }

    private void addChnResourcePaths(JSONObject subItems, String localResourcePath) {
        Logger.debug(TAG, "addResourcePathForCHN");
        try {
            File[] files = new File(localResourcePath + "/eval/bin").listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    String fileName = files[i].getName();
                    // Mirrors addEngResourcePaths for files starting "chn", mapping to
                    // "cn.word.score", "cn.sent.score" or "cn.<type>.score".
                    if (fileName.startsWith("chn")) {
                        String[] arr = fileName.split("\\.");
                        if (arr.length >= 2) {
                            String type = arr[1];
                            String key;
                            if (TextUtils.equals("wrd", type)) {
                                key = "cn.word.score";
                            } else if (TextUtils.equals("snt", type)) {
                                key = "cn.sent.score";
                            } else {
                                key = "cn." + type + ".score";
                            }
                            // path
                            String resPath = localResourcePath + "/eval/bin/" + fileName;

                            JSONObject resValue = buildResourceEntry(resPath);

                            subItems.put(key, resValue);
                        } else {
                            Logger.error(TAG, "chn resource, arr.length < 2, fileName: " + fileName);
                        }
                    }
                }
            } else {
                Logger.error(TAG, "chn resource, bin file is empty");
            }
        } catch (JSONException e) {
            Logger.error(TAG, "addResourcePathForCHN exception, msg: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

    }

    private JSONObject buildNativeZipJson(String localResourcePath) {
        Logger.info(TAG, "localResourcePath: " + localResourcePath);
        JSONObject nativeZipJsonObj = new JSONObject();
        try {
            nativeZipJsonObj.put("shareType", shareType.getValue());
            if (!TextUtils.isEmpty(authenServer))
                nativeZipJsonObj.put("authenServer", authenServer);
            // SOURCE_BOTN adds both sets, SOURCE_CH only Chinese, and every other share type only
            // English.
            switch (shareType) {
                case SOURCE_BOTN:
                    addChnResourcePaths(nativeZipJsonObj, localResourcePath);
                    addEngResourcePaths(nativeZipJsonObj, localResourcePath);
                    break;
                case SOURCE_CH:
                    addChnResourcePaths(nativeZipJsonObj, localResourcePath);
                    break;
                default:
                    addEngResourcePaths(nativeZipJsonObj, localResourcePath);
                    break;
            }
        } catch (JSONException e) {
            Logger.error(TAG, "getNativeZipResPath2 exception, msg: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        Logger.debug(TAG, "nativeZipJson: " + nativeZipJsonObj);
        return nativeZipJsonObj;
    }

    private String getNativeDirPath() {
        String localResourcePath = "";
        if (!TextUtils.isEmpty(userNativeUnZipPath)) {
            localResourcePath = this.userNativeUnZipPath;
        } else {
            final File nativeDirectory = FileUtils.getNativeDirectory(appContext);
            // The resource name minus its last extension names the folder: "resource_en.zip" gives
            // "resource_en", and "a.b.zip" gives "a.b".
            final File localResourceDir = new File(nativeDirectory, getResourceName().replaceAll("\\.[^.]*$", ""));
            localResourcePath = localResourceDir.getPath();
        }
        return localResourcePath;
    }

    private void buildAvdInitJson() throws JSONException {
        Logger.debug(TAG, "buildAvdInitJson");
        if (openVad) {
            JSONObject vad = new JSONObject();
            vad.put("enable", 1);
            vad.put("res", buildAvdPath());
            // Integer division: with the 2000 ms defaults, maxBeginSil is 2000 / 30 = 66 and
            // rightMargin is 2000 / 50 = 40.
            vad.put("maxBeginSil", frontVadTime / 30);
            vad.put("rightMargin", backVadTime / 50);
            newCfg.put("vad", vad);
        }
    }

    private String buildAvdPath() {
        Logger.debug(TAG, "buildAvdPath");
        // The path is looked up once and cached in avdPath, unless openCheckResource forces a
        // lookup on every build.
        if (openCheckResource || avdPath == null) {
            avdPath = FileUtils.getAvdPath(appContext, VadConfig.resourceName);
        }
        return avdPath;
    }

    private void buildAvdStartJson() {
        Logger.debug(TAG, "buildAvdStartJson");
        try {
            if (openVad) {
                JSONObject vad = new JSONObject();
                vad.put("vadEnable", vadEnable);
                // Replaces any "vad" object already in startCfg; without openVad, startCfg is left
                // as it is.
                startCfg.put("vad", vad);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyLogLevel() {
        SingAuthManager singAuthManager = SingAuthManager.getInstance();

        if (singAuthManager == null) return;
        // When the service configuration holds a ginger SDK section, its log level replaces the
        // one buildInitJson put into newCfg.
        ServiceConfigEntity serviceConfigEntity = singAuthManager.getServiceConfig();
        if (serviceConfigEntity == null) return;
        ServiceConfigEntity.GingerSdkBean gingerSdkBean = serviceConfigEntity.getGingerSdk();

        if (gingerSdkBean != null) {
            int logLevel = gingerSdkBean.getLogLevel();

            try {
                newCfg.put("logLevel", logLevel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void initLocalLog(Context context) {
        Logger.debug(TAG, "initLocalLog");
        // Android logging is switched on and local file logging off, and log files go to the app
        // directory.
        Logger.setLogFileName("studio_local_log");
        switchLog(true, false);
        Logger.setLogDirectory(FileUtils.getAppDirectory(context.getApplicationContext()).getPath());
    }

    //打印log日志
    public void switchLog(boolean openLog, boolean localLog) {
        Logger.debug(TAG, "switchLog, androidLogOn: " + openLog + ", localLogOn: " + localLog);
        Logger.setLogSwitches(openLog, localLog);
    }

    private void selectServerTypeWhenAuto() {
        Logger.debug(TAG, "selectServerTypeWhenAuto");
        // AUTO 时按网络状态选择云端或本地
        try {
            // Fixed CLOUD or NATIVE only sets serverType2; startCfg keeps the coreProvideType that
            // buildStartJson wrote.
            if (serverType == ServerType.CLOUD){
                serverType2 = ServerType.CLOUD.getValue();
                return;
            } else if(serverType == ServerType.NATIVE){
                serverType2 = ServerType.NATIVE.getValue();
                return;
            } else if (!NetworkUtils2.getInstance().isConnected(appContext)) {
                startCfg.put("coreProvideType", ServerType.NATIVE.getValue()); //no net work;
                serverType2 = ServerType.NATIVE.getValue();
                return;
            }
            startCfg.put("coreProvideType", ServerType.CLOUD.getValue());
            serverType2 = ServerType.CLOUD.getValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void uploadCrashLog(Context context, String appKey, String userId,  UploadListener uploadListener) {
        // Static so the crash log can be uploaded without an engine; autoUploadCrash also goes
        // through here.
        CrashUploader.getInstance().upload(context, appKey, userId, uploadListener);
    }

    /**
     *  获取评测的录音地址
     */
    public static String getRecordDirectory(Context context) {
        // Default record directory with a trailing separator, so resolveWavPath treats it as a
        // directory.
        return FileUtils.getAppDirectory(context.getApplicationContext()).getPath() + "/record/";
    }

    /**
     *  清空评测录音
     */
    public static boolean clearWavWithDefaultPath(Context context) {
        // 默认存储路径
        String result = getRecordDirectory(context);

        // Clears only the default directory; recordings saved under a custom wavPath are not
        // touched.
        boolean clearResult = FileUtils.clearDirectory(result);
        Logger.info(TAG, "clearWavWithDefaultPath，state: " + clearResult);
        return clearResult;
    }

    public String getVersion() {
        return version;
    }

    private String getDeviceId() {
        // A stored id is reused so the device id stays the same across engines and app runs.
        String uId = UserIdStore.getInstance(appContext).getUserId();
        if (!TextUtils.isEmpty(uId)) {
            DebugLogger.debug(TAG, "uid: " + uId);
            return uId;
        }

        Random random = new Random();
        // nextInt(990000) gives 0..989 999, so randomNum falls between 10 000 and 999 999.
        int randomNum = random.nextInt(990000) + 10000;
        String str = "Android" + version + appKey + System.currentTimeMillis() + randomNum;
        Logger.error(TAG, str);
        String strMD5 = Md5Utils.md5(str);
        DebugLogger.debug(TAG, "strMD5: " + strMD5);

        // The MD5 of version, appKey, time and random number is stored, so later calls return it.
        UserIdStore.getInstance(appContext).saveUserId(strMD5);
        return strMD5;
    }

    private boolean isTrialAccount() {
        // An appKey starting with "t" counts as a trial account; this decides trial addresses in
        // initEngine and the check in checkAccountEnvironment.
        return appKey.startsWith("t");
    }

    @Deprecated
    public void setAudioTypeByName(String audioType) {
        Logger.debug(TAG, "setAudioType: " + audioType);
        // Matching is case-sensitive: only "pcm", "wav" and "mp3" are accepted, and any other
        // value throws a RuntimeException.
        if ("pcm".equals(audioType)) {
            this.audioType = AudioType.PCM;
        } else if ("wav".equals(audioType)) {
            this.audioType = AudioType.WAV;
        } else if ("mp3".equals(audioType)) {
            this.audioType = AudioType.MP3;
        } else {
            throw new RuntimeException("audioType is invalid");
        }

    }

    public void setBackVadTime(long backVadTime) {
        Logger.debug(TAG, "setBackVadTime: " + backVadTime);
        this.backVadTime = backVadTime;
    }

    public void setEngineCallback(EngineCallback callback) {
        this.engineCallback = callback;
    }

    public void setAudioType(AudioType audioType) {
        Logger.debug(TAG, "setAudioType: " + audioType.getValue());
        this.audioType = audioType;
    }

    public void setAudioTypeForEva(EvalAudioType audioType) {
        Logger.debug(TAG, "setAudioTypeForEva: " + audioType.getValue());
        this.audioTypeForEva = audioType;
    }

    public void setSampleRate(long sampleRate) {
        Logger.debug(TAG, "setSampleRate: " + sampleRate);
        this.sampleRate = sampleRate;
    }

    public void setSampleBytes(int sampleBytes) {
        Logger.debug(TAG, "setSampleBytes: " + sampleBytes);
        this.sampleBytes = sampleBytes;
    }

    public void setChannel(int channel) {
        Logger.debug(TAG, "setChannel: " + channel);
        this.channel = channel;
    }

    public void setSaveAudio(int saveAudio) {
        Logger.debug(TAG, "setSaveAudio: " + saveAudio);
        this.saveAudio = saveAudio;
    }

    public void setCompress(String compress) {
        Logger.debug(TAG, "setCompress: " + compress);
        this.compress = compress;
    }

    @Deprecated
    public void setServerTypeByName(String serverType) {
        // Only the AUTO and NATIVE values are matched; any other string, including an unknown one,
        // selects CLOUD.
        if (serverType.equals(ServerType.AUTO.getValue())) {
            this.serverType = ServerType.AUTO;
        } else if (serverType.equals(ServerType.NATIVE.getValue())) {
            this.serverType = ServerType.NATIVE;
        } else {
            this.serverType = ServerType.CLOUD;
        }
    }

    public void setServerType(ServerType serverType) {
        Logger.debug(TAG, "setServerType: " + serverType.getValue());
        this.serverType = serverType;
    }

    public void setShareType(ShareType shareType) {
        Logger.debug(TAG, "setShareType: " + shareType.getValue());
        this.shareType = shareType;
    }

    public void setNativeZip(String nativeZip) {
        Logger.debug(TAG, "setNativeZip: " + nativeZip);
        this.nativeZip = nativeZip;
    }

    public void setUserNativeZipPath(String userNativeZipPath) {
        Logger.debug(TAG, "setUserNativeZipPath: " + userNativeZipPath);
        this.userNativeZipPath = userNativeZipPath;
    }

    public void setUserNativeUnZipPath(String nativeUnZipPath) {
        Logger.debug(TAG, "setUserNativeUnZipPath: " + nativeUnZipPath);
        this.userNativeUnZipPath = nativeUnZipPath;
    }

    @Deprecated
    public void setResultListenerOld(ResultListenerOld resultListenerOld) {
        this.resultListenerOld = resultListenerOld;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setServerAddressListener(ServerAddressListener serverAddressListener) {
        this.serverAddressListener = serverAddressListener;
    }

    public void setAudioCreateListener(AudioCreateListener audioCreateListener) {
        this.audioCreateListener = audioCreateListener;
    }

    public void setBinaryDataListener(BinaryDataListener binaryDataListener) {
        this.binaryDataListener = binaryDataListener;
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    public void disableSoundIntensity () {
        soundIntensityEnable = 0;
    }

    public void enableSoundIntensity () {
        soundIntensityEnable = 1;
    }

    public void setServerAPI(String serverApi) {
        Logger.debug(TAG, "setServerAPI: " + serverApi);
        this.serverApi = serverApi;
    }


    public void setTestServerAPI(String testServerApi) {
        Logger.debug(TAG, "setTestServerAPI: " + testServerApi);
        this.testServerApi = testServerApi;
    }

    public void setEnableRetry(int enableRetry) {
        Logger.debug(TAG, "setEnableRetry: " + enableRetry);
        this.enableRetry = enableRetry;
    }

    public void setServerTimeout(long serverTimeout) {
        Logger.debug(TAG, "setServerTimeout: " + serverTimeout);
        this.serverTimeout = serverTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        Logger.debug(TAG, "setConnectTimeout: " + connectTimeout);
        // Values below 5 become 5: 3 gives 5, while 20 stays 20.
        this.connectTimeout = connectTimeout < 5 ? 5 : connectTimeout;
    }


    /**
     * @see {@link BaseSingEngine#enableWs}
     */
    public void setEnableWS(boolean enableWs) {
        Logger.debug(TAG, "setEnableWS: " + enableWs);
        this.enableWs = enableWs;
    }

    public void setEnableAsync(int enableAsync) {
        Logger.debug(TAG, "setEnableAsync: " + enableAsync);
        this.enableAsync = enableAsync;
    }

    public void setEnableContonative(int enableContonative) {
        Logger.debug(TAG, "setEnableContonative: " + enableContonative);
        this.enableContonative = enableContonative;
    }

    public void setLogEnable(long logEnable) {
        Logger.debug(TAG, "setLogEnable: " + logEnable);
        this.logEnable = logEnable;
    }

    public void setLogLevel(long logLevel) {
        Logger.debug(TAG, "setLogLevel: " + logLevel);
        this.logLevel = logLevel;
    }

    public void setAuthenServer(String authenServer) {
        Logger.debug(TAG, "setAuthenServer: " + authenServer);
        this.authenServer = authenServer;
    }

    public void setFrontVadTime(long frontVadTime) {
        Logger.debug(TAG, "setFrontVadTime: " + frontVadTime);
        this.frontVadTime = frontVadTime;
    }

    public void setInitEngineByNetError(boolean initEngineByNetError) {
        Logger.debug(TAG, "setInitEngineByNetError: " + initEngineByNetError);
        this.initEngineByNetError = initEngineByNetError;
    }

    public void setIsControlDevice(boolean isControlDevice) {
        Logger.debug(TAG, "setIsControlDevice: " + isControlDevice);
        this.isControlDevice = isControlDevice;
    }

    public void markInitialized() {
        initialized = true;
    }

    // 切换 request 中的 feedback 开关
    public void toggleFeedback(){
        // Each call flips the request's feedback: absent becomes 1, present is removed. The change
        // goes into startCfg in place and applies to the next session.
        if(startCfg != null && startCfg.has("request")){
            try {
                JSONObject requestObject = startCfg.getJSONObject("request");
                if(!requestObject.has("feedback")){
                    requestObject.put("feedback", 1);
                }else{
                    requestObject.remove("feedback");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 移除 request 中的 feedback
    public void removeFeedback(){
        if(startCfg != null && startCfg.has("request")){
            JSONObject requestObject = null;
            try {
                requestObject = startCfg.getJSONObject("request");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestObject.remove("feedback");
        }
    }

    public void setOpenCheckResource(boolean openCheckResource) {
        Logger.debug(TAG, "setOpenCheckResource: " + openCheckResource);
        this.openCheckResource = openCheckResource;
    }

    public void setLocalEvaluationBlankSleepTime(long localEvaluationBlankSleepTime) {
        Logger.debug(TAG, "setLocalEvaluationBlankSleepTime: " + localEvaluationBlankSleepTime);
        // Negative values become 0, so startWithPCM never sleeps for a negative time.
        localEvaluationBlankSleepTime = localEvaluationBlankSleepTime > 0 ? localEvaluationBlankSleepTime : 0;
        this.localEvaluationBlankSleepTime = localEvaluationBlankSleepTime;
    }

    public void setOpenEvalStability(boolean openEvalStability) {
        Logger.debug(TAG, "setOpenEvalStability: " + openEvalStability);
        this.openEvalStability = openEvalStability;
    }

    public void abortRecording() {
        // Counterpart of stopRecording that cancels rather than stops, so no final result is
        // requested.
        recording = false;
        cancelNative();
        notifyRecordStop();
    }

    public void feedAudio(byte[] data, int length) {
        // Caller-fed audio takes the same path as microphone data, so the length limits and the
        // vadTimedOut stop apply to it too.
        handleRecordedBuffer(data, length);
    }

    // 设置录音时间间隔
    public void setRecordInterval(long intervals) {
        Logger.debug(TAG, "setRecordInterval: " + intervals);
        // Takes effect on the next start(), where it is passed to AudioRecorder.startRecord.
        recordInterval = intervals;
    }

    // 设置录音源
    public void setAudioSource(int audioSource) {
        Logger.debug(TAG, "setAudioSource: " + audioSource);
        this.audioSource = audioSource;
    }
}
