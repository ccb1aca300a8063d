/*
 * Builds WeChat SDK requests and hands them to WeChat, and writes a bitmap into MediaStore,
 * optionally opening the system share chooser for it. navigate and openPage start a login, and
 * launchWechatPay sends a payment.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands work to WeChat (login, payment) and to the system (saving and sharing a picture). The
 * answers come back through the WeChat callback activity as a [MessageEvent].
 */
class LoginNavigator(private val context: Context) {

    /**
     * A new IWXAPI per call; given an app id it is also registered under it, as the payment path
     * does, while login passes none.
     */
    private fun api(appId: String? = null): IWXAPI =
        WXAPIFactory.createWXAPI(context, appId, true).also { if (appId != null) it.registerApp(appId) }

    /**
     * Asks WeChat for a login code; [state] comes back as the event's tag.
     */
    fun startWeChatLogin(state: String) {
        val req = SendAuth.Req()
        // snsapi_userinfo asks for access to the user's profile, not only the user's id.
        req.scope = "snsapi_userinfo"
        req.state = state
        api().sendReq(req)
    }

    fun navigate(state: String) = startWeChatLogin(state)

    fun openPage(state: String) = startWeChatLogin(state)

    fun sendPayReq(request: PayReq) {
        // The payment request's own app id is used to register the API before sending.
        api(request.appId).sendReq(request)
    }

    fun launchWechatPay(request: PayReq) = sendPayReq(request)

    /**
     * Saves [bitmap] to the pictures; with [share] it is then offered to other apps.
     */
    fun saveOrShareImage(bitmap: Bitmap?, share: Boolean) {
        // A null bitmap or a failed save ends here, so nothing is shared.
        val uri = saveImage(bitmap ?: return) ?: return
        // Saving happens either way; share only adds the chooser.
        if (!share) return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the MediaStore entry through the URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // NEW_TASK lets the chooser start from a context that is not an activity; the chooser has
        // no title.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun saveImage(bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            // The current time in milliseconds makes the file name differ from one save to the
            // next.
            put(MediaStore.Images.Media.DISPLAY_NAME, "calendar_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // Null when MediaStore refuses the entry.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // PNG is lossless, so the quality 100 has no effect; use closes the stream after writing.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
