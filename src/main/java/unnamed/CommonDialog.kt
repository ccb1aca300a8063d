package unnamed

import android.app.Dialog
import android.content.Context
import com.hkcalendar.fytime.R

/**
 * The app's plain centred dialog in its dialog style.
 */
class CommonDialog(context: Context) : Dialog(context, R.style.ADDialogStyle)
