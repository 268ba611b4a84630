// Stand-in for the ad SDK (com.vivo.mobilead), which no registry serves: only the members that the
// app calls, with plain behaviour that lets its code run. It fetches and shows no real ads.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    /** The application the SDK was started for. */
    private Context started;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        if (TextUtils.isEmpty(config.getMediaId())) {
            callback.failed(new VivoAdError(402, "media id is empty"));
        } else {
            started = context.getApplicationContext();
            callback.suceess();
        }
    }

    /** Why an ad of these params can't load in this context, or null when it can. */
    public VivoAdError loadError(Context context, AdParams params) {
        if (started == null || started != context.getApplicationContext()) {
            return new VivoAdError(401, "SDK not initialized");
        }
        if (TextUtils.isEmpty(params.getPositionId())) {
            return new VivoAdError(403, "position id is empty");
        }
        return null;
    }
}
