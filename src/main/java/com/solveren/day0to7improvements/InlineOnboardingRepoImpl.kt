/*
 * Backs inline onboarding from two sources: Parameters decide whether it shows and which article
 * URLs it links, and the injected SharedPreferences keep seen flags for the weigh-in and
 * meal-logging cards only. Nothing is cached, so each call reflects the current config and stored
 * flags.
 */
package com.solveren.day0to7improvements

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto
import com.solveren.di.InlineOnboardingPreferences
import com.solveren.parameters.Parameters
import java.net.URL
import javax.inject.Inject

class InlineOnboardingRepoImpl @Inject constructor(
    private val parameters: Parameters,
    @InlineOnboardingPreferences private val prefs: SharedPreferences
) : InlineOnboardingRepo {

    override fun articleUrls(): InlineOnboardingArticleUrls {
        // Fallback is per field: a null config gives all five defaults, while a config missing one
        // URL replaces only that one. Each string goes through URL(), which throws
        // MalformedURLException if it cannot be parsed.
        val parameter: InlineOnboardingConfigProto? =
            parameters[Day0to7ImprovementsParameters.inlineOnboardingConfigParameterKey]
        return InlineOnboardingArticleUrls(
            // Fall back to the bundled defaults when the remote config has no value
            weighInsArticleUrl = URL(parameter?.weighInsArticleUrl ?: DEFAULT_ARTICLE_URL_WEIGH_INS),
            mealLoggingArticleUrl = URL(parameter?.mealLoggingArticleUrl ?: DEFAULT_ARTICLE_URL_MEAL_LOGGING),
            moveArticleUrl = URL(parameter?.movementArticleUrl ?: DEFAULT_ARTICLE_URL_MOVE),
            waterArticleUrl = URL(parameter?.waterLoggingArticleUrl ?: DEFAULT_ARTICLE_URL_WATER_LOGGING),
            moodArticleUrl = URL(parameter?.moodArticleUrl ?: DEFAULT_ARTICLE_URL_WATER_MOOD)
        )
    }

    override fun hasSeenMealLoggingOnboardingCard(): Boolean {
        // An absent key reads as false, so a card counts as unseen until its mark method has run.
        return prefs.getBoolean(PREF_KEY_SEEN_ONBOARDING_MEAL_LOGGING, false)
    }

    override fun hasSeenWeighInOnboardingCard(): Boolean {
        return prefs.getBoolean(PREF_KEY_SEEN_ONBOARDING_WEIGH_IN, false)
    }

    override fun markMealLoggingOnboardingCardAsSeen() {
        // The core-ktx edit block uses apply(), so the in-memory value changes at once and the
        // disk write happens later.
        prefs.edit {
            putBoolean(PREF_KEY_SEEN_ONBOARDING_MEAL_LOGGING, true)
        }
    }

    override fun markWeighInOnboardingCardAsSeen() {
        prefs.edit {
            putBoolean(PREF_KEY_SEEN_ONBOARDING_WEIGH_IN, true)
        }
    }

    override fun shouldShowInlineOnboarding(): Boolean = parameters.isDay07InlineOnboardingEnabled
}
