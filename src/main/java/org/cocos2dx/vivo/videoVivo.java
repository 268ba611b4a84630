/*
 * Requests a vivo rewarded video each time the game asks for one and shows it as soon as it loads;
 * the reward is granted only after verification. init must run before showVideo: it builds the
 * AdParams.Builder from the SettingSp position ID, with the config default as fallback, and
 * inflates activity_unified_reward_video into the Cocos2d-x frame layout. Each showVideo call
 * creates a new ad object through requestVideoAd. onAdReady reports a win and shows the ad,
 * onRewardVerify sets rewardVerified, and onAdClose calls AppActivity.reward only if that flag is
 * set. Failures appear as a Toast posted to the UI thread.
 */
package org.cocos2dx.vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import com.tyhy.srqsmnq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class videoVivo {
    private static final String TAG = "shiPin";
    public static videoVivo instance = null;


    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    //用于输入底价的EditText
    private EditText etFloorPrice;
    /**
     * Set in init and built into fresh AdParams on every request. It is null until init runs, so
     * requestVideoAd depends on init having been called.
     */
    private AdParams.Builder builder;

    public static videoVivo getInstance(){

        if ( instance==null ) {
            instance = new videoVivo();
        }
        return instance;
    }
 public void init(){
 //        请求广告时需要构建AdParams对象。
        String pos_id = SettingSp.getInstance().getStringValue(config.ConfigureKey.VIDEO_POSITION_ID, config.DefaultConfigValue.VIDEO_POSITION_ID);
        builder = new AdParams.Builder(pos_id);
    // 设置微信appid
    builder.setWxAppid( "开发者自己的微信appid");
    LayoutInflater inflater = LayoutInflater.from(AppActivity.instance);
    inflater.inflate(R.layout.activity_unified_reward_video, Cocos2dxActivity.mFrameLayout, true);
    }
    /*
    创建激励视频广告对象并加载广告，广告准备好后在回调中展示。*/
    public void requestVideoAd(){
        // A new ad object is created for every request and replaces the previous reference. No
        // earlier object is reused.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.instance, builder.build(), rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }
    private boolean videoADIsOk = false;
    /**
     * Cleared on each onAdShow and set by onRewardVerify, so a verification from an earlier
     * showing cannot grant a reward for a later one.
     */
    private boolean rewardVerified = false;
    public void showVideo()
    {
        Log.e(TAG, "视频  本地有广告 "+vivoRewardVideoAd);
        // No loaded ad is kept for later. Every call starts a fresh load, and the video appears
        // only when onAdReady fires.
        requestVideoAd();
    }
    //获取输入框底价
    private int getInputFloorPrice(){
        return -1;
    }

    private  UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        /* 广告准备好，上报胜出并展示激励视频广告 */
        public void onAdReady() {
            // The win is reported, passing 0 as the price, before showAd is called on the same
            // object.
            vivoRewardVideoAd.sendWinNotification(0);
            vivoRewardVideoAd.showAd( AppActivity.instance);
            Log.e(TAG, "onAdReady");
            videoADIsOk = true;
            showTip("onAdReady");
        }

        @Override
        /* 广告加载失败 */
        public void onAdFailed(VivoAdError adError) {
            videoADIsOk = false;
            Log.e(TAG, "onAdFailed: " + adError.toString());
            showTip("onAdFailed: " + adError.toString());

            // Posting through runOnUiThread lets the Toast be shown no matter which thread
            // delivers this callback.
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppActivity.instance, "广告请求失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        /* 广告点击 */
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        /* 广告曝光 */
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
            showTip("onAdShow");
            // Cleared at exposure so that only an onRewardVerify arriving during this showing
            // counts.
            rewardVerified = false;
        }


        @Override
        /* 广告关闭，已验证奖励时发放奖励 */
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
            showTip("onAdClose");
            videoADIsOk = false;
            // If the ad is closed without onRewardVerify during this showing, nothing is granted
            // and the game gets no callback.
            if(rewardVerified) {
                AppActivity.reward();
            }
        }

        @Override
        /* 验证奖励 */
        public void onRewardVerify() {
            Log.e(TAG, "onRewardVerify");
            showTip("onRewardVerify");
            rewardVerified = true;
        }
    };

    /**
     * This does nothing here. It is protected, so a subclass can override it to display the
     * callback names passed to it.
     */
    protected void showTip(final String msg) {}
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
            showTip("onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError: "+vivoAdError.toString());
            showTip("onVideoError: "+vivoAdError.toString());
            // As with load failures, the message is posted to the UI thread before the Toast is
            // made.
            AppActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppActivity.instance, "广告暂未开启", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };
}
