/*
 * Publishes the music stream volume as a 0 to 100 percentage in a StateFlow and sets it from one.
 * The flow starts from a read at construction and is read again on each ON_RESUME of the given
 * lifecycle. After setVolume it holds the level that AudioManager reports back.
 */
package tech.ralmevan.prismsdk.ui.audio

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The media volume as a percentage of its maximum; read again each time the owner resumes, since
 * the user may change it outside the app.
 */
class VolumeManager(context: Context, lifecycleOwner: LifecycleOwner) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Must follow audioManager, which its initial getCurrentVolume call uses.
     */
    private val _volume = MutableStateFlow(getCurrentVolume())
    val volume: StateFlow<Int> = _volume.asStateFlow()

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) _volume.value = getCurrentVolume()
        })
    }

    fun getCurrentVolume(): Int {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (max <= 0) return 0
        // Integer division truncates: step 7 of 15 gives 46.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
    }

    fun setVolume(percent: Int) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (percent.coerceIn(0, 100) * max + 50) / 100, 0)
        // The flow gets the level read back, not percent: 50 percent of 15 steps sets step 8,
        // which shows as 53.
        _volume.value = getCurrentVolume()
    }
}
