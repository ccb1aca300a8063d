/*
 * Keeps at most one MediaPlayer: each play releases the previous one before starting the new
 * sound.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one raw sound at a time.
 */
object SoundPlayer {

    private var player: MediaPlayer? = null

    fun play(context: Context, resId: Int) {
        stop()
        // create returns null for a resource it cannot play, and player then stays null.
        player = MediaPlayer.create(context, resId)?.apply { start() }
    }

    fun stop() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }
}
