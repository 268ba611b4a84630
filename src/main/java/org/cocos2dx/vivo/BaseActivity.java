/*
 * Abstract activity that runs a fixed setup in onCreate. It sets the layout when the subclass
 * returns a nonzero resource, then calls initView and then initAdParams. initView connects
 * optional load and show buttons to onClick and schedules one automatic loadAd call. loadAd,
 * showAd and showTip are empty hooks for subclasses to override.
 */
package org.cocos2dx.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.tyhy.srqsmnq.vivo.R;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A return of 0 means no layout. findViewById then returns null buttons, which initView's
        // null checks skip.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected void startActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    protected void initView() {
        Button btnLoad = findViewById(R.id.btn_load);
        Button btnShow = findViewById(R.id.btn_show);
        if (btnLoad != null) {
            btnLoad.setOnClickListener(this);
        }

        if (btnShow != null) {
            btnShow.setOnClickListener(this);
        }
        Log.e("初始化","啊啊啊啊111");
        // 延迟 10 毫秒后自动加载一次广告
        Timer timer = new Timer();
        // The task runs on the Timer's own background thread, not the UI thread. Any loadAd
        // override therefore starts off the main thread. Cancelling inside run ends the timer
        // after this single call.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("初始化","啊啊啊啊");
                loadAd();
                Log.e("初始化","啊啊啊啊222");
                timer.cancel();
            }
        }, 10);

    }

    @Override
    public void onClick(View v) {
        // Clicks from the two buttons wired in initView go to the matching hook; other ids are
        // ignored.
        int id = v.getId();
        if (id == R.id.btn_load) {
            loadAd();
        } else if (id == R.id.btn_show) {
            showAd();
        }
    }

    protected abstract void initAdParams();

    protected void loadAd() {

    }

    protected void showTip(String msg) {
    }

    protected void showAd() {

    }

}
