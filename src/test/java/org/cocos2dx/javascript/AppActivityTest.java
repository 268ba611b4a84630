/*
 * Drives each ad job through AppActivity's static bridge under Robolectric. Each test checks the
 * outcome where it lands: views in the engine's frame or the content view, log lines, toasts and
 * the engine-thread log. Most tests agree to privacy after starting, because an ad loads only once
 * the SDK has started.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tyhy.srqsmnq.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.vivo.App;
import org.cocos2dx.vivo.config;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

/** The ad jobs, each through the bridge that the game's script calls. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void resetStatics() {
        // couldShowChaPing and closeBeforeReward are static, so without this reset a value left by
        // one test would carry into the next.
        AppActivity.couldShowChaPing = true;
        UnifiedVivoRewardVideoAd.closeBeforeReward = false;
    }

    private void start() {
        // setup() runs the activity to resumed, so onCreate and its ad inits have run and instance
        // points at this activity.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private void startWithConsent() {
        start();
        AppActivity.agreePrivacy();
    }

    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    private static ViewGroup frameView(int id) {
        return Cocos2dxActivity.mFrameLayout.findViewById(id);
    }

    @Test
    public void startsWithTheAdLayoutsInTheCocosFrame() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        start();
        assertSame(activity, AppActivity.instance);
        assertNotNull(frameView(R.id.rl_banner_bottom));
        assertNotNull(frameView(R.id.fl_container_new));
        assertEquals(3, Cocos2dxActivity.mFrameLayout.getChildCount());
    }

    @Test
    public void theSdkStartsOnlyAfterConsentAndAtEachLaunchAfterIt() {
        start();
        assertEquals(1, logged("init", "还没有同意隐私"));
        // Before consent the SDK was never started, so the video load fails and the user sees the
        // failure toast.
        AppActivity.showVideo();
        assertEquals("广告请求失败,请稍后重试", ShadowToast.getTextOfLatestToast());

        AppActivity.agreePrivacy();
        assertEquals(1, logged("init", "suceess"));
        // Running App's onCreate again stands for a new launch: the stored consent makes it start
        // the SDK again, taking the count from 1 to 2.
        App.getInstance().onCreate();
        assertEquals(2, logged("init", "suceess"));
    }

    @Test
    public void theBannerHoldsOneAdWhileShownAndNoneWhenHidden() {
        startWithConsent();
        AppActivity.showBanner();
        AppActivity.showBanner();
        ViewGroup banner = frameView(R.id.rl_banner_bottom);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        AppActivity.hideBanner();
        // Hidden means INVISIBLE, not GONE, with the ad view removed.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void aPositionIdInSettingSpIsUsedOverTheLiteral() {
        startWithConsent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppActivity.showIcon(0, 0);
        // Child 1 is the icon and child 0 the activity's own content; with nothing stored, the id
        // comes from config.DefaultConfigValue.FLOAT_ICON.
        assertEquals("icon " + config.DefaultConfigValue.FLOAT_ICON, ((TextView) content.getChildAt(1)).getText().toString());
        // commit writes before returning, so the next showIcon already reads stored-id.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString(config.ConfigureKey.FLOAT_ICON, "stored-id").commit();
        AppActivity.showIcon(0, 0);
        assertEquals("icon stored-id", ((TextView) content.getChildAt(1)).getText().toString());
    }

    @Test
    public void aSecondInterstitialInsideTheCooldownIsNotLoadedAndTheAdsCloseEmptiesIt() {
        startWithConsent();
        AppActivity.showChaPing();
        ViewGroup container = frameView(R.id.fl_container_new);
        View ad = container.getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);
        // The first show started the cooldown, so this call finds couldShowChaPing false and the
        // same ad view stays.
        AppActivity.showChaPing();
        assertSame(ad, container.getChildAt(0));

        ((ViewGroup) ad).getChildAt(1).performClick();
        // Child 1 of the ad is its close mark; the click reaches onAdClose, which the app answers
        // by emptying the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theIconStandsAtTheLastPointGivenUntilHidden() {
        startWithConsent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppActivity.showIcon(10, 20);
        AppActivity.showIcon(100, 200);
        // Still two children: the second show replaced the first icon rather than adding another.
        assertEquals(2, content.getChildCount());
        View icon = content.getChildAt(1);
        assertEquals(100, icon.getX(), 0);
        assertEquals(200, icon.getY(), 0);
        AppActivity.hideIcon();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void theRewardReachesTheGameOnlyAfterAVerifiedClose() throws InterruptedException {
        startWithConsent();
        // Three shows follow: one closed early, so no reward; one played through, so one reward;
        // one after finish, so the video errors and the newest toast is checked.
        UnifiedVivoRewardVideoAd.closeBeforeReward = true;
        AppActivity.showVideo();
        UnifiedVivoRewardVideoAd.closeBeforeReward = false;
        AppActivity.showVideo();
        activity.finish();
        AppActivity.showVideo();
        assertEquals("广告暂未开启", ShadowToast.getTextOfLatestToast());

        CountDownLatch engineDone = new CountDownLatch(1);
        // The reward's evalString is posted to the engine's thread; a countdown queued after it
        // and awaited here makes sure it has run before the log is read.
        activity.runOnGLThread(engineDone::countDown);
        engineDone.await();
        assertEquals(1, ShadowLog.getLogsForTag("cocos").size());
    }
}
