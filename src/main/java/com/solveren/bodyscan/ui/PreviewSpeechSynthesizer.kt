/*
 * Implements SpeechSynthesizerInterface with empty methods, so enabling or speaking has no effect
 * during Compose inspection.
 */
package com.solveren.bodyscan.ui

import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface

internal object PreviewSpeechSynthesizer : SpeechSynthesizerInterface {
    override fun enableSpeech(value: Boolean) {
        // No-op
    }
    override fun speak(text: String) {
        // No-op
    }
}
