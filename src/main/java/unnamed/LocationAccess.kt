/*
 * True only when PermissionHelper reports the permission and LocationUtil reports location on;
 * without the permission the second check is skipped.
 */
package unnamed

import com.jallenia.base.util.LocationUtil

/**
 * Whether the device may be located: the permission is granted and a location provider is on.
 */
object LocationAccess {
    fun isAvailable(): Boolean = PermissionHelper.hasLocationPermission() && LocationUtil.isLocationEnabled()
}
