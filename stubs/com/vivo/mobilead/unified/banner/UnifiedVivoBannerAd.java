// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends BaseAd<UnifiedVivoBannerAdListener> {
    private TextView view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    /**
     * Answers before returning, with no request made; the SDK fetches the ad over the network and
     * calls the listener later.
     */
    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        view = new TextView(activity);
        view.setText("banner " + params.getPositionId());
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        listener.onAdReady(view);
        listener.onAdShow();
    }

    /** Takes the ad's view off the screen. */
    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
