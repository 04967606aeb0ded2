/*
 * Converts a DynamicString into display text. Fixed keys resolve through Android string resources,
 * and localized maps are looked up by the current locale's language. The text can also be parsed
 * as markdown that is remembered across recompositions. All entry points except the locale lookup
 * are Composable.
 */
package com.solveren.account.flow.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.intl.Locale
import com.solveren.account.flow.R
import com.solveren.ui.common.strings.rememberMarkdown

@Composable
fun DynamicString.toStringValue(): String {
    return when (this) {
        is DynamicString.KnownString -> toStringValue()
        is DynamicString.LocalizedString -> forCurrentLocaleOrDefault()
    }
}

@Composable
fun DynamicString.KnownString.toStringValue(): String {
    return stringResource(
        when (this) {
            DynamicString.KnownString.WE_USE_PSYCHOLOGY -> R.string.known_string_we_use_psychology
            DynamicString.KnownString.TRY_7_DAY_RISK_FREE -> R.string.known_string_try_7_days_risk_free
            DynamicString.KnownString.ALREADY_HAVE_AN_ACCOUNT -> R.string.known_string_already_have_an_account
        }
    )
}

fun DynamicString.LocalizedString.forCurrentLocaleOrDefault(): String {
    val languageCode = Locale.current.language
    // If the current language is "de" and the map lacks it but holds "en", the English text is
    // returned; if it holds neither, an empty string is returned.
    return get(languageCode) ?: get("en") ?: ""
}

@Composable
fun DynamicString.toAnnotatedString(): AnnotatedString {
    return toStringValue().rememberMarkdown()
}
