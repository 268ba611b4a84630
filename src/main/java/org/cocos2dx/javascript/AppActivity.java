/*
 * Connects the game's script to the ad code. The script calls these static methods on the engine's
 * thread, and each one moves to the UI thread through the activity saved in instance. The video's
 * reward goes back to the engine's thread as a script event. couldShowChaPing is shared static
 * state that is read only inside the UI-thread post. onCreate must have run before any bridge
 * call.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.bannerVivo;
import org.cocos2dx.vivo.chaPing_YuanShengMoBan;
import org.cocos2dx.vivo.suspensionIconVivo;
import org.cocos2dx.vivo.videoVivo;

/**
 * The game's activity. The game's script calls the static methods below on the engine's thread;
 * they run the ad code on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until onCreate runs, and replaced by each newly created activity; every bridge method
     * posts through it.
     */
    public static AppActivity instance;
    /** False for chaPingSecond seconds after each interstitial is ready, so ads keep that gap. */
    public static boolean couldShowChaPing = true;
    public static int chaPingSecond = 30;
    public static boolean switchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the engine's frame layout, where the tests find the layouts that
        // these inits add, so it has to come first.
        super.onCreate(savedInstanceState);
        // Set before the ad parts' init, which inflate their layouts through it.
        instance = this;
        bannerVivo.getInstance().init();
        chaPing_YuanShengMoBan.getInstance().init();
        videoVivo.getInstance().init();
    }

    /** The player agreed to the privacy policy: stored, so that later launches start the ad SDK too. */
    public static void agreePrivacy() {
        App.getInstance().getSharedPreferences("yinSiObj", Context.MODE_PRIVATE).edit().putInt("yinSi", 1).apply();
        App.initAD();
    }

    public static void showBanner() {
        instance.runOnUiThread(() -> bannerVivo.getInstance().showBanner());
    }

    public static void hideBanner() {
        instance.runOnUiThread(() -> bannerVivo.getInstance().hideBanner());
    }

    public static void showChaPing() {
        instance.runOnUiThread(() -> {
            // Read when the post runs, not when the script made the call; while it is false the
            // call is dropped and the script gets no answer.
            if (couldShowChaPing) {
                chaPing_YuanShengMoBan.getInstance().showAD();
            }
        });
    }

    public static void showIcon(int x, int y) {
        instance.runOnUiThread(() -> suspensionIconVivo.getInstance().showIcon(x, y));
    }

    public static void hideIcon() {
        instance.runOnUiThread(() -> suspensionIconVivo.getInstance().hideIcon());
    }

    public static void showVideo() {
        instance.runOnUiThread(() -> videoVivo.getInstance().showVideo());
    }

    /** Hands the video's reward to the game's script, on the engine's thread. */
    public static void reward() {
        instance.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('reward')"));
    }
}
