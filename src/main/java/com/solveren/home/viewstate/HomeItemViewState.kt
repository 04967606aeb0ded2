/*
 * Describes each kind of card the home screen can show as a closed set of immutable states, each
 * reporting a grouping key and a deprecated numeric legacy priority through the HomeItem contract.
 * Most subtypes pass their priority to the base constructor and point key at a nested singleton
 * Key object. Bare singletons such as ActiveTreatDay serve as their own key. Some subtypes reuse
 * another type's key, so items of different classes fall into the same key group. Tracker variants
 * share one key and one priority, but can supply a feature list and a key taken from the wrapped
 * tracker state.
 */
package com.solveren.home.viewstate

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.lessons.SingleLessonCardState
import com.solveren.home.readinggoal.AchievedReadingGoalState
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.telehealth.TelehealthOnboardingTaskState
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardState
import com.solveren.userTools.PinState
import java.time.LocalDate
import kotlin.time.Duration

/**
 * Each subtype fixes its legacy priority at construction, and subtypes that pass nothing, such as
 * LessonsCard and NoArticlesReadSingleLessonCard, report null. Several subtypes share a value, for
 * example 114 for both content sections and the fixed content item, so the number alone does not
 * tell them apart.
 */
sealed class HomeItemViewState(
    @Deprecated("Consider using HomeItem.Key and HomeItemKeyComparator instead.")
    override val legacyPriority: Int? = null
) : HomeItem {

    data class FixedContentSection(
        val headerTitle: String?,
        val contentItems: List<FixedContentItem>
    ) : HomeItemViewState(114) {

        data class FixedContentItem(
            val article: FixedArticleViewState
        ) : HomeItemViewState(114) {
            /**
             * Reports the parent section's key rather than a key of its own, so each item falls
             * into the same key group as FixedContentSection. Because key is declared in the class
             * body, data class equality compares only the article.
             */
            override val key: HomeItem.Key<out HomeItem> = FixedContentSection.Key
        }

        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<FixedContentSection>
    }

    data class StandaloneContentSection(
        val title: String?,
        val refreshContentLabel: String?,
        val standaloneContentList: List<StandaloneContentViewState>
    ) : HomeItemViewState(114) {

        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<StandaloneContentSection>
    }

    data class DailyHighlight(
        val highlight: DailyHighlightViewState
    ) : HomeItemViewState(115) {

        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<DailyHighlight>
    }

    /**
     * Calls the base constructor without a priority and instead overrides legacyPriority below, so
     * every tracker variant reports 130.
     */
    sealed class Tracker : HomeItemViewState() {

        /**
         * Stays empty unless a variant overrides it; Move and Default read trackerFeatures from
         * their wrapped state on each access rather than storing a copy.
         */
        open val features: List<String> = emptyList()

        data class Move(
            val tracker: MoveTrackerState,
            val pinState: PinState?,
        ) : Tracker() {
            override val features: List<String>
                get() = tracker.trackerFeatures
        }

        data class Default(
            val tracker: TrackerViewState
        ) : Tracker() {
            override val features: List<String>
                get() = tracker.trackerFeatures

            /**
             * Here super.key resolves to Tracker's own property, so when overrideHomeItemKey
             * returns null the key falls back to Tracker.Key, which Move always uses. The getter
             * runs on every read, so the key follows the current tracker state.
             */
            override val key: HomeItem.Key<out HomeItem>
                get() = tracker.overrideHomeItemKey() ?: super.key
        }

        @Deprecated("Consider using HomeItem.Key and HomeItemKeyComparator instead.")
        override val legacyPriority: Int? = 130
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<Tracker>
    }

    /**
     * As a singleton that also implements HomeItem.Key, the object is its own key, and one
     * instance serves as both item and key.
     */
    object ActiveTreatDay : HomeItemViewState(101), HomeItem.Key<ActiveTreatDay> {
        override val key: HomeItem.Key<out HomeItem> = this
    }

    object ProgressHeader : HomeItemViewState(120), HomeItem.Key<ProgressHeader> {
        override val key: HomeItem.Key<out HomeItem> = this
    }

    data class NotificationCards(
        val cards: NotificationCardsViewState
    ) : HomeItemViewState(104) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<NotificationCards>
    }

    data class CourseHeader(
        val style: CourseHeaderStyle,
        val forDate: LocalDate,
        val currentDate: LocalDate,
    ) : HomeItemViewState(107) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<CourseHeader>
    }

    data class DoMore(
        val forDate: LocalDate,
    ) : HomeItemViewState(150) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<DoMore>
    }

    object NoArticlesRead : HomeItemViewState(110), HomeItem.Key<NoArticlesRead> {
        override val key: HomeItem.Key<out HomeItem> = this
    }

    /**
     * A data object adds a readable toString and singleton equality, and its key is still the
     * object itself.
     */
    data object CurriculumOnboardingBanner : HomeItemViewState(108), HomeItem.Key<CurriculumOnboardingBanner> {
        override val key: HomeItem.Key<out HomeItem> = this
    }

    data object ToolsOnboardingBanner : HomeItemViewState(121), HomeItem.Key<ToolsOnboardingBanner> {
        override val key: HomeItem.Key<out HomeItem> = this
    }

    /**
     * Its key is the nested Key object rather than the instance, so grouping by key puts all such
     * cards together whatever their pinState.
     */
    data class NoArticlesReadSingleLessonCard(
        val pinState: PinState,
    ) : HomeItemViewState(), HomeItem.Key<NoArticlesReadSingleLessonCard> {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<NoArticlesReadSingleLessonCard>
    }

    data class Article(
        val article: ArticleViewState,
        val itemDisplayedMetadata: String?
    ) : HomeItemViewState(110) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<Article>
    }

    /**
     * Uses legacy priority 110, the same value as Article and NoArticlesRead, in line with sharing
     * Article's key.
     */
    data class ReadingGoalAchieved(
        val achieved: Duration,
        val achievedReadingGoalState: AchievedReadingGoalState?,
        val hasExtraCreditArticles: Boolean
    ) : HomeItemViewState(110) {
        // Shares the key of Article
        override val key: HomeItem.Key<out HomeItem> = Article.Key
    }

    data class TelehealthOnboardingCard(
        val cardState: TelehealthOnboardingCardState
    ) : HomeItemViewState(105) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<TelehealthOnboardingCard>
    }

    data class TelehealthOnboardingTask(
        val taskState: TelehealthOnboardingTaskState
    ) : HomeItemViewState(122) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<TelehealthOnboardingTask>
    }

    /**
     * Because fatal is a constructor property, it takes part in data class equality, so fatal and
     * non-fatal errors compare unequal while still sharing ConnectionError.Key.
     */
    data class ConnectionError(
        val fatal: Boolean = false
    ) : HomeItemViewState(106) {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<ConnectionError>
    }

    /**
     * Passes no priority, so legacyPriority is null for this card.
     */
    data class LessonsCard(
        val state: SingleLessonCardState.LessonsCard
    ) : HomeItemViewState() {
        override val key: HomeItem.Key<out HomeItem> = Key

        object Key : HomeItem.Key<LessonsCard>
    }
}
