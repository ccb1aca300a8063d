/*
 * Splits the asked permissions into held and missing. When some are missing, it adds a
 * RequestFragment, which launches the system request in onCreate. On the result, the fragment
 * merges it with the held permissions, calls back once and removes itself. The result lambda lives
 * only in the fragment's field, so it is lost if the fragment is recreated.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Checks runtime permissions and asks for them through a fragment of no view added to the activity.
 */
object PermissionRequester {
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isPermissionGranted(context: Context, permission: String): Boolean = isGranted(context, permission)

    fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

    fun with(activity: FragmentActivity): Request = Request(activity)

    class Request(private val activity: FragmentActivity) {
        private var permissions: List<String> = emptyList()

        // Replaces any earlier list rather than adding to it.
        fun permissions(vararg permissions: String): Request {
            this.permissions = permissions.toList()
            return this
        }

        /**
         * Calls [callback] with whether all were granted, the granted ones and the denied ones. When
         * every permission is held already, it is called at once without asking.
         */
        fun request(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
            // Only the missing permissions are asked for. If fine is held and coarse is refused,
            // the callback gets (false, [fine], [coarse]).
            val (held, missing) = permissions.partition { isGranted(activity, it) }
            if (missing.isEmpty()) {
                callback(true, held, emptyList())
                return
            }
            val fragment = RequestFragment()
            // onResult is set before the fragment is added. commitNow runs onCreate at once, and
            // onCreate removes a fragment whose onResult is still null.
            fragment.onResult = { result ->
                val granted = held + missing.filter { result[it] == true }
                val denied = missing.filter { result[it] != true }
                callback(denied.isEmpty(), granted, denied)
            }
            fragment.arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, missing.toTypedArray()) }
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        }
    }

    class RequestFragment : Fragment() {
        var onResult: ((Map<String, Boolean>) -> Unit)? = null

        /**
         * Registered while the fragment is being constructed, because registration must happen
         * before the fragment is created.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result)
            // Cleared so the callback can run only once.
            onResult = null
            // Uses commitAllowingStateLoss because the result can arrive after the activity has
            // saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray(KEY_PERMISSIONS)
            // Recreated after a restart: the caller that waited for it is gone.
            if (savedInstanceState != null || permissions == null || onResult == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }
    }

    private const val TAG = "PermissionRequester"
    private const val KEY_PERMISSIONS = "permissions"
}
