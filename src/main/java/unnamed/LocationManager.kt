/*
 * Shows DialogManager's location permission dialog for two cases: asking for the permission, and
 * handling a failed location. Both functions return once the dialog is shown, and the callbacks
 * run later from its buttons.
 */
package unnamed

import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.calendar.AdBaseActivity

/**
 * The weather page's location prompts: asking for the permission, and what to do when locating
 * failed.
 */
object LocationManager {
    fun isLocationAgreed(): Boolean = PermissionHelper.hasLocationPermission()

    /** Asks for the location permission (at once when already granted) and then runs onGranted. */
    fun showLocationDialog(cancelable: Boolean, activity: AdBaseActivity<*, *>, onGranted: () -> Unit) {
        // With the permission already granted, onGranted runs at once and no dialog is shown.
        if (isLocationAgreed()) {
            onGranted()
            return
        }
        val dialog = DialogManager.showLocationPermissionDialog(activity, object : DialogManager.DialogClickListener {
            // The left button only closes the dialog; onGranted is not called.
            override fun onLeftClick() {}

            override fun onRightClick() {
                // onGranted runs only when every requested permission was granted; a refusal calls
                // nothing.
                PermissionHelper.requestLocationPermission(activity) { allGranted, _, _ ->
                    if (allGranted) onGranted()
                }
            }
        })
        // cancelable decides whether the user can dismiss the dialog without pressing a button.
        dialog.setCancelable(cancelable)
    }

    /** type 1: location off or failed, opens the GPS settings; type 2: permission refused for good. */
    fun showLocationFailedDialog(type: Int, cancelable: Boolean, activity: AdBaseActivity<*, *>, onDismiss: () -> Unit) {
        val dialog = DialogManager.showLocationPermissionDialog(activity, object : DialogManager.DialogClickListener {
            override fun onLeftClick() {
                // The left button only calls onDismiss.
                onDismiss()
            }

            override fun onRightClick() {
                // Types other than 1 and 2 open nothing but still call onDismiss.
                when (type) {
                    1 -> LocationUtil.openGpsSettings(activity)
                    2 -> AppUtil.toSelfSettingActivity(activity)
                }
                // Called right after the settings screen is started, so the caller continues
                // without waiting for the user to come back.
                onDismiss()
            }
        })
        dialog.setCancelable(cancelable)
    }
}
