// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
// showAd plays the video at once: shown, started, completed, reward verified, closed.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoRewardVideoAd extends BaseAd<UnifiedVivoRewardVideoAdListener> {
    /** Set by a test: the player closes the video before it ends, so the reward is not verified. */
    public static boolean closeBeforeReward;

    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    /**
     * Only logged here; the SDK reports the winning price to its servers for bidding.
     */
    public void sendWinNotification(int price) {
        VOpenLog.d("reward", "win notice " + price + " for " + params.getPositionId());
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            mediaListener.onVideoError(new VivoAdError(404, "activity is finishing"));
            return;
        }
        listener.onAdShow();
        mediaListener.onVideoStart();
        if (!closeBeforeReward) {
            mediaListener.onVideoCompletion();
            listener.onRewardVerify();
        }
        listener.onAdClose();
    }
}
