/*
 * The check looks only at fine location. The request asks for fine and coarse location together
 * through PermissionRequester.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.Utils

object PermissionHelper {
    fun hasLocationPermission(): Boolean =
        PermissionRequester.isGranted(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)

    fun requestLocationPermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // The callback may run at once, before this returns, when both permissions are already
        // held.
        PermissionRequester.with(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(callback)
    }
}
