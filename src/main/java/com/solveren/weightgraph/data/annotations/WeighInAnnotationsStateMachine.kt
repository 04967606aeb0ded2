package com.solveren.weightgraph.data.annotations

import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeighInAnnotation.EmojiAndNote
import com.solveren.usertasks.WeighInAnnotation.EmojiOnly
import com.solveren.usertasks.WeighInAnnotation.NoteOnly
import com.solveren.usertasks.emojiOrNull

/**
 * Updates the current [annotation] of the state to set the given [emoji].
 *
 * The current annotation of the state is updated as follows:
 *
 * - When [annotation] is null, it is set the given [emoji].
 * - When [annotation] is [EmojiOnly], then [emoji] overrides the existing one.
 * - When [annotation] is [NoteOnly], then a new [EmojiAndNote] is assigned with the given [emoji].
 * - When [annotation] is [EmojiAndNote], the existing emoji part is replaced by the given one.
 */
internal fun State.Content.emojiSelected(emoji: Emoji): State.Content {
    // Because this when is an expression, the compiler requires a branch for every annotation
    // type.
    return when (val annotation = this.annotation) {
        null -> copy(annotation = WeighInAnnotation.EmojiOnly(emoji))
        is EmojiAndNote -> copy(annotation = annotation.copy(emoji = emoji))
        is EmojiOnly -> copy(annotation = EmojiOnly(emoji))
        is NoteOnly -> copy(annotation = EmojiAndNote(emoji = emoji, note = annotation.note))
    }
}


/**
 * Converts the [Event.ContentLoaded] to a new [State.Content] instance.
 */
internal fun Event.ContentLoaded.toContentState(): State.Content {
    // Find out current page for emoji.
    val supportedEmojis = State.supportedEmojis()
    // indexOf gives -1 for an emoji outside the list, which coerceAtLeast turns into page 0. With
    // no annotation or no emoji, the page is also 0. For example, index 17 / 15 gives page 1.
    val currentPage = annotation?.emojiOrNull()
        ?.let { emoji -> supportedEmojis.indexOfFirst { it.value == emoji } }
        ?.coerceAtLeast(0)
        ?.div(State.EMOJIS_PER_PAGE)
        ?: 0

    return State.Content(
        date = date,
        annotation = annotation,
        selectedEmojiPage = currentPage,
        supportedEmojis = State.supportedEmojis()
    )
}


/**
 * Creates a new [WeighInAnnotation] for the given [note] which updates or replaces the current
 * [State.Content.annotation] if such exists.
 */
internal fun State.Content.toSavingAnnotation(note: String?): WeighInAnnotation {
    // The given note always replaces the old note, even when it is null. Only an existing emoji is
    // kept: with a null note an emoji annotation keeps just its emoji, and a note-only annotation
    // gets an empty note, since annotations hold non-null notes.
    return when (val annotation = this.annotation) {
        null -> NoteOnly(note.orEmpty())
        is EmojiAndNote -> if (note == null) EmojiOnly(annotation.emoji) else annotation.copy(note = note)
        is EmojiOnly -> if (note == null) annotation else EmojiAndNote(emoji = annotation.emoji, note = note)
        is NoteOnly -> NoteOnly(note.orEmpty())
    }
}
