package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The device's heading from its orientation sensor, in degrees from north (0 … 360).
 */
class CompassSensor(context: Context) : SensorEventListener {

    fun interface OnRotationListener {
        fun onRotation(degree: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    @Suppress("DEPRECATION")
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
    private var listener: OnRotationListener? = null
    private var started = false

    fun setListener(listener: OnRotationListener) {
        this.listener = listener
    }

    fun start() {
        if (started || sensor == null) return
        started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        if (!started) return
        sensorManager.unregisterListener(this)
        started = false
    }

    override fun onSensorChanged(event: SensorEvent) {
        listener?.onRotation(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
