/*
 * Builds the article-reading settings for a user, but only for program users; everyone else gets
 * null. The result combines a delivery mode picked from parameter flags, a reading-goal config and
 * a saved-articles library config. Saved articles come from one of two sources, chosen by
 * useArticleTriggers. The first is curriculum assignments tagged for the library. The second is
 * hardcoded ID lists chosen by curriculum and locale, which PresavedArticleResolver turns into
 * articles.
 */
package com.solveren.repository.program

import arrow.core.continuations.nullable

import com.solveren.noomcoin.NoomcoinParameters
import com.solveren.parameters.Parameters
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ArticleReadingConfig.Delivery
import com.solveren.program.config.ArticleReadingConfig.Delivery.Dynamic.Mode.Modular
import com.solveren.program.config.ArticleReadingConfig.Delivery.Dynamic.Mode.Unified
import com.solveren.program.config.PresavedArticle
import com.solveren.program.config.ReadingGoalConfig
import com.solveren.program.config.ReadingStreakConfig
import com.solveren.program.config.SavedArticlesLibraryConfig
import com.solveren.program.config.toPresavedArticle
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.CurriculumAssignment
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.dynamicProgramDelivery
import com.solveren.program.experiment.noomcoinHomeReadingStreak
import com.solveren.program.experiment.staticProgramDelivery
import com.solveren.program.model.CurriculumCode
import com.solveren.system.isSpeakerOfAny
import com.solveren.userappstatus.UserAppStatus

import java.util.Locale
import kotlin.time.Duration

/**
 * The flags are checked in order, so the static flag wins when both are set. The dynamic mode is
 * Modular only when the experiment's curriculum has a partition; a missing experiment, curriculum
 * or partition gives Unified. When neither flag is set, Legacy is used.
 */
fun articleDelivery(parameters: Parameters, experiment: ExperimentDefinition?): Delivery = when {
    parameters[staticProgramDelivery] -> Delivery.Static
    parameters[dynamicProgramDelivery] -> {
        val partition = experiment?.curriculum?.partition
        Delivery.Dynamic(if (partition == null) Unified else Modular)
    }
    else -> Delivery.Legacy
}

/**
 * The whole config is null for non-program users, so none of the nested configs are built for
 * them.
 */
fun articleReadingConfig(
    locale: Locale,
    userAppStatus: UserAppStatus,
    experiment: ExperimentDefinition?,
    presavedArticleResolver: PresavedArticleResolver,
    useArticleTriggers: Boolean,
    defaultReadingGoalTime: Duration,
    parameters: Parameters,
) = if (userAppStatus.isProgramUser()) {
    val curriculum = userAppStatus.curriculumAssignment?.curriculum

    // Curriculum reset is off only for PT2 and PT2V2; a null curriculum counts as supported.
    ArticleReadingConfig(
        delivery = articleDelivery(parameters, experiment),
        readingGoal =
            readingGoalConfig(userAppStatus.curriculumAssignment, parameters, defaultReadingGoalTime),
        savedArticlesLibrary =
            getSavedArticlesLibraryConfig(
                presavedArticleResolver,
                locale,
                userAppStatus,
                experiment,
                useArticleTriggers
            ),
        isCurriculumResetSupported = curriculum != CurriculumCode.PT2 && curriculum != CurriculumCode.PT2V2,
    )
} else {
    null
}

fun getSavedArticlesLibraryConfig(
    presavedArticleResolver: PresavedArticleResolver,
    locale: Locale,
    userAppStatus: UserAppStatus,
    experiment: ExperimentDefinition?,
    useArticleTriggers: Boolean,
): SavedArticlesLibraryConfig? {
    // In the trigger path, a null experiment or a null curriculum yields null articles and
    // therefore no library config.
    val articles = if (useArticleTriggers) {
        experiment?.curriculum?.searchForArticlesThatShouldBePresaved()
    } else {
        // Each bind() short-circuits the block to null, so a missing curriculum assignment or a
        // missing experiment gives null.
        nullable.eager {
            val curriculum = userAppStatus.curriculumAssignment.bind().curriculum
            presavedArticleResolver.presavedArticles(
                locale,
                userAppStatus,
                curriculum,
                experiment.bind()
            )
        }
    }

    // Only a null list drops the library; an empty list still produces a config.
    return articles?.let(::SavedArticlesLibraryConfig)
}

/**
 * This is true only when the group at key 0 exists and has at least one assignment; a missing
 * curriculum or group gives false.
 */
private val ExperimentDefinition.startsWithArticles
    get() = curriculum?.groups?.get(0)?.assignments?.isNotEmpty() ?: false

/**
 * Branch order matters. HM is checked first and applies whatever the locale. AU comes before the
 * English check, so an Australian English speaker gets the six-item list without Fallback2 and
 * DisorderedEating3. Other English speakers get eight IDs, and all other locales get three.
 */
private fun presavedArticleIdsFromHardcoded(curriculum: CurriculumCode, locale: Locale) =
    when {
        curriculum == CurriculumCode.HM ->
            listOf(
                PresavedArticleId.Hm1,
                PresavedArticleId.Hm2,
                PresavedArticleId.Hm3,
                PresavedArticleId.Hm4,
                PresavedArticleId.Hm5,
                PresavedArticleId.Hm6,
                PresavedArticleId.Hm7,
                PresavedArticleId.Hm8,
            )
        locale.country == "AU" -> listOf(
            PresavedArticleId.Fallback1,
            PresavedArticleId.Fallback3,
            PresavedArticleId.GroceryGrab,
            PresavedArticleId.DisorderedEating1,
            PresavedArticleId.DisorderedEating2,
            PresavedArticleId.DisorderedEating4,
        )
        locale.isSpeakerOfAny(Locale.ENGLISH) -> listOf(
            PresavedArticleId.Fallback1,
            PresavedArticleId.Fallback2,
            PresavedArticleId.Fallback3,
            PresavedArticleId.GroceryGrab,
            PresavedArticleId.DisorderedEating1,
            PresavedArticleId.DisorderedEating2,
            PresavedArticleId.DisorderedEating3,
            PresavedArticleId.DisorderedEating4,
        )
        else -> listOf(
            PresavedArticleId.Fallback1,
            PresavedArticleId.Fallback2,
            PresavedArticleId.Fallback3,
        )
    }

/**
 * Any ID the resolver returns null for is dropped by mapNotNull, so the result can be shorter than
 * the ID list or even empty.
 */
private fun PresavedArticleResolver.presavedArticles(
    locale: Locale,
    userAppStatus: UserAppStatus,
    curriculum: CurriculumCode,
    experiment: ExperimentDefinition,
): List<PresavedArticle>? {
    return if (userAppStatus.isProgramUser() && experiment.startsWithArticles) {
        presavedArticleIdsFromHardcoded(curriculum, locale).mapNotNull { get(it) }
    } else {
        null
    }
}

/**
 * Assignments are collected across every group in the map's iteration order. Any assignment tagged
 * SHOW_IN_MY_LIBRARY is kept, and duplicates are not removed.
 */
fun CurriculumDefinition.searchForArticlesThatShouldBePresaved() =
    groups
        .asSequence()
        .map { it.value }
        .flatMap { it.assignments }
        .filter { it.articleTriggers.contains(ArticleTrigger.SHOW_IN_MY_LIBRARY) }
        .map { it.toPresavedArticle() }
        .toList()

private fun readingGoalConfig(
    assignment: CurriculumAssignment?,
    parameters: Parameters,
    defaultReadingGoalTime: Duration,
): ReadingGoalConfig? {
    val curriculum = assignment?.curriculum
    // Users with no curriculum, or on HM, get no reading goal at all.
    return if (curriculum == null || curriculum == CurriculumCode.HM) {
        null
    } else {
        // Non-noomcoin users always get a streak with the interstitial. Noomcoin users get a
        // streak without the interstitial only when noomcoinHomeReadingStreak is on; otherwise
        // they get no streak.
        ReadingGoalConfig(
            default = defaultReadingGoalTime,
            streak =
                if (parameters[NoomcoinParameters.isNoomcoin]) {
                    if (parameters[noomcoinHomeReadingStreak]) {
                        ReadingStreakConfig(isInterstitialSupported = false)
                    } else {
                        null
                    }
                } else {
                    ReadingStreakConfig(isInterstitialSupported = true)
                },
        )
    }
}
