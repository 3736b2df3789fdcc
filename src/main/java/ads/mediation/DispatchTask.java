package ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import e3.CacheWriter;
import e3.DownloadManager;
import e3.DownloadTask;
import e3.FileHelper;
import e3.ProgressAnnotation;
import e3.ProgressConfig;
import e3.ThreadPools;
import h5.ResultCallback;
import ks.bridge.AdLoadContext;
import ks.bridge.KsFullVideoLoadHelper;
import ks.bridge.KsInterstitialLoadHelper;
import ks.bridge.KsNativeAdHelper;
import ks.bridge.KsRewardVideoHelper;
import ks.bridge.LoadNotifier;
import ks.bridge.RewardAdRequest;
import ks.bridge.TaskRunnable;
import n3.MessageSink;
import n3.StringTableCopy;

/**
 * Runs one of several deferred tasks, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object value, Object payload) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Argument order differs from the four-argument constructor: the adapter goes to target, the
     * context to payload and the value set to value. Cases 0 to 8 rely on this mapping.
     */
    public DispatchTask(Object adapter, Context context, MediationAdSlotValueSet valueSet, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.payload = context;
        this.value = valueSet;
    }

    @Override
    public final void run() {
        // Each case casts the fields to its own types, so a kind that does not match the
        // constructor arguments throws ClassCastException.
        switch (kind) {
            case 0:
                NativeAdLoadState loadState = (NativeAdLoadState) this.target;
                MediationAdSlotValueSet slotValueSet = (MediationAdSlotValueSet) this.value;
                Context context = (Context) this.payload;
                loadState.load(slotValueSet, context);
                MethodUtil.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 1:
                NativeAdRequestHelper helper = (NativeAdRequestHelper) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                helper.loadAd(context.getApplicationContext(), slotValueSet);
                MethodUtil.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 2:
                NativeAdRequester requester = (NativeAdRequester) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                requester.loadAd(context, slotValueSet);
                MethodUtil.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 3:
                AdLoadContext loadContext = (AdLoadContext) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                loadContext.loadAd(context.getApplicationContext(), slotValueSet);
                LoadNotifier.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 4:
                KsRewardVideoHelper videoHelper = (KsRewardVideoHelper) this.target;
                context = (Context) this.payload;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                videoHelper.loadAd(context.getApplicationContext(), slotValueSet);
                LoadNotifier.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 5:
                KsFullVideoLoadHelper xh = (KsFullVideoLoadHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                // Cases 5 to 8 do not pass the context to the loader. It is used only for the
                // completion notice.
                xh.loadAd(slotValueSet);
                LoadNotifier.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 6:
                KsInterstitialLoadHelper load = (KsInterstitialLoadHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                load.loadAd(slotValueSet);
                LoadNotifier.onTaskDone(context, DispatchTask.class.getName());
                break;
            case 7:
                RewardAdRequest adHelper = (RewardAdRequest) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                adHelper.loadRewardAd(slotValueSet);
                LoadNotifier.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 8:
                KsNativeAdHelper adHelper2 = (KsNativeAdHelper) this.target;
                slotValueSet = (MediationAdSlotValueSet) this.value;
                context = (Context) this.payload;
                adHelper2.loadAd(slotValueSet);
                LoadNotifier.onTaskDone(context.getApplicationContext(), DispatchTask.class.getName());
                break;
            case 9:
                DownloadTask task = (DownloadTask) this.value;
                try {
                    if (task.progressListener != null) {
                        try {
                            // getDeclaredMethod sees only methods declared on the listener's own
                            // class, not inherited ones. A miss throws and is swallowed, leaving
                            // hasProgressCallback unchanged.
                            Method method = task.progressListener.getClass().getDeclaredMethod("onProgress", new Class[]{String.class, long.class, long.class, long.class});
                            boolean isAnnotationPresent = ((ProgressAnnotation) method.getAnnotation(ProgressAnnotation.class)) != null;
                            ((ProgressConfig) this.payload).hasProgressCallback = isAnnotationPresent;
                        } catch (Exception ignored) {
                            // no annotated onProgress found; keep the current setting
                        }
                    }
                    // Every status except 1004 resets the range and counters to zero. Only a task
                    // already in 1004 keeps them.
                    if (task.getStatus() != 1004) {
                        task.rangeStart = 0;
                        task.rangeEnd = 0;
                        task.downloaded = 0;
                        task.total = 0;
                    }
                    // The status is set before the file is resolved, so a failure below reaches
                    // handleError with the task at 1001.
                    task.setStatus(1001);
                    // A null target creates a new file and a directory gets a file created inside
                    // it. A missing path is created as given, and an existing regular file is used
                    // as is.
                    if (task.targetFile == null) {
                        if (task.externalStorage) {
                            task.targetFile = FileHelper.createFileExternal(task, null);
                        } else {
                            task.targetFile = FileHelper.createFile(task.context, task, null);
                        }
                    } else if (task.targetFile.isDirectory()) {
                        if (task.externalStorage) {
                            task.targetFile = FileHelper.createFileExternal(task, task.targetFile);
                        } else {
                            task.targetFile = FileHelper.createFile(task.context, task, task.targetFile);
                        }
                    } else if (!task.targetFile.exists()) {
                        try {
                            task.targetFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Clearing the file here makes the check below throw instead of
                            // continuing with an unusable path.
                            task.targetFile = null;
                        }
                    }
                    if (task.targetFile == null) {
                        throw new RuntimeException("target file can't be created . ");
                    }
                    if (task.cacheWriter != null) {
                        task.cacheWriter.start(task);
                    } else {
                        // No writer is created when there is no application context or caching is
                        // disabled. The download then runs without one.
                        final Context applicationContext = task.context.getApplicationContext();
                        if (applicationContext != null && task.cacheEnabled) {
                            task.cacheWriter = new CacheWriter(applicationContext, task.cacheConfig);
                            task.cacheWriter.start(task);
                        }
                    }
                    if (task.cacheWriter != null) {
                        task.cacheWriter.finish();
                    }
                    Executor executor;
                    // Parallel tasks go to the IO pool and all others share ThreadPools.executor.
                    if (task.parallel) {
                        executor = ThreadPools.io();
                    } else {
                        executor = ThreadPools.executor;
                    }
                    executor.execute(new TaskRunnable(this, 9));
                } catch (Throwable e) {
                    DownloadManager.handleError((DownloadManager) this.target, task);
                    e.printStackTrace();
                    throw e;
                }
                break;
            case 10:
                ((MessageSink) value).send((String) payload);
                break;
            case 11:
                ((MessageSink) value).close();
                break;
            case 12:
                ((MessageSink) value).send((String) payload);
                break;
            case 13:
                ((MessageSink) value).close();
                break;
            case 14:
                // If the callable throws an Exception, the callback still runs with a null result.
                // An Error is not caught and skips the callback.
                Callable callable = (Callable) value;
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ((ResultCallback) payload).onResult(result, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // When the flag is already set, nothing runs and target is not notified.
                if (!((AtomicBoolean) value).get()) {
                    try {
                        // Thrown only to capture the current call stack.
                        throw new Exception("");
                    } catch (Exception e) {
                        // look for the marked frame in the current call stack
                        String frameKey = StringTableCopy.get(StringTableCopy.FRAME_KEY);
                        for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                            // The key is matched against "class_method" for every frame. Any match
                            // sets the reference, and the loop does not stop early.
                            if (frameKey.equals(stackTraceElement.getClassName() + "_" + stackTraceElement.getMethodName())) {
                                ((AtomicReference) payload).set(Boolean.TRUE);
                            }
                        }
                        // notify needs the monitor of target, or it throws
                        // IllegalMonitorStateException. It wakes only one waiting thread.
                        synchronized (target) {
                            target.notify();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Always sets kind 15, which no case names, so it runs the default branch. Any other kind
     * outside 0 to 14 also lands there and needs value to be an AtomicBoolean.
     */
    public DispatchTask(AtomicBoolean atmC, AtomicReference atRef, Object wrapper) {
        this.kind = 15;
        this.value = atmC;
        this.payload = atRef;
        this.target = wrapper;
    }
}
