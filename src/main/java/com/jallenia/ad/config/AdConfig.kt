package com.jallenia.ad.config

import android.app.Activity

/**
 * The app's channel and version, its user, and the two splash screens: [hotSplashActivity] is started
 * when the app comes back from the background, [splashActivity] is the cold-start one.
 */
class AdConfig(
    var channel: String,
    val realChannel: String?,
    val version: String,
    val adCfgInject: AdCfgInject,
    val hotSplashActivity: Class<out Activity>,
    val splashActivity: Class<out Activity>
)
