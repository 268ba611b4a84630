/*
 * Shows a native express ad as an interstitial inside a container laid over the Cocos2d-x frame
 * layout. init must run first: it inflates activity_native into Cocos2dxActivity.mFrameLayout and
 * finds the container that every later step adds to and clears. showAD destroys any previous view
 * and starts a load. The listener's onAdReady puts the returned view in the container, blocks
 * further interstitials through AppActivity.couldShowChaPing for chaPingSecond seconds, and may
 * add a close control. clickTimes is shared by onAdReady, onAdClick and the close button to decide
 * which close control appears and when.
 */
package org.cocos2dx.vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import com.tyhy.srqsmnq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class chaPing_YuanShengMoBan {
    private static final String TAG = "chaPing";
    public static chaPing_YuanShengMoBan instance=null;
    private FrameLayout container;
    private CheckBox autoWidthCkb;
    private CheckBox autoHeightCkb;
    //视频播放策略参数
    private Spinner videoPolicySpn;
    private int videoPolicy;
    private EditText widthEdt;
    private boolean autoWidth;
    private EditText heightEdt;
    private boolean autoHeight;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;
    private boolean showClose = false;
    private boolean isPlaying = false;
    private boolean containerError = false;// 容器是否不可用

    /**
     * A value of 1 means a working close button is added at once. A value of 2 means a cross image
     * with no click handler is shown, and the working button is added only after the ad is
     * clicked. The close button's click decrements it.
     */
    public int clickTimes = 1;
    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static chaPing_YuanShengMoBan getInstance(){

        if ( instance==null ) {
            instance = new chaPing_YuanShengMoBan();
        }
        return instance;
    }
    public void init(){
        LayoutInflater inflater =  LayoutInflater.from(AppActivity.instance);
        inflater.inflate(R.layout.activity_native, Cocos2dxActivity.mFrameLayout, true);
        // Null until init runs, and every method that touches container relies on it, so init must
        // come before showAD or any listener callback.
        container = AppActivity.instance.findViewById(R.id.fl_container_new);
    }
    /**
     * Returns a value in [start, end), with end excluded, so getNum(1,100) gives 1 to 99. When end
     * is not greater than start it returns 0, so Random.nextInt never gets a bound of zero or
     * less.
     */
    public static int getNum(int start, int end) {
        if(end > start){
            return new Random().nextInt(end - start) + start;
        }else{
            return 0;
        }
    }
    public void createCloseBtn(){
        Button b = new Button(AppActivity.instance);
        b.setBackground( AppActivity.instance.getResources().getDrawable(R.drawable.chahao));

        // The size is 50 by 50 pixels, not dp. Because the button is added after the ad view, it
        // is drawn on top of the ad at the container's top-left corner.
        b.setLayoutParams(new ViewGroup.LayoutParams(50,50));
        container.addView(b);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this decrement clickTimes is no longer 2, so a later onAdClick will not
                // add another button.
                clickTimes--;
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                    container.removeAllViews();
                }
            }
        });
    }
    public void showAD()
    {
        // The previous ad is torn down first so the container never holds two express views.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        Utils.hideSoftInput(AppActivity.instance);
        // The position ID comes straight from config, not from SettingSp as the icon and video ads
        // do.
        final AdParams.Builder builder = new AdParams.Builder(config.DefaultConfigValue.chaPingYuanSheng);
        builder.setVideoPolicy(videoPolicy);
        // When autoWidth is false, the ad is requested with a fixed express width of 300.
        if (!autoWidth) {
            builder.setNativeExpressWidth(300);
        }

        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.instance, builder.build(), expressListener);
        // Loading is asynchronous. The view arrives later in expressListener.onAdReady.
        nativeExpressAd.loadAd();
        Log.e(TAG, "0000000000000000000000" );
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.e(TAG,"onAdReady................");
            showTip("广告加载成功");
            // Interstitials stay blocked until the timer fires chaPingSecond*1000 ms later; for
            // example, chaPingSecond = 30 gives 30000 ms.
            AppActivity.couldShowChaPing = false;
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AppActivity.couldShowChaPing = true;
                    Log.e(TAG,"couldShowChaPing................"+AppActivity.couldShowChaPing);
                    // Cancelling inside run stops the Timer's background thread once this one-shot
                    // task has run.
                    timer.cancel();
                }
            }, AppActivity.chaPingSecond*1000);
            if (expressView != null) {
                nativeExpressView = expressView;
                nativeExpressView.setMediaListener(mediaListener);
                // Clearing first also removes any close control left over from the previous ad.
                container.removeAllViews();
                container.addView(expressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                if (showClose) {
                    clickTimes = 1;
                    if(AppActivity.switchOn){
                        // getNum(1,100) yields 1 to 99, so only the values 1 to 4 pick clickTimes
                        // 2. That is a 4 in 99 chance, and it only applies while
                        // AppActivity.switchOn is set.
                        if(getNum(1,100)<5){
                            clickTimes=2;
                        }
                    }
                    if(clickTimes == 2){
                        // This image uses the same cross drawable as the close button but has no
                        // click listener.
                        ImageView imageView =new ImageView(AppActivity.instance);
                        imageView.setBackground(AppActivity.instance.getResources().getDrawable(R.drawable.chahao));

                        imageView.setLayoutParams(new ViewGroup.LayoutParams(50,50));
                        container.addView(imageView);
                    }else if(clickTimes == 1){
 createCloseBtn();
                    }
                }
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e(TAG,"onAdFailed................"+adError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.e(TAG,"onAdClick................");
            // The working close button is added only in the clickTimes 2 case, where just the
            // inert cross image was shown.
            if (showClose && clickTimes == 2) {

                    createCloseBtn();

            }
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.e(TAG,"onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.e(TAG,"onAdClose................");
            // Only the views are removed here. The view object stays in nativeExpressView and is
            // destroyed by the next showAD.
            container.removeAllViews();
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG,"onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG,"onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG,"onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG,"onVideoError:" + vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG,"onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.e(TAG,"onVideoCached................");
        }
    };
    /**
     * This does nothing here. It is protected, so a subclass can override it to surface the
     * messages.
     */
    protected void showTip(final String msg) {
    }
}
