package ads.mediation;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.magical.MagicalView;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import navigation.Navigator;
import app.device.ConfigStore;
import app.device.ImageUtil;
import ks.bridge.KsFullVideoListener;
import ks.bridge.KsInterstitialBridge;
import ks.bridge.RewardVideoBridge;
import ks.bridge.SplashAdHolder;
import toasts.ToastManager;
import toasts.ToastMarker;
import toasts.ToastRequest;
import toasts.ToastParams;
import toasts.ActivityToast;
import toasts.WindowToast;
import toasts.NotificationToast;
import toasts.SystemToast;
import toastbase.ToastWrapper;
import toaststyle.ToastStyle;
import routing.RouteRegistry;
import tasks.TaskCallback;
import appcontext.ContextProvider;
import events.PendingPost;
import events.PostDispatcher;
import events.DecodeCache;
import common.BitFlags;
import coroutine.ResultContinuation;
import oaid.HonorAdIdFetcher;
import oaid.HuaweiAdIdFetcher;
import adid.AdIdCallback;
import adid.AdIdFailure;

/**
 * Runs one of several small jobs chosen by taskKind. Target and argument are cast according to the
 * kind, so pairing a kind with objects of the wrong type throws ClassCastException when run, not
 * when constructed. Any kind other than 0 to 24 falls to the default branch.
 */
public final class TaskRunnable implements Runnable {
    public int taskKind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = taskKind;
        Object targetObj = target;
        Object argObj = argument;
        switch (kind) {
            case 0: {
                InterstitialAdWrapper wrapper = (InterstitialAdWrapper) targetObj;
                Context context = (Context) argObj;
                wrapper.loadAd(context);
                AdActionLogger.record(context, TaskRunnable.class.getName());
                return;
            }
            case 1: {
                InterstitialAdWrapper wrapper = (InterstitialAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                // Showing is skipped without notice while the interstitial has not been created
                // yet.
                UnifiedInterstitialAD interstitialAd = wrapper.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.showFullScreenAD(activity);
                }
                return;
            }
            case 2: {
                DrawAdWrapper wrapper = (DrawAdWrapper) targetObj;
                Context context = (Context) argObj;
                wrapper.loadAd(context);
                AdActionLogger.record(context, TaskRunnable.class.getName());
                return;
            }
            case 3: {
                DrawAdWrapper wrapper = (DrawAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                // The ad is shown only into an activity that exists and is not finishing.
                if (wrapper.ad != null && activity != null && !activity.isFinishing()) {
                    wrapper.ad.show(activity);
                }
                return;
            }
            case 4: {
                FullScreenAdWrapper wrapper = (FullScreenAdWrapper) targetObj;
                Context context = (Context) argObj;
                // The wrapper receives the application context rather than the given one, which
                // may be a short-lived Activity.
                wrapper.loadAd(context.getApplicationContext());
                AdActionLogger.record(context, TaskRunnable.class.getName());
                return;
            }
            case 5: {
                FullScreenAdWrapper wrapper = (FullScreenAdWrapper) targetObj;
                Activity activity = (Activity) argObj;
                if (wrapper.ad != null) {
                    // With server bidding, the ad's own eCPM is set back as its bid price before
                    // it is shown.
                    if (wrapper.serviceConfig.isServerBidding()) {
                        LiteAbstractAD ad = wrapper.ad;
                        ad.setBidECPM(ad.getECPM());
                    }
                    wrapper.ad.showAD(activity);
                }
                return;
            }
            case 6: {
                ((AdRequestController) targetObj).showAd((ViewGroup) argObj);
                return;
            }
            case 7: {
                ((KsFullVideoListener) targetObj).showAd((Activity) argObj);
                return;
            }
            case 8: {
                ((KsInterstitialBridge) targetObj).showAd((Activity) argObj);
                return;
            }
            case 9: {
                ((RewardVideoBridge) targetObj).showAd((Activity) argObj);
                return;
            }
            case 10: {
                ((SplashAdHolder) targetObj).showAd((ViewGroup) argObj);
                return;
            }
            case 11: {
                // Runs the wrapped task at background thread priority
                android.os.Process.setThreadPriority(10);
                ((Runnable) argObj).run();
                return;
            }
            case 12: {
                ((ModalDialog) targetObj).e.setText((CharSequence) argObj);
                return;
            }
            case 13: {
                HonorAdIdFetcher fetcher = (HonorAdIdFetcher) targetObj;
                AdIdCallback callback = (AdIdCallback) argObj;
                // Acts as a null check, so a null fetcher throws before any lookup starts.
                fetcher.getClass();
                Handler handler = fetcher.handler;
                // Results are always posted to the fetcher's handler, so the callback runs on that
                // handler's thread. Success posts DispatchTask kind 10 and every failure posts
                // kind 11. Limited ad tracking counts as a failure, not as an empty id.
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context);
                    AdIdFailure failure;
                    if (advertisingIdInfo == null) {
                        failure = new AdIdFailure("Advertising identifier info is null");
                    } else {
                        if (!advertisingIdInfo.isLimit) {
                            String id = advertisingIdInfo.id;
                            handler.post(new DispatchTask(10, fetcher, callback, id));
                            return;
                        }
                        failure = new AdIdFailure("User has disabled advertising identifier");
                    }
                    handler.post(new DispatchTask(11, fetcher, callback, failure));
                } catch (Exception e) {
                    AdIdFailure failure = new AdIdFailure(e);
                    handler.post(new DispatchTask(11, fetcher, callback, failure));
                }
                return;
            }
            case 14: {
                HuaweiAdIdFetcher fetcher = (HuaweiAdIdFetcher) targetObj;
                AdIdCallback callback = (AdIdCallback) argObj;
                fetcher.getClass();
                Handler handler = fetcher.handler;
                // Same flow as the previous kind, but with DispatchTask kinds 12 and 13. Only
                // IOException is turned into a failure callback here; other exceptions leave
                // run().
                try {
                    com.huawei.hms.ads.identifier.AdvertisingIdClient.Info advertisingIdInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context);
                    AdIdFailure failure;
                    if (advertisingIdInfo == null) {
                        failure = new AdIdFailure("Advertising identifier info is null");
                    } else {
                        if (!advertisingIdInfo.isLimitAdTrackingEnabled()) {
                            String id = advertisingIdInfo.getId();
                            handler.post(new DispatchTask(12, fetcher, callback, id));
                            return;
                        }
                        failure = new AdIdFailure("User has disabled advertising identifier");
                    }
                    handler.post(new DispatchTask(13, fetcher, callback, failure));
                } catch (IOException e) {
                    AdIdFailure failure = new AdIdFailure(e);
                    handler.post(new DispatchTask(13, fetcher, callback, failure));
                }
                return;
            }
            case 15: {
                com.kwad.components.ad.feed.f_2.h(argObj);
                return;
            }
            case 16: {
                ToastRequest request = (ToastRequest) targetObj;
                // Cancels the toast from the previous show if the weak reference still holds it.
                Reference ref = request.toastRef;
                ToastWrapper existing;
                if (ref != null) {
                    existing = (ToastWrapper) ref.get();
                } else {
                    existing = null;
                }
                if (existing != null) {
                    existing.cancel();
                }
                ToastParams params = (ToastParams) argObj;
                Activity activity = ToastManager.getInstance().currentActivity;
                int sdkInt = Build.VERSION.SDK_INT;
                ToastWrapper toast;
                // Picks the toast implementation suited to the current window and permission state
                pickToast: {
                    // Order of preference: overlay permission, then a live activity, then
                    // WindowToast on API 25. Below API 29 with notifications off it uses
                    // NotificationToast. Everything else gets SystemToast.
                    if (sdkInt >= 23 && Settings.canDrawOverlays(request.application)) {
                        toast = new ActivityToast(request.application);
                    } else {
                        params.getClass();
                        // An activity counts only when it is non-null, not finishing and not
                        // destroyed.
                        if (activity == null || activity.isFinishing() ? false : !activity.isDestroyed()) {
                            toast = new ActivityToast(activity);
                        } else if (sdkInt == 25) {
                            toast = new WindowToast(request.application);
                        } else {
                            if (sdkInt < 29) {
                                Application app = request.application;
                                boolean areNotificationsEnabled;
                                if (sdkInt >= 24) {
                                    areNotificationsEnabled = ((NotificationManager) com.kwad.sdk.core.video.kwai.g_2.i(app)).areNotificationsEnabled();
                                } else {
                                    // areNotificationsEnabled needs API 24, so below that the app
                                    // op is read by reflection through checkOpNoThrow(op, uid,
                                    // package). Any mode other than 0 counts as disabled.
                                    AppOpsManager systemService = (AppOpsManager) app.getSystemService("appops");
                                    try {
                                        Class opsClass = systemService.getClass();
                                        Class[] paramTypes = new Class[3];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        paramTypes[2] = String.class;
                                        if (((Integer) opsClass.getMethod("checkOpNoThrow", paramTypes).invoke(systemService,
                                                ((Integer) systemService.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue(),
                                                app.getApplicationInfo().uid, app.getPackageName())).intValue() != 0) {
                                            areNotificationsEnabled = false;
                                        } else {
                                            areNotificationsEnabled = true;
                                        }
                                    } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                                        e.printStackTrace();
                                        areNotificationsEnabled = true;
                                    }
                                }
                                if (!areNotificationsEnabled) {
                                    toast = new NotificationToast(request.application);
                                    break pickToast;
                                }
                            }
                            toast = new SystemToast(request.application);
                        }
                    }
                }
                // Attaches a custom styled view unless the platform compat change forbids it
                applyStyle: {
                    // The styled view is left out only when the toast is not a ToastMarker, both
                    // the device and targetSdkVersion are 30 or higher, and the compat change
                    // reports enabled.
                    if ((!(toast instanceof ToastMarker) && Build.VERSION.SDK_INT >= 30 && request.application.getApplicationInfo().targetSdkVersion >= 30 ? 0 : 1) == 0) {
                        boolean changeEnabled;
                        if (Build.VERSION.SDK_INT < 30) {
                            changeEnabled = true;
                        } else {
                            try {
                                Method method = Class.forName("android.app.compat.CompatChanges").getMethod("isChangeEnabled", long.class);
                                method.setAccessible(true);
                                // If the reflective lookup fails, the change counts as disabled
                                // and the styled view is still attached.
                                changeEnabled = Boolean.parseBoolean(String.valueOf(method.invoke(null, 147798919L)));
                            } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
                                e.printStackTrace();
                                changeEnabled = false;
                            }
                        }
                        if (changeEnabled) {
                            break applyStyle;
                        }
                    }
                    ToastStyle style = params.style;
                    Context context = request.application;
                    style.getClass();
                    TextView view = new TextView(context);
                    view.setId(android.R.id.message);
                    view.setGravity(17);
                    view.setTextColor(-285212673);
                    // The size is 14sp converted to pixels and then passed with unit 0 (pixels),
                    // so it is not scaled twice. For example, at scaled density 2.0 the text is
                    // 28px.
                    view.setTextSize(0, TypedValue.applyDimension(2, 14.0F, context.getResources().getDisplayMetrics()));
                    // Padding is 24dp horizontal and 16dp vertical, truncated to whole pixels. At
                    // density 2.0 that gives 48px and 32px.
                    int paddingH = (int) TypedValue.applyDimension(1, 24.0F, context.getResources().getDisplayMetrics());
                    int paddingV = (int) TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
                    view.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                    view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(-1291845632);
                    drawable.setCornerRadius(TypedValue.applyDimension(1, 10.0F, context.getResources().getDisplayMetrics()));
                    view.setBackground(drawable);
                    view.setZ(TypedValue.applyDimension(1, 3.0F, context.getResources().getDisplayMetrics()));
                    toast.setView(view);
                    toast.setGravity(17, 0, 0);
                    toast.setMargin(0.0F, 0.0F);
                }
                // Held weakly so the next request can cancel this toast without keeping it alive.
                request.toastRef = new WeakReference<>(toast);
                // Duration and text are applied after the optional custom view is attached.
                toast.setDuration(params.duration);
                toast.setText(params.text);
                toast.show();
                return;
            }
            case 17: {
                RouteRegistry registry = (RouteRegistry) targetObj;
                Class type = (Class) argObj;
                int flag = RouteRegistry.flags;
                registry.handleClass(type);
                return;
            }
            case 18: {
                Class type = (Class) argObj;
                // A null class is ignored rather than posted.
                if (type != null) {
                    ((RouteRegistry) ((Navigator) targetObj).registry).postClass(type);
                }
                return;
            }
            case 19: {
                PictureSelectorFragment fragment = (PictureSelectorFragment) targetObj;
                ArrayList list = (ArrayList) argObj;
                Object ignored = PictureSelectorFragment.z;
                fragment.P(list);
                return;
            }
            case 20: {
                MagicalView magicalView = ((com.luck.picture.lib.PictureSelectorPreviewFragment) targetObj).m;
                // The array must hold at least two ints; index 0 and index 1 go to k in that
                // order.
                int[] size = (int[]) argObj;
                magicalView.k(size[0], size[1]);
                return;
            }
            case 21: {
                TaskCallback callback = (TaskCallback) targetObj;
                // The throwable is only logged; onFail() receives no arguments.
                Throwable e = (Throwable) argObj;
                callback.getClass();
                Log.e("ThreadUtils", "onFail: ", e);
                callback.onFail();
                return;
            }
            case 22: {
                ContextProvider.getInstance().getClass();
                Context applicationContext = ((Context) argObj).getApplicationContext();
                String s = (String) targetObj;
                // The application context is used so the toast does not depend on the caller's
                // context. The shown text is kept in BitFlags.lastToastText.
                Toast.makeText(applicationContext, s, Toast.LENGTH_SHORT).show();
                BitFlags.lastToastText = s;
                return;
            }
            case 23: {
                ConfigStore.save((Context) argObj, (Map) targetObj);
                return;
            }
            case 24: {
                // Takes exactly one queued post. An empty queue throws IllegalStateException
                // instead of dispatching null.
                PendingPost pendingPost = ((DecodeCache) argObj).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((PostDispatcher)targetObj).dispatch(pendingPost);
                return;
            }
            default: {
                // Fallback: target must be an Exception and argument a ResultContinuation, which
                // is resumed with a failure wrapping that exception.
                BitFlags.intercepted((ResultContinuation) argObj).resumeWith(ImageUtil.failureOf((Exception) targetObj));
                return;
            }
        }
    }

    /**
     * Builds kind 23, which saves the map through ConfigStore with the given context.
     */
    public TaskRunnable(Context context, HashMap map) {
        taskKind = 23;
        argument = context;
        target = map;
    }

    public TaskRunnable(ToastRequest request, ToastParams params) {
        this(16, request, params);
    }

    /**
     * The first object becomes argument and the second becomes target. This is the reverse of the
     * (kind, target, argument) constructor.
     */
    public TaskRunnable(Object o, Object o1, int i) {
        taskKind = i;
        argument = o;
        target = o1;
    }

    /**
     * Builds kind 24 with its own DecodeCache created with 25, which run() polls for one post.
     */
    public TaskRunnable(PostDispatcher dispatcher) {
        taskKind = 24;
        target = dispatcher;
        argument = new DecodeCache(25);
    }
}
