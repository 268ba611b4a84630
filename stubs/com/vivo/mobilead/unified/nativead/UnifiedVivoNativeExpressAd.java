// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends BaseAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener);
    }

    /**
     * Both callbacks come before returning; the SDK answers only after its network load.
     */
    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        VivoNativeExpressView view = new VivoNativeExpressView(activity, params, listener);
        listener.onAdReady(view);
        listener.onAdShow(view);
    }
}
