/*
 * Picks the food color system from two parameter switches and returns it as a Flow. With both
 * switches on, a JSON parameter payload supplies one value. With only the user-model switch on,
 * the value follows the user model baseline. Otherwise it comes from the curriculum. Each path
 * falls back to the curriculum value when its source yields nothing.
 */
package com.solveren.food.colorsystem

import com.solveren.contracts.android.food.FoodColorSystemProto
import com.solveren.contracts.android.noom_configuration.FoodColorSystemConfigProto
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.foodlogging.FoodColorSystem as UserModelFoodColorSystem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class FoodColorSystemRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
    val curriculumConfiguration: CurriculumConfiguration,
    private val parameters: Parameters,
): FoodColorSystemRepo {

    /**
     * Branches are tested top to bottom, so the personalized branch wins when both switches are
     * on. If only the personalized switch is on, control reaches the curriculum branch.
     */
    override fun foodColorSystem(): Flow<FoodColorSystem> = when {
        parameters.get(foodColorSystemUserModelEnabled) && parameters.hasPersonalizedConfigColorSystem() -> {
            // An absent payload, or an UNKNOWN or unrecognized proto value, gives null here, which
            // selects the curriculum fallback below.
            val colorSystemFromUserConfig = parameters.get(foodColorSystemConfigParameterKey)?.foodColorSystem
                ?.let { it.toFoodColorSystem() }

            flowOf(colorSystemFromUserConfig ?: curriculumConfiguration.foodColorSystem)
        }
        parameters.get(foodColorSystemUserModelEnabled) -> {
            // The map emits one result per baseline emission; a null payload, or a null at any
            // step of the features chain, becomes the curriculum value.
            userModelService.baseline { userModelPayload ->
                userModelPayload?.features?.foodLogging?.foodColorSystem
            }.map { foodColorSystem ->
                foodColorSystem?.let { it.toFoodColorSystem() } ?: curriculumConfiguration.foodColorSystem
            }
        }
        else -> flowOf(curriculumConfiguration.foodColorSystem)
    }

}

/**
 * Only the personalized branch reads this key; its JSON is parsed into FoodColorSystemConfigProto.
 */
private val foodColorSystemConfigParameterKey = JsonParameterKey(
    name = "foodColorSystemConfig",
    payloadType = FoodColorSystemConfigProto::class.java,
)

/**
 * The when has no else, so it must list every user-model constant.
 */
fun UserModelFoodColorSystem.toFoodColorSystem(): FoodColorSystem = when (this) {
    UserModelFoodColorSystem.OBESITY -> com.solveren.model.fooddatabase.FoodColorSystem.OBESITY
    UserModelFoodColorSystem.HYPERTENSION -> com.solveren.model.fooddatabase.FoodColorSystem.HYPERTENSION
    UserModelFoodColorSystem.DIABETES -> com.solveren.model.fooddatabase.FoodColorSystem.DIABETES
    UserModelFoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION -> com.solveren.model.fooddatabase.FoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION
    UserModelFoodColorSystem.PROTEIN -> com.solveren.model.fooddatabase.FoodColorSystem.PROTEIN
}

/**
 * Unknown or unrecognized values give null, so the caller uses the curriculum setting.
 */
private fun FoodColorSystemProto.Value.toFoodColorSystem(): FoodColorSystem? = when (this) {
    FoodColorSystemProto.Value.COMORBIDITY_DIABETES_HYPERTENSION -> com.solveren.model.fooddatabase.FoodColorSystem.COMORBIDITY_DIABETES_HYPERTENSION
    FoodColorSystemProto.Value.DIABETES -> com.solveren.model.fooddatabase.FoodColorSystem.DIABETES
    FoodColorSystemProto.Value.HYPERTENSION -> com.solveren.model.fooddatabase.FoodColorSystem.HYPERTENSION
    FoodColorSystemProto.Value.OBESITY -> com.solveren.model.fooddatabase.FoodColorSystem.OBESITY
    FoodColorSystemProto.Value.PROTEIN -> com.solveren.model.fooddatabase.FoodColorSystem.PROTEIN
    FoodColorSystemProto.Value.UNKNOWN -> null
    is FoodColorSystemProto.Value.UNRECOGNIZED -> null
}
