/*
 * Declares the preference keys and default article URLs used by InlineOnboardingRepoImpl; JvmName
 * fixes the Java-facing class name for these top-level constants.
 */
@file:JvmName("InlineOnboardingRepoImplKt")

package com.solveren.day0to7improvements

/**
 * Renaming either key makes previously stored seen flags read back as false, so those cards would
 * show again.
 */
internal const val PREF_KEY_SEEN_ONBOARDING_MEAL_LOGGING =
    "meal_logging_onboarding_seen_pref_key"

internal const val PREF_KEY_SEEN_ONBOARDING_WEIGH_IN =
    "weigh_in_onboarding_seen_pref_key"

/**
 * These five defaults feed articleUrls() whenever the config or its matching field is null, so
 * each must parse as a URL.
 */
internal const val DEFAULT_ARTICLE_URL_WEIGH_INS =
    "https://articles.example/new-week-1-q2-2024/inline-feature-onboarding/inlinefeatureonboardingweighins/"

internal const val DEFAULT_ARTICLE_URL_MEAL_LOGGING =
    "https://articles.example/new-week-1-q2-2024/inline-feature-onboarding/inlinefeatureonboardingmeallogging/"

internal const val DEFAULT_ARTICLE_URL_MOVE =
    "https://articles.example/new-week-1-q2-2024/inline-feature-onboarding/inlinefeatureonboardingmovement/"

internal const val DEFAULT_ARTICLE_URL_WATER_LOGGING =
    "https://articles.example/new-week-1-q2-2024/inline-feature-onboarding/inlinefeatureonboardingwaterlogging/"

internal const val DEFAULT_ARTICLE_URL_WATER_MOOD =
    "https://articles.example/new-week-1-q2-2024/inline-feature-onboarding/inlinefeatureonboardingmood/"
