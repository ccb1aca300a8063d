/*
 * Creates the weather channel on construction and builds ongoing notifications on it, but never
 * posts them. One kind has custom collapsed and expanded views and a tap intent; the other is
 * plain and titled with the app name. Callers post the result themselves, for example through
 * notificationManager.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.hkcalendar.fytime.R

/**
 * Builds the resident weather notification on its own quiet channel.
 */
class NotificationUtils(private val context: Context) {

    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channels exist only from Android O. Creating an existing channel again does not change its
     * importance.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    /**
     * Ongoing keeps the user from swiping it away. Alert-once stops updates with the same id from
     * sounding again.
     */
    private fun builder(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_weather_level1)
            .setOngoing(true)
            .setOnlyAlertOnce(true)

    /**
     * DecoratedCustomViewStyle wraps both custom views in the system header.
     */
    fun buildNotification(
        customViews: RemoteViews,
        bigViews: RemoteViews,
        pendingIntent: PendingIntent
    ): Notification = builder()
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setCustomContentView(customViews)
        .setCustomBigContentView(bigViews)
        .setContentIntent(pendingIntent)
        .build()

    fun buildDefaultNotification(): Notification = builder()
        .setContentTitle(context.getString(R.string.app_name))
        .build()

    companion object {
        private const val CHANNEL_ID = "weather_notification"
    }
}
