/*
 * Shows one web page, whose URL arrives in the "url" intent extra, inside a WebView that is built
 * in code and placed into the ad page layout. start() puts the URL under that key, initVar reads
 * it back into targetUrl, and initView then builds the view, applies the settings and loads
 * targetUrl, so the URL is loaded only if initVar has already run. Titles reported by the chrome
 * client go through setTitle, which blanks titles that look like addresses. Links that are not
 * http are handed to other apps, and both toolbar buttons simply finish the activity.
 */
package com.jallenia.calendar.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.view.FixedWebView
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R

/**
 * 用来显示网页的界面
 */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    private lateinit var gobackBtn: ImageView
    private lateinit var mTitleView: TextView
    private lateinit var webView: FixedWebView
    private lateinit var mPageLayout: LinearLayout
    private lateinit var ivClose: ImageView
    /**
     * Stays null when the extra is missing, and then nothing is loaded, so the page stays blank.
     */
    private var targetUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }


    /**
     * 初始化数据观察者
     */
    override fun initDataObserver() {
    }

    /**
     * 初始化变量
     */
    override fun initVar() {
        // The key must match the one start() writes.
        targetUrl = intent.getStringExtra("url")
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // Pads the title bar below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this)
            .titleBar(findViewById(R.id.fl_title_bar))
            .statusBarDarkFont(true)
            .init()

        mPageLayout = findViewById(com.jallenia.ad.R.id.ll_adpage)
        webView = FixedWebView(applicationContext)
        val cookieManager = CookieManager.getInstance()
        // Third-party cookie acceptance is set per WebView, so it has to be applied to this
        // instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        ivClose = findViewById(com.jallenia.base.R.id.iv_web_close)
        ivClose.setOnClickListener { onCloseClick(it)}
        // A value of -1 is MATCH_PARENT, so the WebView fills the page layout in both directions.
        mPageLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))

        gobackBtn = findViewById(com.jallenia.base.R.id.iv_sgad_back)
        mTitleView = findViewById(com.jallenia.base.R.id.tv_sgad_title)
        gobackBtn.setOnClickListener { onGoBackClick(it) }

        // Settings and clients are installed before loadUrl so that the first page already uses
        // them.
        setWebViewSetting(webView)
        targetUrl?.let { webView.loadUrl(it) }
    }

    override fun shouldShowFinishAd(): Boolean {
        // Returns false when targetUrl equals the configured privacy link or the service link, and
        // true for any other page.
        return (ProjectConfig.getConfig().privacyLink() != targetUrl && ProjectConfig.getConfig().serviceLink() != targetUrl)
    }



    private fun onGoBackClick(v: View) {
        finish()
    }

    /**
     * Like the back button, this closes the screen without stepping back through the WebView
     * history.
     */
    private fun onCloseClick(v: View) {
        finish()
    }

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }


    private fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title) && !title!!.startsWith("http") && !title.startsWith("www.")) {
            mTitleView.text = title
        } else {
            mTitleView.text = ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSetting(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSetting = webView.settings
        webSetting.setSupportZoom(true)
        // Fixing textZoom at 100 keeps page text at its own size regardless of the system font
        // scale.
        webSetting.textZoom = 100
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.useWideViewPort = true
        // The page is laid out at its viewport width and then zoomed out to fit the screen.
        webSetting.loadWithOverviewMode = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.supportMultipleWindows()
        // With multiple windows off, links that target a new window load in this same view.
        webSetting.setSupportMultipleWindows(false)
        webSetting.allowFileAccess = false
        webSetting.setNeedInitialFocus(true)
        webSetting.loadsImagesAutomatically = true
        webSetting.databaseEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        webSetting.setAppCacheEnabled(true)
        // Compatibility mode lets an https page load some http content.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    // Returning false lets the WebView load http and https itself. A link such as
                    // "tel:123" becomes an ACTION_VIEW intent. If no app can handle it,
                    // startActivity throws, and the catch returns false, so the WebView tries the
                    // URL itself.
                    if (!url.startsWith("http")) {
                        // 非 http 链接交给外部应用打开
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector keeps the intent implicit, so it
                        // resolves only through its action, category and data.
                        viewIntent.component = null
                        viewIntent.selector = null
                        startActivity(viewIntent)
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //加载进度在0~100之间，100表示加载完毕
            }

            override fun onReceivedTitle(view: WebView, _title: String) {
                super.onReceivedTitle(view, _title)
                // Passes every received title through the URL filter in setTitle.
                setTitle(_title)
            }
        }


    }
}
