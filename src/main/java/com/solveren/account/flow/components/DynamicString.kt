package com.solveren.account.flow.components

/**
 * Dynamic string that can have many translations or has predefined value
 */
sealed interface DynamicString {

    enum class KnownString : DynamicString {
        WE_USE_PSYCHOLOGY,
        TRY_7_DAY_RISK_FREE,
        ALREADY_HAVE_AN_ACCOUNT
    }

    data class LocalizedString(
        private val localizationMap: Map<String, String>
    ) : DynamicString {

        /**
         * Returns null when languageCode has no entry; no fallback language is tried.
         */
        fun get(languageCode: String) = localizationMap[languageCode]

    }
}
