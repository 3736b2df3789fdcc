/*
 * Connects a GDT express-ad request to the mediation loader. A loaded batch becomes one SDK bridge
 * per non-null view, and all bridges go to the loader in a single notifyAdSuccess; a failure or an
 * empty batch becomes notifyAdFailed. Each wrapper is cached under its view, so this listener can
 * route per-view callbacks without keeping a list of its own.
 */
package ads.mediation;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Load and interaction events of GDT express ads. Each loaded view gets an ExpressAdWrapper, kept in
 * NativeAdRequester.cache under its view so that the view's later events reach the wrapper's mGMAd:
 * exposure 1008, click 1009, close 1014.
 */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final NativeAdRequester owner;

    public ExpressAdListener(NativeAdRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        if (views == null || views.isEmpty()) {
            // A null or empty batch counts as a failure with code 80001, never as a success with
            // no bridges.
            owner.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
            return;
        }
        List<Bridge> bridges = new ArrayList<>();
        // Null views are skipped. If every view is null, success is still reported, with an empty
        // list.
        for (NativeExpressADView view : views) {
            if (view != null) {
                Bridge bridge = owner.loader.getGMBridge();
                // The wrapper's constructor registers with the bridge (8128). Each bridge
                // therefore already has its ad by the time notifyAdSuccess runs.
                NativeAdRequester.cache.put(view, new ExpressAdWrapper(owner.loader, bridge, view, owner.slotValueSet));
                bridges.add(bridge);
            }
        }
        owner.loader.notifyAdSuccess(bridges);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (adError != null) {
            owner.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            // A null error still fails the load, with code 80001 and a fixed message.
            owner.loader.notifyAdFailed(80001, "请求失败");
        }
    }

    private void report(NativeExpressADView view, int event) {
        // A view with no cache entry produces no event. This includes a view already destroyed,
        // because the wrapper's onDestroy removes its entry.
        Object wrapper = NativeAdRequester.cache.get(view);
        if (wrapper instanceof ExpressAdWrapper) {
            Caller caller = ((ExpressAdWrapper) wrapper).mGMAd;
            if (caller != null) {
                caller.call(event, null, Void.class);
            }
        }
    }

    /**
     * Render results are not forwarded to the SDK side.
     */
    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        report(view, 1008);
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        report(view, 1009);
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        report(view, 1014);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
