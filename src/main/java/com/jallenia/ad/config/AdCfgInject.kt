/*
 * The app supplies the user id that is sent with ad-config requests.
 */
package com.jallenia.ad.config

import android.content.Context

/**
 * What the app hands the ad module about its user.
 */
interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
