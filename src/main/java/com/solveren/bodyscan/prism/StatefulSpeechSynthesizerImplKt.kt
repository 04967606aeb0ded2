/*
 * Holds the timing defaults for the stateful synthesizer and the word count that its clearing
 * delay uses.
 */
@file:JvmName("StatefulSpeechSynthesizerImplKt")

package com.solveren.bodyscan.prism

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface

internal const val DefaultWordsPerMinute = 150

internal const val MinSpeechDelay = 2_000L

/**
 * Any other synthesizer gets a new flow that stays at null, created again on every access.
 */
val SpeechSynthesizerInterface.spokenText: SharedFlow<String?>
    get() = (this as? StatefulSpeechSynthesizer)?.spokenText
        ?: MutableStateFlow<String?>(value = null)

private val RE_WORDS = "\\s+".toRegex()

/** The number of words this text contains. */
internal val CharSequence.wordCount: Int
    get() = words.count { !it.trim().isBlank() }

/**
 * "  a  b " trims to "a  b" and splits into [a, b], so it counts as 2. Empty text splits into one
 * blank piece, so it counts as 0.
 */
private inline val CharSequence.words: List<String>
    get() = trim().split(regex = RE_WORDS)
