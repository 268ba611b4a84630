// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady(View adView);

    void onAdClick();

    void onAdClose();
}
