package com.solveren.foodlogging.feedback.insight.repo

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.ai.insights.ContextualInsight
import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.ai.insights.settings.InsightType
import com.solveren.ai.insights.settings.SettingState
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.graphql.android.schema.type.FoodItemInput
import com.solveren.contracts.graphql.android.schema.type.LoggedMealInput
import com.solveren.food.FoodType
import com.solveren.foodlogging.AiMealInsightQuery
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.timeslot.TimeSlot
import com.solveren.util.toProto
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Builds an AI insight for one logged meal by sending that meal's food items to a GraphQL query,
 * and only does so when the meal-insight setting allows it.
 */
class MealInsightRepoImpl
    @Inject
    constructor(
        private val insightSettingsRepo: AiInsightSettingsRepo,
        private val graphqlService: GraphqlService,
        private val accessCode: AccessCode,
        private val mealReviewRepo: MealReviewRepo,
        private val internalAnalyticsClient: InternalAnalyticsClient,
    ) : MealInsightRepo {
        // Never throws: a failure in any step, including reading the logged items, is caught by
        // runCatching and returned as MealInsightData.Error, so callers get one of Available,
        // NoInsight or Error.
        private suspend fun fetchMealInsight(
            date: LocalDate,
            slot: TimeSlot,
            analyticsId: String?,
        ): MealInsightData =
            runCatching {
                // Only the entry of each reviewed item is used; an empty meal still sends a query
                // with an empty foodItems list.
                val foodEntries = mealReviewRepo.getItemsFor(date, slot).map { it.entry }
                val foodItems =
                    foodEntries.map { entry ->
                        with(entry) {
                            // One FoodItemInput per logged entry, in the same order; null numbers
                            // and UUIDs go through toGraphQlOptional, and the calories for
                            // FoodType.Red are sent as orangeCalories.
                            FoodItemInput(
                                color = foodType.toFoodColor(),
                                calories = calories?.toDouble().toGraphQlOptional(),
                                greenCalories = caloriesPerFoodTypeMap[FoodType.Green]?.toDouble().toGraphQlOptional(),
                                yellowCalories = caloriesPerFoodTypeMap[FoodType.Yellow]?.toDouble().toGraphQlOptional(),
                                orangeCalories = caloriesPerFoodTypeMap[FoodType.Red]?.toDouble().toGraphQlOptional(),
                                masterFoodUuid = masterFoodUuid?.toString().toGraphQlOptional(),
                                customFoodUuid = customFoodUuid?.toString().toGraphQlOptional(),
                            )
                        }
                    }
                // The MealInsightRequested event goes out only when analyticsId is non-null, and
                // it is tracked before the query runs, so it is recorded even when the query later
                // fails.
                analyticsId?.let { internalAnalyticsClient.track(AppEventProto.EventType.MealInsightRequested(MealInsightRequestedProto(it, date.toProto(), slot.toMealSlot().name))) }

                // The same analyticsId becomes the conversation id; presentIfNotNull sends it as
                // absent rather than null when there is none.
                val query =
                    AiMealInsightQuery(
                        loggedMealInput =
                            LoggedMealInput(
                                mealSlot = slot.toMealSlot(),
                                foodItems = foodItems,
                                mealDate = date,
                                accessCode = accessCode.value,
                            ),
                        analyticsConversationId = Optional.presentIfNotNull(analyticsId),
                    )
                // A missing response or one carrying GraphQL errors throws and ends as Error. A null
                // mealInsight with no errors gives NoInsight instead.
                checkNotNull(graphqlService.query(query)) { "No meal insight response" }.dataAssertNoErrors.mealInsight.also { insight ->
                    NoomLogger.d("AiInsight", insight.toString())
                }?.let {
                    // Each action is mapped on its own through toQuickTopic, and a null feedback
                    // stays null in the ContextualInsight.
                    MealInsightData.Available(
                        data =
                            ContextualInsight(
                                id = it.id,
                                profileImageUrl = it.profileImageUrl,
                                title = it.insightTitle,
                                subTitle = it.insightSubtitle,
                                insight = it.insight,
                                ctaHeader = it.ctaHeader,
                                actions = it.actions.map { action -> action.toQuickTopic() },
                                feedback = it.feedback?.toFeedback(),
                            ),
                    )
                } ?: MealInsightData.NoInsight
            }.getOrElse {
                // The caught throwable is kept, so callers can see why the fetch failed.
                MealInsightData.Error(it)
            }.also {
                // Logs the final result, whichever of the three outcomes it is.
                NoomLogger.d("AiInsight", it.toString())
            }

        // Each new settings emission produces one result, so a settings change while enabled
        // starts a new fetch and network call. getValue throws if the settings map has no
        // MealInsight entry, and that error reaches the flow's collector.
        override suspend fun generateInsight(
            timeSlot: TimeSlot,
            date: LocalDate,
            analyticsId: String?,
        ): Flow<MealInsightData> =
            insightSettingsRepo.settings().map { it.getValue(InsightType.MealInsight) }.map {
                when (it) {
                    // Disabled and Muted both return Disabled at once, with no item lookup,
                    // analytics event or query.
                    SettingState.Disabled,
                    is SettingState.Muted,
                    -> MealInsightData.Disabled
                    // Unavailable is handled like Enabled and still fetches the insight.
                    SettingState.Enabled,
                    SettingState.Unavailable,
                    -> fetchMealInsight(date, timeSlot, analyticsId)
                }
            }
    }
