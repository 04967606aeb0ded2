package com.solveren.bodyscan.prism

import kotlinx.coroutines.flow.SharedFlow

import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface

/**
 * [SpeechSynthesizerInterface] with state.
 */
interface StatefulSpeechSynthesizer : SpeechSynthesizerInterface {

    /**
     * Redeclared with the SDK signature, so callers can use either interface type.
     */
    override fun enableSpeech(value: Boolean)

    /** A flow which emits the text which is currently being spoken. */
    val spokenText: SharedFlow<String?>

    override fun speak(text: String)
}
