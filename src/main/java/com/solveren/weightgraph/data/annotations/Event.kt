/*
 * Events for the weigh-in annotation flow: user actions such as saving, skipping, closing or
 * picking emoji, plus loaded content and errors.
 */
package com.solveren.weightgraph.data.annotations

import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate

sealed class Event {
    object Create : Event()

    data class SaveAnnotation(val note: String) : Event()

    object SkipSave : Event()

    object Close : Event()

    /**
     * annotation is nullable, so a date can load without one.
     */
    data class ContentLoaded(val date: LocalDate, val annotation: WeighInAnnotation?) : Event()

    data class ErrorOccurred(val error: Throwable) : Event()

    data class EmojiSelected(val emoji: Emoji) : Event()

    data class EmojiPageChanged(val index: Int) : Event()
}
