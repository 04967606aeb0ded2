/*
 * Turns a HomeContent snapshot into the ordered list of home-screen items for one date.
 * asViewState builds the article list, using articlesWithGoal when a reading goal applies, and
 * filters the trackers. It then assembles the items in this order: enriched home items,
 * notification cards, either an error or the course header with the lessons card or the articles,
 * then other trackers, then normal trackers and DoMore.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItemState
import com.solveren.curriculum.GenerationError
import com.solveren.curriculum.TrackerData
import com.solveren.goal.Goal
import com.solveren.home.HomeContent
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.lessons.SingleLessonCardState
import com.solveren.home.readinggoal.AchievedReadingGoalState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import java.net.URI
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

/**
 * Walks the articles in order and sums their durations; once the sum reaches target, later
 * articles count as extra credit. Example: target 10 min and three 5-minute articles, where A and
 * B are completed and C is not. A and B are regular, a ReadingGoalAchieved item follows B, and C
 * appears as extra credit only if extra credit isn't hidden.
 */
private fun articlesWithGoal(
	articlesWithStatus: List<CurriculumItemState>,
	target: Duration,
	showReadAndListenButtons: Boolean,
	playingAudio: URI?,
	achievedReadingGoalState: AchievedReadingGoalState?,
): List<HomeItemViewState> =
	buildList {
		var articlesTimeSpent = Duration.ZERO
		var shownAchievedReadingGoal = false
		for (articleState in articlesWithStatus) {
			val isOnReadingGoal = articlesTimeSpent >= target
			// Hiding applies only when an achieved state exists and disables extra credit; with a
			// null state, extra-credit articles stay visible.
			val shouldHideExtraCreditArticles = achievedReadingGoalState != null && !achievedReadingGoalState.shouldShowExtraCreditArticles
			val shouldStopDisplayingArticles = isOnReadingGoal &&
				articleState.status != CurriculumItemState.Status.Completed &&
				shouldHideExtraCreditArticles
			// Completed articles past the goal still show even when extra credit is hidden.
			if (shouldStopDisplayingArticles) break

			add(
				HomeItemViewState.Article(
					article = ArticleViewState(
						item = articleState.item,
						status = articleState.status,
						isExtraCredit = isOnReadingGoal,
						contentId = articleState.item.contentId,
						showReadAndListenButtons = showReadAndListenButtons,
						isListening = playingAudio != null && playingAudio == articleState.item.audioResource?.url,
					),
					itemDisplayedMetadata = articleState.item.itemDisplayedMetadata,
				),
			)
			articlesTimeSpent += articleState.item.duration

			// The banner needs a completed article that brings the total to target, so reaching it
			// with an unfinished article adds no banner.
			if (!shownAchievedReadingGoal && articleState.status == CurriculumItemState.Status.Completed && articlesTimeSpent >= target) {
				shownAchievedReadingGoal = true
				// Compared by equality with the final element; hasExtraCreditArticles is true
				// whenever more articles follow.
				val isLastArticle = articleState == articlesWithStatus.last()
				add(
					HomeItemViewState.ReadingGoalAchieved(
						achieved = articlesTimeSpent,
						achievedReadingGoalState = achievedReadingGoalState,
						hasExtraCreditArticles = !isLastArticle,
					),
				)
			}

			// Stops after an unfinished extra-credit article, so at most one unfinished article is
			// shown past the goal.
			if (isOnReadingGoal && articleState.status != CurriculumItemState.Status.Completed) break
		}
	}

fun HomeContent.asViewState(
	timeline: ClosedRange<LocalDate>,
	forDate: LocalDate,
	showReadAndListenButtons: Boolean,
	playingAudio: URI?,
	isPastDate: Boolean,
): ContentViewState.Content {
	val articles = when {
		!curriculum.areArticlesEnabled -> emptyList()
		// A past date with no articles and no stable content gets one placeholder instead of an
		// empty list.
		curriculum.articles.isEmpty() && !curriculum.hasStableContent && isPastDate -> listOf(HomeItemViewState.NoArticlesRead)
		readingState == null ->
			curriculum.articles.map { articleState ->
				HomeItemViewState.Article(
					article = ArticleViewState(
						item = articleState.item,
						status = articleState.status,
						isExtraCredit = false,
						contentId = articleState.item.contentId,
						showReadAndListenButtons = showReadAndListenButtons,
						isListening = playingAudio != null && playingAudio == articleState.item.audioResource?.url,
					),
					itemDisplayedMetadata = articleState.item.itemDisplayedMetadata,
				)
			}

		else -> {
			// achievableTarget wins when present; otherwise the goal must be Goal.Reading or the
			// cast throws ClassCastException.
			val target = readingState.readingGoalState.achievableTarget
				?: (readingState.readingGoalState.goal as Goal.Reading).target
			articlesWithGoal(
				articlesWithStatus = curriculum.articles,
				target = target,
				showReadAndListenButtons = showReadAndListenButtons,
				playingAudio = playingAudio,
				achievedReadingGoalState = readingState.achievedReadingGoalState,
			)
		}
	}

	val trackersViewState = buildList {
		addAll(
			curriculum.trackers
				.filterNot {
					// Multi-day activities are dropped unless their user config is still
					// Unconfigured.
					it is TrackerData.MultiDayActivity && it.data.userConfig !is ActivityMultiDayTask.UserConfig.Unconfigured
				}
				.filter {
					it !is TrackerData.AnyDayActivity || it.data !is ActivityUserInitDayTask
				}
				.filter { trackerData ->
					if (trackerData is TrackerData.Exercise || trackerData is TrackerData.Steps) {
						// Exercise and Steps are hidden while the move tool is enabled, because a
						// single Move tracker is appended for them below.
						moveTrackerState == null || !moveTrackerState.isToolEnabled
					} else {
						true
					}
				}
				.map { tracker ->
					HomeItemViewState.Tracker.Default(
						tracker =
						tracker.asViewState(
							timeline = timeline,
							settings = curriculum.trackerSettings,
							softBlockedFeatures = softBlockedFeatures,
							toolStates = toolStates,
						),
					)
				},
		)

		if (moveTrackerState?.isToolEnabled == true) {
			val moveToolState = toolStates[ToolType.Move]
			add(HomeItemViewState.Tracker.Move(moveTrackerState, moveToolState?.pinState))
		}
	}

	val contentItems = buildList {
		addAll(homeItems.enrichHomeItems(playingAudio))
		val cards = notificationCards.cards
		if (cards.isNotEmpty()) {
			add(cards.toCardsViewState())
		}

		// An error replaces the course header, lessons card and articles; fatal is true only for
		// GenerationError.FATAL.
		if (curriculum.error != null) {
			add(
				HomeItemViewState.ConnectionError(
					fatal = curriculum.error == GenerationError.FATAL,
				),
			)
		} else if (articles.isNotEmpty()) {
			add(
				HomeItemViewState.CourseHeader(
					style = courseHeaderStyle,
					forDate = forDate,
					currentDate = timeline.endInclusive,
				),
			)
			// A lessons card replaces the article list; the articles are added only when the state
			// is null.
			when (lessonsCardState) {
				is SingleLessonCardState.LessonsCard -> add(HomeItemViewState.LessonsCard(lessonsCardState))
				is SingleLessonCardState.NoArticlesRead -> add(HomeItemViewState.NoArticlesReadSingleLessonCard(lessonsCardState.pinState))
				null -> addAll(articles)
			}
		}

		// Every element built above is a Tracker, so the cast holds; trackers with another key go
		// first.
		val trackers = trackersViewState.asSequence().map { it as HomeItemViewState.Tracker }
		val normalTrackers = trackers.filter { it.key == HomeItemViewState.Tracker.Key }
		val otherTrackers = trackers.filter { it.key != HomeItemViewState.Tracker.Key }
		addAll(otherTrackers)
		addAll(
			sequence {
				yieldAll(normalTrackers)
				if (doMoreState.shouldShow) {
					yield(HomeItemViewState.DoMore(forDate = forDate))
				}
			}
				.flatMapIndexed { index, state ->
					if (index == 0) {
						sequence {
							if (lessonsCardState == null) {
								// The progress header precedes the first item only when there is no lessons card
								yield(HomeItemViewState.ProgressHeader)
							}
							yield(state)
						}
					} else {
						sequenceOf(state)
					}
				},
		)
	}

	return ContentViewState.Content(
		carouselPages = carouselPages,
		items = contentItems,
		forDate = forDate,
	)
}

/**
 * Rebuilds FixedContentSection items so each article's isListening matches the playing audio;
 * other items pass through unchanged.
 */
private fun List<HomeItem>.enrichHomeItems(playingAudio: URI?): List<HomeItem> {
	return buildList {
		for (item in this@enrichHomeItems) {
			if (item is HomeItemViewState.FixedContentSection) {
				val enrichedItems = buildList {
					for (contentItem in item.contentItems) {
						add(contentItem.copy(
							article = contentItem.article.copy(
								isListening = playingAudio != null && playingAudio == contentItem.article.item.audioResource?.url,
							),
						))
					}
				}
				add(item.copy(contentItems = enrichedItems))
			} else {
				add(item)
			}
		}
	}
}

/**
 * Copies each card field for field into a single NotificationCards item; it is only called for a
 * non-empty list.
 */
private fun List<NotificationCard>.toCardsViewState(): HomeItemViewState.NotificationCards =
	HomeItemViewState.NotificationCards(
		NotificationCardsViewState(
			cards =
			map { card ->
				NotificationCardsViewState.Item(
					id = card.id,
					title = card.title,
					body = card.body,
					background = card.background,
					primaryImage = card.primaryImage,
					secondaryImage = card.secondaryImage,
					primaryButton = card.primaryButton,
					secondaryButton = card.secondaryButton,
				)
			},
		),
	)
