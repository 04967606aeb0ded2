/*
 * Suggests healthier replacements for a food by asking the network food API about it, then
 * filtering and ranking the listed swaps by color. A parameter flag gates the whole call. The
 * master foods database supplies the locale and version arguments. Each color comes from the local
 * food table when that food is known there, otherwise from the network's color string. Failures
 * inside the lookup come back as a failed Result rather than being thrown.
 */
package com.solveren.food.lookup

import com.solveren.common.utils.UuidUtils
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.parameters.Parameters
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FoodSwapsRepo @Inject constructor(
    private val parameters: Parameters,
    private val foodApi: FoodApi,
    private val foodDatabaseProvider: FoodDatabaseProvider,
) {
    suspend fun getSwaps(foodId: UUID, color: FoodType): Result<List<FoodSwap>> {
        if (!parameters.get(networkFoodSwapsEnabled)) {
            return Result.success(emptyList())
        }
        return runCatching {
            val db = foodDatabaseProvider.masterFoodsDatabase()
            val networkFoodDetails =
                foodApi.getFoodDetails(
                    locale = db.languageCode,
                    foodDbMajorVersion = db.schemaVersion,
                    foodDbMinorVersion = db.databaseVersion,
                    foodUUID = foodId.toString().replace("-", "").uppercase()
                )
            val foodUuids =
                networkFoodDetails?.foodSwaps?.mapNotNull { UuidUtils.deserializeUuid(it.uuid) }
                    .orEmpty()
            val knownFoods = foodDatabaseProvider.foodTable().findAllByUuids(foodUuids)
                .associateBy { it.uuid }
            networkFoodDetails?.foodSwaps?.mapNotNull { swap ->
                val uuid =
                    UuidUtils.deserializeUuid(swap.uuid) ?: return@mapNotNull null
                val name = swap.name
                // The local color wins; an unrecognized network color string makes valueOf throw,
                // which fails the whole Result.
                val foodColor = knownFoods[uuid]?.color ?: swap.color
                    .lowercase()
                    .toFoodType()
                FoodSwap(uuid = uuid, name = name, color = foodColor)
            }
                ?.filter { isHealthierThan(it.color, color) }
                ?.sortedWith { a, b -> if (isHealthierThan(a.color, b.color)) -1 else 1 }
                .orEmpty()
        }
    }
}
