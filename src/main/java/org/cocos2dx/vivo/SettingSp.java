/*
 * Reads app settings from the private SharedPreferences file named setting, through one shared
 * instance; the tests show a stored position id winning over the default.
 */
package org.cocos2dx.vivo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, such as the ad position ids, under the keys of config.ConfigureKey. A key
 * that is not stored gives the default.
 */
public class SettingSp {
    private static SettingSp instance;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    /**
     * Fetched on each read, so App's instance is needed only once a value is asked for.
     */
    private SharedPreferences getSp() {
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return getSp().getString(key, defValue);
    }
}
