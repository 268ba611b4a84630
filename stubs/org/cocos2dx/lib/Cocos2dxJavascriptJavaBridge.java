// Stand-in for the Cocos engine (org.cocos2dx.lib), which no registry serves: it draws no game.
// The call from Java into the game's script only logs the script that it was given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Only logs, whereas Cocos runs the script.
     */
    public static void evalString(String script) {
        Log.d("cocos", "evalString " + script);
    }
}
