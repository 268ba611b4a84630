// Stand-in for the Cocos engine (org.cocos2dx.lib), which no registry serves: it draws no game.
// Its activity shows the frame that the game is drawn in, the frame the ad layouts are inflated
// into, and runs calls into the game's script on the engine's own thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
    public static FrameLayout mFrameLayout;
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    /**
     * Runs tasks on a plain worker thread with no GL context, whereas Cocos queues them on its GL
     * view's render thread.
     */
    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
