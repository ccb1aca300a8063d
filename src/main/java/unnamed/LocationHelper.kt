/*
 * Gets the device position from Android's LocationManager, preferring GPS over the network
 * provider when both are on. startLocation answers a LocationListener, first with the last known
 * fix when there is one, while requestUpdate refreshes the stored position without telling anyone.
 * Each fix is geocoded on one background thread and stored as the address and in LocationHolder;
 * startLocation's fixes then reach the listener on the main thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.jallenia.base.util.Utils
import java.util.concurrent.Executors

/**
 * Locates the device through Android's location service. The fix goes to LocationHolder and to the
 * listener, with the city the geocoder finds for it.
 */
class LocationHelper private constructor() {
    companion object {
        val instance: LocationHelper by lazy { LocationHelper() }

        /**
         * Codes passed to onLocationError for a missing permission and for no enabled provider.
         */
        const val ERROR_PERMISSION = 12
        const val ERROR_DISABLED = 13
    }

    interface LocationListener {
        fun onLocationResult(latitude: Double, longitude: Double, cityName: String, poiName: String, cityCode: String)
        fun onLocationError(code: Int, errorInfo: String)
    }

    /** 最近一次定位的地址 */
    var address = ""
        private set

    /**
     * The listener startLocation registered; each new call removes it first, so at most one is
     * active.
     */
    private var updates: android.location.LocationListener? = null

    /**
     * The pending one-shot listener of requestUpdate, kept so a later call can remove it.
     */
    private var refresh: android.location.LocationListener? = null

    /**
     * One worker thread: geocoding blocks, so it runs here, and fixes are handled one at a time in
     * arrival order.
     */
    private val worker = Executors.newSingleThreadExecutor()

    private fun manager(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun providers(manager: LocationManager) =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { manager.isProviderEnabled(it) }

    /**
     * Hands the last known fix to [listener] at once; without one, it waits for the provider's
     * next fix. Unless [once], every later fix is handed on as well.
     */
    @SuppressLint("MissingPermission")
    fun startLocation(context: Context, listener: LocationListener, once: Boolean) {
        // The permission is checked before anything else, so no provider is queried without it.
        if (!PermissionHelper.hasLocationPermission()) {
            listener.onLocationError(ERROR_PERMISSION, "缺少定位权限")
            return
        }
        val manager = manager(context)
        val providers = providers(manager)
        if (providers.isEmpty()) {
            listener.onLocationError(ERROR_DISABLED, "定位服务未开启")
            return
        }
        // Drops the listener of an earlier call, including one still waiting for its first fix.
        updates?.let { manager.removeUpdates(it) }
        updates = null
        // The newest last known fix across the enabled providers, compared by time.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            deliver(context, last, listener)
            // With once and a cached fix, no listener is registered at all.
            if (once) return
        }
        val updates = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                // A once listener removes itself at its first fix, so later fixes are not
                // delivered.
                if (once) {
                    manager.removeUpdates(this)
                    this@LocationHelper.updates = null
                }
                deliver(context, location, listener)
            }
        }
        this.updates = updates
        // Only the first enabled provider is asked; zero interval and zero distance ask for every
        // fix, delivered on the main thread.
        manager.requestLocationUpdates(providers.first(), 0L, 0f, updates, Looper.getMainLooper())
    }

    /**
     * 更新地址缓存：asks for one fresh fix and keeps it, with its address, without telling any
     * listener.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdate() {
        // Returns without any report when the permission or a provider is missing.
        if (!PermissionHelper.hasLocationPermission()) return
        val context = Utils.getApp()
        val manager = manager(context)
        val provider = providers(manager).firstOrNull() ?: return
        // Removes a refresh still waiting from an earlier call.
        refresh?.let { manager.removeUpdates(it) }
        val refresh = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                // Takes one fix, then unregisters and clears the field.
                manager.removeUpdates(this)
                this@LocationHelper.refresh = null
                worker.execute { place(context, location) }
            }
        }
        this.refresh = refresh
        manager.requestLocationUpdates(provider, 0L, 0f, refresh, Looper.getMainLooper())
    }

    private fun deliver(context: Context, location: Location, listener: LocationListener) {
        worker.execute {
            // Runs on the worker thread, since the geocoder call blocks.
            val (cityName, poiName, cityCode) = place(context, location)
            // The result goes back to the main thread before the listener is called.
            Handler(Looper.getMainLooper()).post {
                listener.onLocationResult(location.latitude, location.longitude, cityName, poiName, cityCode)
            }
        }
    }

    /**
     * Keeps [location] and finds its city name and place name through the geocoder. The city code
     * stays empty: the server then takes the city nearest to the coordinates.
     */
    private fun place(context: Context, location: Location): Triple<String, String, String> {
        @Suppress("DEPRECATION")
        val found = runCatching { Geocoder(context).getFromLocation(location.latitude, location.longitude, 1) }
            .getOrNull()?.firstOrNull()
        val cityName = found?.locality ?: ""
        val poiName = found?.featureName ?: ""
        val cityCode = ""
        // The address and LocationHolder are updated on the worker thread, before any listener is
        // told.
        address = cityName
        LocationHolder.instance.update(location, cityCode)
        return Triple(cityName, poiName, cityCode)
    }
}
