/*
 * Static holder for the host's Config; init must run before any Utils.getApp call, and getConfig
 * returns null until then.
 */
package com.jallenia.base.config;

import android.app.Application;

import com.jallenia.base.util.Utils;

public class ProjectConfig {

    public static Config config;

    /**
     * 在 Application.onCreate 中调用，config 即宿主 Application
     */
    public static void init(Config config) {
        ProjectConfig.config = config;
        // The cast needs the Config to be an Application, otherwise ClassCastException is thrown
        // after config is already stored.
        Utils.INSTANCE.init((Application) config);
    }

    public static Config getConfig() {
        return config;
    }
}
