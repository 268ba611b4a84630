// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd extends BaseAd<UnifiedVivoFloatIconAdListener> {
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    /**
     * Answers before returning, with no request made; the SDK calls onAdReady or onAdFailed later,
     * once its network load ends.
     */
    public void loadAd() {
        VivoAdError error = loadError();
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdReady();
        }
    }

    /** Puts the icon over the activity's content with its top left corner at (x, y). */
    public void showAd(Activity activity, int x, int y) {
        destroy();
        icon = new TextView(activity);
        icon.setText("icon " + params.getPositionId());
        icon.setBackgroundColor(Color.rgb(165, 214, 167));
        icon.setX(x);
        icon.setY(y);
        icon.setOnClickListener(v -> listener.onAdClick());
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(icon, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
            icon = null;
        }
    }
}
