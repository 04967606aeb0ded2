package com.solveren.weightgraph.data.annotations

import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import java.time.LocalDate

/**
 * State of currently open annotation content screen.
 *
 * - [Loading] - content is being loaded.
 * - [Content] - content is loaded successfully.
 * - [Finished] - content needs to be closed.
 */
sealed class State {

    /**
     * Every state carries the date, so the screen keeps its date through Loading, Content and
     * Finished.
     */
    abstract val date: LocalDate

    /**
     * Holds only the date, because no annotation or emoji page is known until the content loads.
     */
    data class Loading(
        override val date: LocalDate
    ) : State()

    /**
     * @property annotation current [WeighInAnnotation] assigned to the view or null if none was set.
     * @property supportedEmojis an exhaustive list of the emojis to be presented with the content.
     * @property selectedEmojiPage the page with emojis that should be presented at any given time.
     *   this is a zero based number.
     */
    data class Content(
        override val date: LocalDate,
        val annotation: WeighInAnnotation?,
        val selectedEmojiPage: Int,
        val supportedEmojis: List<Emoji>
    ) : State()

    /**
     * Keeps the date so that whoever handles closing still knows which day was open.
     */
    data class Finished(
        override val date: LocalDate
    ) : State()


    /**
     * The page is the list index divided by EMOJIS_PER_PAGE. With 30 emojis and 15 per page,
     * indices 0 to 14 are page 0 and indices 15 to 29 are page 1. Reordering or inserting entries
     * moves emojis between pages. Each call builds a new list.
     */
    companion object {
        /**
         * The number of emojis shown on each page of the emoji picker.
         */
        internal const val EMOJIS_PER_PAGE = 15

        /**
         * Supported emojis.
         */
        fun supportedEmojis(): List<Emoji> = listOf(
            /* People */
            Emoji("\uD83D\uDE04"), // Grinning face with smiling eyes (1)
            Emoji("\uD83D\uDE05"), // Grinning face with sweat (2)
            Emoji("\uD83D\uDE0D"), // Heart eyes (3)
            Emoji("\uD83E\uDD2A"), // Zany face (4)
            Emoji("\uD83E\uDD14"), // Thinking face (5)
            Emoji("\uD83D\uDE12"), // Unamused face (6)
            Emoji("\uD83D\uDE34"), // Sleeping face (7)
            Emoji("\uD83D\uDE14"), // Pensive face (8)
            Emoji("\uD83E\uDD2F"), // Exploding head (9)
            Emoji("\uD83D\uDE2D"), // Loud crying face (10)

            /* Food & Drink */
            Emoji("\uD83C\uDF55"), // Pizza (11)
            Emoji("\uD83C\uDF54"), // Hamburger (12)
            Emoji("\uD83C\uDF2E"), // Taco (13)
            Emoji("\uD83C\uDF6A"), // Cookie (14)
            Emoji("\uD83C\uDF57"), // Poultry leg (15)

            Emoji("\uD83E\uDD57"), // Salad
            Emoji("\uD83C\uDF4E"), // Red apple
            Emoji("\uD83C\uDF4C"), // Banana
            Emoji("\uD83C\uDF47"), // Grapes
            Emoji("\uD83E\uDD55"), // Carrot

            /* Activities & Symbols */
            Emoji("\uD83D\uDC4F"), // Clapping hands
            Emoji("\uD83D\uDD25"), // Fire
            Emoji("\uD83C\uDF89"), // Party popper
            Emoji("\uD83D\uDC83"), // Woman dancing
            Emoji("\uD83D\uDCA9"), // Pile of Poo

            Emoji("\uD83D\uDCAF"), // Hundred points
            Emoji("\uD83D\uDCAA"), // Flexed biceps
            Emoji("\uD83D\uDE4F"), // Folded hands
            Emoji("\uD83C\uDFCB"), // Weight lifter
            Emoji("\uD83E\uDDE0")  // Brain
        )
    }
}
