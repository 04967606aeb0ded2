/*
 * Maps parsed highlight JSON to domain Highlight objects and picks localized tip text for the
 * user's locale. A tip whose text exists in neither the user's language nor English becomes null
 * and is dropped. Memes carry no text and always convert.
 */
package com.solveren.highlights.repo

import com.solveren.highlights.model.Highlight
import com.solveren.highlights.model.json.HighlightJson
import java.util.Locale

//-------------------------------------
//region Loggers
//-------------------------------------

private const val TAG = "HighlightRepo"

//endregion -----------------------------
//region Defaults
//-------------------------------------

// region - locale -----------------------------------------------------------------------------

/** Default locale to use if user's locale is not supported.
 **/
private val DEFAULT_LOCALE = Locale.ENGLISH

//endregion -----------------------------------------------------------------------------------
//region- convenience  -----------------------------------------------------

private fun _getLocalizedMessage(
    localizedMessageMap: Map<String, String>,
    locale: Locale
): String? {
    // Only the language code is used, so fr_CA reads the "fr" entry, then falls back to English,
    // then gives null.
    return localizedMessageMap[locale.language]
        ?: localizedMessageMap[DEFAULT_LOCALE.language]
}

//endregion

internal fun HighlightJson.toHighlight(userLocale: Locale): Highlight? {
    // Used as an expression without else, so each HighlightJson subtype needs its own branch here.
    return when (this) {
        is HighlightJson.TipJson ->
            _getLocalizedMessage(this.localization, userLocale)
                ?.let { localizedMessage ->
                    Highlight.Tip(
                        this.id,
                        localizedMessage,
                        this.imageUrl,
                    )
                }

        is HighlightJson.MemeJson -> Highlight.Meme(
            this.id,
            this.imageUrl
        )
    }

}


//endregion
