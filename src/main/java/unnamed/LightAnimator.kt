/*
 * Spins a view endlessly around its own centre, and clears the spin on request.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Turns a dialog's light behind its reward endlessly, and stops it.
 */
object LightAnimator {
    fun startLight(view: View) {
        // The pivot at 0.5 of the view's own width and height keeps the rotation centred.
        view.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // One full turn per 3000 ms at constant speed, repeated without end.
            duration = 3000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stopLight(view: View) {
        // Removing the animation ends the turn and the view is drawn unrotated again.
        view.clearAnimation()
    }
}
