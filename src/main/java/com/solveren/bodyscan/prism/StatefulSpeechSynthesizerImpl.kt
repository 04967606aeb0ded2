/*
 * Wraps another speech synthesizer, forwarding calls to it while publishing the current utterance
 * in a state flow. Each spoken text is cleared from the flow after an estimated speaking time, and
 * turning speech off clears it at once.
 */
package com.solveren.bodyscan.prism

import com.solveren.util.coroutines.SingleJob
import com.solveren.util.coroutines.delayCancelable

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.plus

import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface

class StatefulSpeechSynthesizerImpl(
    private val delegate: SpeechSynthesizerInterface,
    averageWpm: Int = DefaultWordsPerMinute,
    scope: CoroutineScope = CoroutineScope(EmptyCoroutineContext),
): SpeechSynthesizerInterface, StatefulSpeechSynthesizer {

    private val scope = scope + SingleJob(null)
    private val _spokenText = MutableStateFlow<String?>(value = null)
    override val spokenText = _spokenText.asStateFlow()
    private var enabled = true
    /**
     * One minute is 60,000 ms, divided by the rate, so the default 150 wpm gives 400 ms per word.
     * A zero rate throws ArithmeticException at construction.
     */
    private val averageMillisPerWord = 1.toDuration(DurationUnit.MINUTES)
        .inWholeMilliseconds / averageWpm

    override fun enableSpeech(value: Boolean) {
        enabled = value
        // Enabling speech again does not restore the previous text.
        if (!value) _spokenText.value = null
        return delegate.enableSpeech(value = value)
    }

    override fun speak(text: String) {
        // While speech is disabled, neither the flow nor the delegate receives the text.
        if (!enabled) return
        _spokenText.value = text
        delegate.speak(text = text)

        // Use an average words-per-minute to clear the text after it is likely done speaking.
        if (text.isNotBlank()) scope.delayCancelable(
            delay = (averageMillisPerWord * text.wordCount)
                .coerceAtLeast(minimumValue = MinSpeechDelay),
        ) {
            // With 400 ms per word, three words give 1,200 ms, which is raised to the 2,000 ms
            // minimum, and ten words give 4,000 ms. Blank text sets no timer, so it stays until
            // the next call.
            _spokenText.value = null
        }
    }
}
