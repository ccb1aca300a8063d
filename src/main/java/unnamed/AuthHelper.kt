package unnamed

import android.content.Context
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * One-click sign-in through the carrier's auth service. When the service gives no token, the
 * login that asked for it falls back to its own page (the SMS login).
 */
object AuthHelper {

    private var authHelper: PhoneNumberAuthHelper? = null
    private var onSuccess: ((String) -> Unit)? = null
    private var onError: (() -> Unit)? = null
    private var onSwitch: (() -> Unit)? = null
    private var fallback: (() -> Unit)? = null

    private val tokenListener = object : TokenResultListener {
        override fun onTokenSuccess(result: String) {
            val token = JSONObject(result).optString("token")
            if (token.isEmpty()) return
            fallback = null
            authHelper?.quitLoginPage()
            onSuccess?.invoke(token)
        }

        override fun onTokenFailed(result: String) {
            authHelper?.quitLoginPage()
            val action = fallback ?: onError
            fallback = null
            action?.invoke()
        }
    }

    fun initialize(
        context: Context,
        appId: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
        onSwitch: () -> Unit
    ) {
        this.onSuccess = onSuccess
        this.onError = onError
        this.onSwitch = onSwitch
        authHelper = PhoneNumberAuthHelper.getInstance(context.applicationContext, tokenListener).apply {
            setAuthSDKInfo(appId)
        }
    }

    fun initAuth(context: Context, onError: () -> Unit) {
        this.onError = onError
        if (authHelper == null) {
            authHelper = PhoneNumberAuthHelper.getInstance(context.applicationContext, tokenListener)
        }
    }

    fun setConfig(config: AuthUIConfig) {
        authHelper?.setAuthUIConfig(config)
    }

    /**
     * Adds the other login ways under the auth page; a tap on [view] leaves the page for
     * [onLoginMethodClick].
     */
    fun loginWayWithCondition(
        customViewConfig: AuthRegisterViewConfig,
        view: View,
        onLoginMethodClick: () -> Unit
    ) {
        authHelper?.addAuthRegistViewConfig("other_login_way", customViewConfig)
        view.setOnClickListener {
            authHelper?.quitLoginPage()
            onLoginMethodClick()
        }
    }

    /**
     * Opens the one-click login; [fallback] runs when it gives no token.
     */
    fun requireLogin(context: Context, fallback: () -> Unit) {
        val helper = authHelper
        if (helper == null) {
            fallback()
            return
        }
        this.fallback = fallback
        helper.getLoginToken(context, 5000)
    }
}
