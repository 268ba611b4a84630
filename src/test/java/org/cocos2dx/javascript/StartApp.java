/*
 * Starts the app the way the launcher would, then replays bridge calls by reflection. Before each
 * printout, print drains the main looper and the engine's thread, so whatever a call posted has
 * already run. The logged and toasts counters then limit the output to what is new since the
 * previous step.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The app's start, under Robolectric: the Application from the manifest, then the launcher
 * activity, as on a phone. It then makes the game script's calls to AppActivity given in -Dcalls
 * (comma-separated, int arguments after colons, e.g. agreePrivacy,showIcon:100:200), as the
 * engine's bridge does, and prints the log and the screen's view tree after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private Activity activity;
    /**
     * Index of the first ShadowLog entry not yet printed; the log only grows during the run.
     */
    private int logged;
    /**
     * Toast count at the last printout; when several toasts come in one step, only the latest text
     * is printed.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity, or launch is null and the test fails
        // here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        print("start " + launcher.getName());
        // A missing property gives one empty string, and split keeps empty strings between double
        // commas; the loop skips both.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            // For showIcon:100:200, parts is [showIcon, 100, 200], giving two int types and args
            // 100 and 200; agreePrivacy gives none, and a non-number argument throws
            // NumberFormatException.
            String[] parts = call.split(":");
            Class<?>[] types = new Class<?>[parts.length - 1];
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = int.class;
                args[i] = Integer.parseInt(parts[i + 1]);
            }
            // getMethod needs a public method with exactly these int parameters, and invoke gets
            // null as its target because the bridge methods are static.
            AppActivity.class.getMethod(parts[0], types).invoke(null, args);
            print(call);
        }
    }

    private void print(String step) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch engineDone = new CountDownLatch(1);
        // Queued behind whatever the step posted to the engine's thread, such as a reward, so
        // await returns once that work has run.
        AppActivity.instance.runOnGLThread(engineDone::countDown);
        engineDone.await();
        System.out.println("== " + step);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(logged, logs.size())) {
            System.out.println("log " + item.tag + ": " + item.msg);
        }
        logged = logs.size();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        printTree(activity.findViewById(android.R.id.content), "");
    }

    private void printTree(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view.getVisibility() != View.VISIBLE) {
            line += view.getVisibility() == View.INVISIBLE ? " invisible" : " gone";
        }
        // The position is printed only when the view has moved, and the cast drops fractions:
        // 100.7 prints as 100.
        if (view.getX() != 0 || view.getY() != 0) {
            line += " at (" + (int) view.getX() + ", " + (int) view.getY() + ")";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
