/*
 * Models a highlight as either a meme with an image URL or a tip with a message and a background
 * image.
 */
package com.solveren.highlights.model

sealed class Highlight(
    open val id: Int
) {
    data class Meme(override val id: Int, val memeUrl: String) : Highlight(id)
    data class Tip(override val id: Int, val message: String, val backgroundImageUrl: String) : Highlight(
        id
    )
}
