/*
 * Annotates a weigh-in with an emoji, a note or both, so an annotation with neither cannot be
 * built.
 */
package com.solveren.usertasks

sealed interface WeighInAnnotation {
    data class EmojiOnly(val emoji: Emoji) : WeighInAnnotation
    data class NoteOnly(val note: String) : WeighInAnnotation
    data class EmojiAndNote(val emoji: Emoji, val note: String) : WeighInAnnotation
}
