package com.solveren.foodlogging.ai

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.data_eng.ml_platform.EdibleWithPortionProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingItemProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingUserContextProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2RequestProto.Body.MealLogInput.MealLogImage
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2RequestProto.Body.MealLogInput.MealLogText
import com.solveren.contracts.android.data_eng.ml_platform.MealLoggingV2ResponseProto
import com.solveren.contracts.android.data_eng.ml_platform.PortionProto
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto.Error as DetectionError
import com.solveren.contracts.android.events.app.food.FoodEnumsProto.DetectRequestInputType
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto.Issue
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto.Issue.IssueType
import com.solveren.coroutines.withRetry
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.lookup.FoodPortionExtractor
import com.solveren.food.lookup.FoodSearchRepo
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.model.Edible
import com.solveren.food.model.EdiblePortion
import com.solveren.food.model.FoodPortionCalories
import com.solveren.food.model.FoodPortionType
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.model.fooddatabase.Food
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.usermodel.UserModelService
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import pbandk.ByteArr
import retrofit2.HttpException

/**
 * Unit names containing these words, in any case, get quantity 1 in resolveQuantityFor.
 */
private val COMPOSITE_UNIT_NAMES_PATTERN = "(?i)(calories|milligram|milliliter)".toRegex()

/**
 * Implementation of [AiFoodLookupRepo] that makes a network call to the ML backend when looking for Edible results
 */
class MlNetworkFoodLookupRepo @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val aiLookupApi: AiLookupApi,
    private val alternativeStore: IngredientAlternativeStore,
    private val foodSearchRepo: FoodSearchRepo,
    private val foodPortionExtractor: FoodPortionExtractor,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val userModelService: UserModelService,
    private val aiLoggingAnalytics: AiLoggingAnalytics,
    private val standardUnitHelper: StandardUnitHelper,
    private val foodDatabaseProvider: FoodDatabaseProvider
) : AiFoodLookupRepo {

    override suspend fun photoResults(image: ByteArray): Result<List<Edible>> {
        // If the access code is missing, the method fails before any network call, and nothing is
        // sent to analytics.
        val accessCode = accessCodeRepo.accessCode() ?: return Result.failure(IllegalStateException("Access code not found"))
        val baseline = userModelService.baseline().firstOrNull() ?: return Result.failure(IllegalStateException("Access code not found"))

        // Any exception but cancellation from building, calling or converting becomes a failed
        // Result. Only IOException and HttpException are reported as network errors.
        return runCatching {
            val photoInput = MealLogImage(ByteArr(image))
            // The request carries the current meal logging session id, which is the same id used
            // when tracking mismatches.
            val photoBody = MealLoggingV2RequestProto.Body(
                mealLoggingSessionStore.mealLoggingSession.id.toString(),
                MealLoggingUserContextProto(
                    accessCode = accessCode.value,
                    locale = baseline.devices?.mobile?.regionSettings?.let {
                        // When region settings are missing, the request is sent without a locale.
                        LocaleProto(it.language, it.country)
                    },
                    foodDbVersion = foodDatabaseProvider.getMasterFoodsDatabaseVersion().toInt().toString()
                ),
                photoInput
            )
            // The call is retried up to 3 attempts in total on any exception but cancellation.
            val photoResponse = withRetry(maxAttempts = 3, retryError = { it is Exception && it !is CancellationException }) {
                aiLookupApi.getMealLoggingResponse(photoBody)
            }
            val requestId = photoResponse.requestId
            val edibles = photoResponse.toEdibles(DetectRequestInputType.PHOTO_INPUT, requestId)
            trackAiResponseMismatches(photoResponse.mealLoggingItems.size != edibles.size, photoResponse.mealLoggingItems, requestId, featureType = DetectRequestInputType.PHOTO_INPUT)
            // Alternatives are stored only after the conversion succeeds, so a failed lookup
            // stores nothing.
            alternativeStore.store(edibles)
            edibles
        }.onFailure { error ->
            when (error) {
                is CancellationException -> throw error
                is UnknownHostException,
                is HttpException,
                is InterruptedIOException,
                is IOException -> aiLoggingAnalytics.trackError(DetectionError.NETWORK_ERROR, DetectRequestInputType.PHOTO_INPUT)
            }
        }
    }

    /**
     * Returns a closed [Result] with a list of [Edible] representations of the food described in [description]
     * received from the AI food lookup service response.
     */
    override suspend fun textDescriptionResults(description: String): Result<List<Edible>> {
        val accessCode = accessCodeRepo.accessCode() ?: return Result.failure(IllegalStateException("Access code not found"))
        val baseline = userModelService.baseline().firstOrNull() ?: return Result.failure(IllegalStateException("Access code not found"))
        return runCatching {
            val textInput = MealLogText(description)
            val textBody = MealLoggingV2RequestProto.Body(
                mealLoggingSessionStore.mealLoggingSession.id.toString(),
                MealLoggingUserContextProto(
                    accessCode = accessCode.value,
                    locale = baseline.devices?.mobile?.regionSettings?.let {
                        LocaleProto(it.language, it.country)
                    },
                    foodDbVersion = foodDatabaseProvider.getMasterFoodsDatabaseVersion().toInt().toString()
                ),
                textInput
            )
            val textResponse = withRetry(maxAttempts = 3, retryError = { it is Exception && it !is CancellationException }) {
                aiLookupApi.getMealLoggingResponse(textBody)
            }
            val requestId = textResponse.requestId
            // The description is passed on so mismatch events include the user's text; photo
            // lookups send none.
            val edibles = textResponse.toEdibles(DetectRequestInputType.TEXT_INPUT, requestId, description)
            trackAiResponseMismatches(textResponse.mealLoggingItems.size != edibles.size, textResponse.mealLoggingItems, requestId, description, featureType = DetectRequestInputType.TEXT_INPUT)
            alternativeStore.store(edibles)
            edibles
        }.onFailure { error ->
            when (error) {
                is CancellationException -> throw error
                is UnknownHostException,
                is HttpException,
                is InterruptedIOException,
                is IOException -> aiLoggingAnalytics.trackError(DetectionError.NETWORK_ERROR, DetectRequestInputType.TEXT_INPUT)
            }
        }
    }

    private suspend fun MealLoggingV2ResponseProto.toEdibles(
        featureType: DetectRequestInputType,
        requestId: String,
        input: String? = null
    ): List<Edible> {
        val translatedItems = mealLoggingItems
        // UUID.fromString throws on a malformed uuid. That fails the whole lookup, and since it is
        // not an IOException it is not tracked as a network error.
        val allUuids = translatedItems.flatMap { it.foodUuids() }
        // A single batch lookup covers every primary and alternative uuid in the response.
        val foods = foodSearchRepo.get(allUuids)
        // If a uuid appears more than once, the last food returned for it is kept.
        val allFoods = foods.associateBy { it.uuid }
        val uuidToPortionMap = extractAllFoodPortionCaloriesFrom(foods)

        // Items that fail to resolve are dropped, so the result can be shorter than
        // mealLoggingItems. That size difference is what triggers the mismatch tracking
        // afterwards.
        return translatedItems.mapNotNull { edible ->
            edible.toDomainSafe(allFoods, uuidToPortionMap, featureType, input, requestId)
        }
    }

    /**
     * Retrieves all the UUIDS from a [MealLoggingItemProto], including the alternatives
     */
    private fun MealLoggingItemProto.foodUuids(): List<UUID> {
        val primaryUuid = primaryItem?.edible?.uuid ?: return emptyList()
        val alternativeUuids = alternativeItems.mapNotNull { it.edible?.uuid }
        // The primary uuid comes first. If there is no primary uuid, the item's alternatives are
        // not fetched either.
        return (listOf(primaryUuid) + alternativeUuids).map(UUID::fromString)
    }

    /**
     * Converts a list of [EdibleWithPortionProto] to a list of [Edible]
     */
    private fun List<EdibleWithPortionProto>.toEdibles(
        allFoods: Map<UUID, Food>,
        uuidToPortionMap: Map<UUID, List<FoodPortionCalories>>,
        food: Food
    ): List<Edible> {
        return mapNotNull { protoTy ->
            val foodEdible = protoTy.edible ?: return@mapNotNull null
            val foodUuid = foodEdible.uuid ?: return@mapNotNull null
            val mappedFood = allFoods[UUID.fromString(foodUuid)] ?: return@mapNotNull null
            // Alternatives whose food has the same name as the primary food are dropped, so the
            // primary never reappears as its own alternative.
            if (mappedFood.name == food.name) return@mapNotNull null
            val foodPortionQuantity = protoTy.portion ?: return@mapNotNull null

            val standardUnit = standardUnitHelper.getStandardUnit(foodPortionQuantity)
            val foodPortionCalorie = if (standardUnit != null) {
                val fallbackQuantity = foodPortionQuantity.quantity
                val perUnitCalories = foodPortionQuantity.totalCalories?.let { it / fallbackQuantity } ?: 0f
                if (!perUnitCalories.isFinite()) return@mapNotNull null
                FoodPortionCalories(
                    name = foodPortionQuantity.unitName,
                    calories = perUnitCalories.toDouble(),
                    type = FoodPortionType.Standard
                )
            } else {
                val portions = uuidToPortionMap[mappedFood.uuid] ?: return@mapNotNull null
                // This match ignores case but does not trim. Unlike the primary item, an
                // alternative with a non-standard unit is dropped when no portion matches; there
                // is no fallback to the proto's own values.
                portions.firstOrNull { it.name.contains(foodPortionQuantity.unitName, ignoreCase = true) }
                    ?: return@mapNotNull null
            }

            // Alternatives carry no nested alternatives and no standardUnitName.
            Edible(
                food = mappedFood,
                alternatives = emptyList(),
                portion = EdiblePortion(
                    unitName = foodPortionCalorie.name,
                    quantity = resolveQuantityFor(foodPortionQuantity),
                    calories = foodPortionCalorie.calories.toFloat(),
                    type = foodPortionCalorie.type,
                )
            )
        }
    }

    /**
     * Retrieves the food portion quantity instance that matches the unit name from the list of units available for the
     * [Food].
     *
     * For a standard unit, or when no portion of the food contains the unit name, it builds the portion from the
     * proto's quantity and total calories.
     */
    private fun getFoodPortionCalorie(
        food: Food,
        foodPortionQuantity: PortionProto,
        uuidToPortionMap: Map<UUID, List<FoodPortionCalories>>,
        standardUnit: StandardUnit?
    ): FoodPortionCalories? {

        // A standard unit always takes its calories from the proto, never from the food's stored
        // portions.
        if (standardUnit != null) {
            return buildPortionCaloriesFromProto(foodPortionQuantity)
        }

        val foodPortionCalorie = findPortionCaloriesInMap(
            food,
            foodPortionQuantity,
            uuidToPortionMap
        )

        if (foodPortionCalorie != null) {
            return foodPortionCalorie
        }

        // When no stored portion matches, the proto values are used instead. A null result here
        // makes the caller track DATABASE_PORTION_NOT_FOUND.
        return buildPortionCaloriesFromProto(foodPortionQuantity)
    }

    /**
     * Normalizes a unit name by trimming whitespace and converting to lowercase.
     * Returns an empty string for null input.
     */
    private fun normalizeUnitName(unitName: String?): String {
        return unitName?.trim()?.lowercase() ?: ""
    }

    /**
     * Builds a [FoodPortionCalories] from a proto portion's fallback quantity and total calories.
     * Returns null if the quantity or total calories are zero or missing, or the computed calories are non-finite.
     */
    private fun buildPortionCaloriesFromProto(foodPortionQuantity: PortionProto): FoodPortionCalories? {
        val fallbackQuantity = foodPortionQuantity.quantity
        val totalCalories = foodPortionQuantity.totalCalories ?: 0f
        // The zero checks prevent dividing by zero and reject empty totals. Negative values still
        // pass.
        if (fallbackQuantity == 0f || totalCalories == 0f) return null
        val calories = totalCalories / fallbackQuantity
        // This catches NaN or infinity from extreme values. For example, 240 calories over
        // quantity 2 gives 120.0 per unit.
        if (!calories.isFinite()) return null
        return FoodPortionCalories(
            name = foodPortionQuantity.unitName,
            calories = calories.toDouble(),
            type = FoodPortionType.Standard
        )
    }

    /**
     * Looks up portion calories in the provided map by food UUID and unit name.
     * Uses case-insensitive substring matching: returns the first portion whose
     * normalized name contains the normalized unit name.
     * Returns null if no match is found or the food has no entries in the map.
     */
    private fun findPortionCaloriesInMap(
        food: Food,
        foodPortionQuantity: PortionProto,
        uuidToPortionMap: Map<UUID, List<FoodPortionCalories>>
    ): FoodPortionCalories? {
        val portionList = uuidToPortionMap[food.uuid] ?: return null
        // Matching trims and lowercases both names, then takes the first portion whose name
        // contains the unit name. Easy portions come before custom ones in the map, so an easy
        // portion wins when both match.
        val normalizedSearch = normalizeUnitName(foodPortionQuantity.unitName)
        return portionList.firstOrNull { portion ->
            normalizeUnitName(portion.name).contains(normalizedSearch)
        }
    }

    /**
     * This method returns a mapping of food [UUID] to a list of [FoodPortionCalories] that represents the easy units
     * and custom units available for the corresponding [Food], or an empty list if there are no portions available
     */
    private fun extractAllFoodPortionCaloriesFrom(foods: List<Food>): Map<UUID, List<FoodPortionCalories>> {
        val portionCalorieTypeMap = mutableMapOf<UUID, List<FoodPortionCalories>>()

        for (food in foods) {
            val easyUnitsStringJson: String? = food.rawFoodUnits.easyUnitsJson
            val customUnitsStringJson: String? = food.rawFoodUnits.customUnitsJson

            // Every fetched food gets an entry, even when it has no unit JSON; in that case the
            // list is empty.
            portionCalorieTypeMap[food.uuid] = listOfNotNull(
                easyUnitsStringJson?.let {
                    foodPortionExtractor.getFoodPortionsCaloriesFrom(it, FoodPortionType.Easy)
                },
                customUnitsStringJson?.let {
                    foodPortionExtractor.getFoodPortionsCaloriesFrom(it, FoodPortionType.Custom)
                }
            ).flatten()
        }

        return portionCalorieTypeMap
    }

    /**
     * Returns `null` if this [MealLoggingItemProto] has no [MealLoggingItemProto.primaryItem] portion, or if its food
     * or portion can't be found (tracking the mismatch), otherwise it returns an instance of [Edible] with alternatives.
     */
    private suspend fun MealLoggingItemProto.toDomainSafe(
        allFoods: Map<UUID, Food>,
        uuidToPortionMap: Map<UUID, List<FoodPortionCalories>>,
        featureType: DetectRequestInputType,
        input: String?,
        requestId: String
    ): Edible? {
        val primaryEdible = primaryItem?.edible
        // An item without a portion is dropped before any database lookup.
        val foodPortionQuantity = primaryItem?.portion ?: return null

        val primaryFoodUuid = primaryEdible?.uuid

        // The uuid is present but the food was not returned by the search, so the item is reported
        // as DATABASE_EDIBLE_NOT_FOUND.
        val food = primaryFoodUuid?.let { allFoods[UUID.fromString(it)] } ?: run {
            // An item without a primary uuid is dropped without tracking here; it is reported
            // through trackAiResponseMismatches instead.
            if (primaryFoodUuid == null) return null
            aiLoggingAnalytics.trackMismatches(featureType, input, Issue(
                issueType = IssueType.DATABASE_EDIBLE_NOT_FOUND,
                edibleUuid = primaryFoodUuid,
                portionUnitName = foodPortionQuantity.unitName
            ), mealLoggingSessionStore.mealLoggingSession.id.toString(),requestId)
            return null
        }

        val standardUnit = standardUnitHelper.getStandardUnit(foodPortionQuantity)

        val foodPortionCalorie = getFoodPortionCalorie(food, foodPortionQuantity, uuidToPortionMap, standardUnit)

        return if (foodPortionCalorie == null) {
            aiLoggingAnalytics.trackMismatches(featureType, input, Issue(
                issueType = IssueType.DATABASE_PORTION_NOT_FOUND,
                edibleUuid = primaryFoodUuid,
                portionUnitName = foodPortionQuantity.unitName
            ), mealLoggingSessionStore.mealLoggingSession.id.toString(),requestId)
            null
        } else {
            // Alternatives are only built once the primary item has resolved.
            val alternatives = alternativeItems.toEdibles(allFoods, uuidToPortionMap, food)
            Edible(
                food = food,
                alternatives = alternatives,
                portion = EdiblePortion(
                    unitName = foodPortionCalorie.name,
                    quantity = resolveQuantityFor(foodPortionQuantity),
                    calories = foodPortionCalorie.calories.toFloat(),
                    type = foodPortionCalorie.type,
                    standardUnitTypeName = standardUnit?.name
                )
            )
        }
    }

    private fun resolveQuantityFor(foodPortion: PortionProto): Float {
        val unitName = foodPortion.unitName
        // The match is case-insensitive and on substrings, so "Milliliter" or "kilocalories"
        // match. For these units the quantity is always 1, e.g. 250 milliliter gives quantity 1,
        // not 250.
        val unitNameIsCompositeUnit = unitName.contains(COMPOSITE_UNIT_NAMES_PATTERN)
        return if (unitNameIsCompositeUnit) 1f else foodPortion.quantity
    }

    /**
     * Tracks the AI response from the server for debugging if we encounter a food lookup failure
     */
    private suspend fun trackAiResponseMismatches(shouldTrack: Boolean, aiResponse: List<MealLoggingItemProto>, requestId: String, input: String? = null, featureType: DetectRequestInputType) {
        if (shouldTrack) {
            val sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString()
            aiResponse.forEach { item ->
                val uuid = item.primaryItem?.edible?.uuid
                val portionName = item.primaryItem?.portion?.unitName

                // The checks run in this order, so an item missing both portion and edible is
                // reported once, as PROTO_MISSING_PORTION. Fully populated items report nothing
                // here.
                if (item.primaryItem?.portion == null) {
                    // We failed to retrieve portion from the proto response
                    aiLoggingAnalytics.trackMismatches(featureType, input, Issue(
                        issueType = IssueType.PROTO_MISSING_PORTION,
                        edibleUuid = uuid,
                        portionUnitName = portionName
                    ), sessionId,requestId)
                } else if (item.primaryItem?.edible == null) {
                    // We failed to retrieve edible from the proto response
                    aiLoggingAnalytics.trackMismatches(featureType, input, Issue(
                        issueType = IssueType.PROTO_MISSING_EDIBLE,
                        edibleUuid = uuid,
                        portionUnitName = portionName
                    ), sessionId,requestId)
                } else if (item.primaryItem?.edible?.uuid == null) {
                    // We failed to retrieve a valid uuid from the proto response
                    aiLoggingAnalytics.trackMismatches(featureType, input, Issue(
                        issueType = IssueType.PROTO_INVALID_EDIBLE_UUID,
                        edibleUuid = uuid,
                        portionUnitName = portionName
                    ), sessionId,requestId)
                }
            }
        }
    }
}
