/*
 * Starts the vivo ad SDK from the application object, but only after a consent flag has been
 * saved. onCreate keeps a static reference to the app and reads key "yinSi" from the "yinSiObj"
 * preferences. It calls initAD only when that value equals 1. The default is 0, so the SDK stays
 * uninitialised until something later calls the public initAD. initAD and getInt both go through
 * getInstance, so they need onCreate to have run first.
 */
package org.cocos2dx.vivo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class App extends Application {
    private static App app;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing multidex in attachBaseContext lets classes from secondary dex files load
        // before onCreate runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before getInt, which reaches the preferences through getInstance(). While
        // app is still null, that call would throw.
        app = this;
        VOpenLog.setEnableLog(true);
        if(getInt( "yinSi")==1){
            initAD();
        }else{
            Log.e("init","还没有同意隐私");
        }
    }

    public static void initAD(){
        Log.e("init","同意了隐私了 初始化广告");
        // Debug is off, and the controller allows phone state, location, external storage writes
        // and Wi‑Fi state. It returns null for IMEI and location, so the app supplies neither
        // value itself.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(config.DefaultConfigValue.MEDIA_ID) // 应用id
                .setDebug(false)
                .setCustomController(new VCustomController(){ // 设置权限，是否允许获取可变更数据

                    @Override
                    public boolean isCanUsePhoneState(){//是否允许手机状态
                        return true;
                    }
                    @Override
                    public String getImei(){//手机IMEI
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation(){//是否允许定位
                        return true;
                    }

                    @Override
                    public VLocation getLocation(){
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal(){//是否允许写外部存储
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState(){//是否允许使用Wi-Fi
                        return true;
                    }
                }).build();
        // Both callbacks only log, so a failed init is not retried here.
        VivoAdManager.getInstance().init(App.getInstance(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.e("init","suceess");
                //初始化成功
            }

            @Override
            public void failed(VivoAdError vAdError) {
                Log.e("init","failed: "+vAdError.toString());
            }

        });
    }

    public static App getInstance() {
        return app;
    }

    public static int getInt(String key) {
        // A key that was never written reads as 0, which onCreate treats as consent not given.
        SharedPreferences sharedpreferences = getInstance().getSharedPreferences("yinSiObj", Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, 0);
    }
}
