/*
 * Singleton that shows a banner ad at the bottom of the Cocos game activity. init inflates a
 * container into Cocos2dxActivity's frame layout and builds the ad parameters. showBanner makes
 * the container visible and starts a fresh ad load, and the listener puts each ready ad view into
 * the container. hideBanner hides and empties the container. init must run before showBanner or
 * hideBanner, because it sets mRlBannerBottom and adParams, and it needs AppActivity.instance to
 * exist.
 */
package org.cocos2dx.vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tyhy.srqsmnq.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class bannerVivo implements View.OnClickListener  {
    private static final String TAG = "banner";
    public static bannerVivo instance;
    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static bannerVivo getInstance(){
        if(instance == null){
            instance = new bannerVivo();
        }
        return instance;
    }
    /**
     * This is read once from SettingSp, with config's default, when the singleton is built.
     */
    private int refreshInterval = SettingSp.getInstance().getInt(config.ConfigureKey.BANNER_AD_TIME, config.DefaultConfigValue.BANNER_AD_TIME);

    private View adViewT;
    private UnifiedVivoBannerAd vivoBannerAd;
    private RelativeLayout mRlBannerBottom;

    public void init() {
        // With attachToRoot true the banner layout is added straight into the frame layout. The
        // container is then found through the activity.
        LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_banner_bottom, Cocos2dxActivity.mFrameLayout, true);
        mRlBannerBottom = AppActivity.instance.findViewById(R.id.rl_banner_bottom);
        // The position id comes from SettingSp, and config's default is used when no value is stored.
        AdParams.Builder adParamsBuilder = new AdParams.Builder(SettingSp.getInstance()
                .getStringValue(config.ConfigureKey.BANNER_POSITION_ID, config.DefaultConfigValue.BANNER_POSITION_ID));
        adParamsBuilder.setWxAppid("开发者自己的微信appid");
        // The SDK is asked to refresh the banner every 30 seconds.
        adParamsBuilder.setRefreshIntervalSeconds(30);
        adParams = adParamsBuilder.build();
    }

    private AdParams adParams;
    public void showBanner() {
        mRlBannerBottom.setVisibility(View.VISIBLE);
        // Each call destroys the previous banner ad object, builds a new one and starts a fresh load.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(AppActivity.instance, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    // 广告就绪后放入底部 banner 容器
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed " + vivoAdError);
        }

        @Override
        public void onAdReady(View adView) {
            Log.e(TAG, "onAdReady");
            // Clearing first means only one banner view is ever in the container. If adView is
            // null, the container stays empty.
            mRlBannerBottom.removeAllViews();
            adViewT = adView;
            if (adViewT != null) {
                mRlBannerBottom.addView(adViewT);
            }
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
        }
    };


    @Override
    public void onClick(View v) {
    }

    /**
     * INVISIBLE still reserves the container's space, unlike GONE. The ad object is not destroyed
     * here; the next showBanner destroys it before creating a new one.
     */
    public void hideBanner(){
        mRlBannerBottom.setVisibility(View.INVISIBLE);
        mRlBannerBottom.removeAllViews();
    }
}
