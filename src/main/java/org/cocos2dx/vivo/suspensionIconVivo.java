/*
 * Loads and shows the vivo floating icon ad at a screen position kept in static fields. showIcon
 * stores the position, destroys any existing ad and calls init. init reads the position ID from
 * SettingSp, falling back to the config default, and starts a load. The listener's onAdReady then
 * shows the icon at positionX, positionY. hideIcon only destroys the current ad, and the static
 * reference stays in place.
 */
package org.cocos2dx.vivo;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.cocos2dx.javascript.AppActivity;

public class suspensionIconVivo {
    private static final String TAG = "icon";
    public static suspensionIconVivo instance = null;

    public static suspensionIconVivo getInstance() {

        if (instance == null) {
            instance = new suspensionIconVivo();
        }
        return instance;
    }

    public void init() {
        String pos_id = SettingSp.getInstance().getStringValue(config.ConfigureKey.FLOAT_ICON, config.DefaultConfigValue.FLOAT_ICON);
        AdParams params = new AdParams.Builder(pos_id).build();
        // Replaces the static ad reference, so onAdReady always acts on the ad created most
        // recently.
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(AppActivity.instance, params,floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * These are static, so the last position passed to showIcon carries over to every later load.
     * The defaults 0 and 300 apply only if init is called before any showIcon.
     */
    public static int positionX = 0,positionY = 300;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    private UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
//        当图标悬浮广告展示时回调。
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        //        当图标悬浮广告请求失败时回调。
        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e(TAG, "onAdFailed:" + adError.toString());
        }

//        当图标悬浮广告请求成功时回调，在记录的位置展示图标。
        @Override
        public void onAdReady() {
            Log.e(TAG, "onAdReady");
            // The icon is shown at ready time using whatever position is stored then.
            unifiedVivoFloaticonAd.showAd(AppActivity.instance, positionX, positionY);
        }

//        当悬浮图标被点击时回调。
        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

//        当悬浮图标被关闭时回调。
        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
        }
    };

    public void showIcon(int x, int y) {
        positionX = x;
        positionY = y;
        // Both branches call init. The destroy runs only when an earlier ad exists, so each call
        // replaces the icon with a fresh load at the new position.
        if(unifiedVivoFloaticonAd != null){
            unifiedVivoFloaticonAd.destroy();
            init();
        } else {
            init();
        }
    }
    public void hideIcon() {
        if(unifiedVivoFloaticonAd != null){
            // The destroyed ad stays referenced, and a later showIcon replaces it with a new one.
            unifiedVivoFloaticonAd.destroy();
        }
    }
}
