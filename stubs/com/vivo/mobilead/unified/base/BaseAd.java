// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
// What the four kinds of ad share: the activity, the params and the listener, and why a load fails.
package com.vivo.mobilead.unified.base;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public abstract class BaseAd<L> {
    protected final Activity activity;
    protected final AdParams params;
    protected final L listener;

    protected BaseAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Why the ad can't load, or null when it can. */
    protected VivoAdError loadError() {
        return VivoAdManager.getInstance().loadError(activity, params);
    }
}
