package com.solveren.weightgraph

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solveren.usertasks.Emoji

/**
 * Bottom dialogs shown on the weight graph:
 *
 * @property WeighInAnnotation asks user to write a note about this weight, optionally picking an emoji.
 * @property WeighInFeedback a message with a title, a body and an icon.
 */
sealed class BottomDialog {
    /**
     * Each subclass defaults this to Opened.
     */
    abstract val dialogState: MessageVisibilityState

    /**
     * Only isShareable lacks a default; emojis comes from supportedEmojis at each
     * construction, and message starts empty with no emoji picked.
     */
    data class WeighInAnnotation(
        override val dialogState: MessageVisibilityState = MessageVisibilityState.Opened,
        val emojis: List<Emoji> = supportedEmojis,
        val message: String = "",
        val selectedEmoji: Emoji? = null,
        val isShareable: Boolean,
    ) : BottomDialog()


    /**
     * These are resource ids, not text.
     */
    data class WeighInFeedback(
        override val dialogState: MessageVisibilityState = MessageVisibilityState.Opened,
        @StringRes val title: Int,
        @StringRes val body: Int,
        @DrawableRes val icon: Int,
    ) : BottomDialog()
}
