/*
 * Checks BaseActivity's wiring with a small subclass that only counts calls. Opening the screen
 * must trigger one load by itself, and the load and show buttons must reach loadAd and showAd.
 */
package org.cocos2dx.vivo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;

import com.tyhy.srqsmnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class AdScreen extends BaseActivity {
        final AtomicInteger loads = new AtomicInteger();
        final AtomicInteger shows = new AtomicInteger();

        @Override
        protected int getLayoutRes() {
            return R.layout.activity_native;
        }

        @Override
        protected void initView() {
            ViewGroup layout = findViewById(R.id.fl_container_new);
            // The buttons go in before super.initView, since the test expects BaseActivity's
            // initView to find btn_load and btn_show and hook up their clicks.
            for (int id : new int[]{R.id.btn_load, R.id.btn_show}) {
                Button button = new Button(this);
                button.setId(id);
                layout.addView(button);
            }
            super.initView();
        }

        /**
         * Left empty: counting calls needs no ad parameters.
         */
        @Override
        protected void initAdParams() {
        }

        @Override
        protected void loadAd() {
            loads.incrementAndGet();
        }

        @Override
        protected void showAd() {
            shows.incrementAndGet();
        }
    }

    @Test
    public void theButtonsReachLoadAdAndShowAdAndTheAutoLoadRunsOnce() throws InterruptedException {
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        // Waits 300 ms for the automatic load; exactly one must have run by then.
        Thread.sleep(300);
        assertEquals(1, screen.loads.get());
        screen.findViewById(R.id.btn_load).performClick();
        screen.findViewById(R.id.btn_show).performClick();
        // Two loads: the automatic one plus the click.
        assertEquals(2, screen.loads.get());
        assertEquals(1, screen.shows.get());
    }
}
