/*
 * The constructor passes its context through fixedContext before WebView sees it; @JvmOverloads
 * provides the one- and two-argument constructors that XML inflation and code use.
 */
package com.jallenia.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Android 5.0/5.1 上用 AppCompat 的 Context 创建 WebView 会因找不到资源而崩溃，换成配置 Context 创建
 */
class FixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(fixedContext(context), attrs) {

    companion object {
        /**
         * Lives in the companion because it runs inside the superclass constructor argument,
         * before any instance member exists.
         */
        private fun fixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Builds the new context from an empty Configuration within the LOLLIPOP through
                // LOLLIPOP_MR1 range; all other levels get the given context unchanged.
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
