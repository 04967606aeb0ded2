/*
 * Holds user toggles for sound and voice, both on by default, as read-only StateFlows. Each setter
 * logs the change and writes the new value, which collectors then receive.
 */
package tech.ralmevan.prismsdk.ui.session

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrismSessionViewModel : ViewModel() {
    private val _soundEnabled = MutableStateFlow(true)
    val soundEnabled: StateFlow<Boolean> = _soundEnabled.asStateFlow()

    private val _voiceEnabled = MutableStateFlow(true)
    val voiceEnabled: StateFlow<Boolean> = _voiceEnabled.asStateFlow()

    fun setSoundEnabled(value: Boolean) {
        Log.i("PrismSessionViewModel", "setSoundEnabled: $value")
        // Writing a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        _soundEnabled.value = value
    }

    fun setVoiceEnabled(value: Boolean) {
        Log.i("PrismSessionViewModel", "setVoiceEnabled: $value")
        _voiceEnabled.value = value
    }
}
