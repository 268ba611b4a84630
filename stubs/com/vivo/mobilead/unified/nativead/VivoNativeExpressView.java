// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
// The ad's view: its text is the ad, and its close mark (x) calls onAdClose.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(Color.rgb(144, 202, 249));
        TextView ad = new TextView(context);
        ad.setText("native express " + params.getPositionId());
        ad.setOnClickListener(v -> listener.onAdClick(this));
        addView(ad);
        TextView close = new TextView(context);
        close.setText("x");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    /** The stand-in's ad plays no video, so it has no media events to send and nothing to release. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
    }
}
