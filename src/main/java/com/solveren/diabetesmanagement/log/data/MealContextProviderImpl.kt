/*
 * Builds the fixed context choices: every meal category paired with Before and After, plus the two
 * non-meal contexts grouped under MoreOptions. Both properties are computed getters, so each read
 * creates a fresh list rather than sharing one instance.
 */
package com.solveren.diabetesmanagement.log.data

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.MoreOptions
import com.solveren.diabetesmanagement.log.OtherMeasurementContext
import javax.inject.Inject

/**
 * Has no dependencies, so Dagger can construct it directly through the empty injected constructor.
 */
class MealContextProviderImpl @Inject constructor() : MealContextProvider {
    /**
     * Yields 12 items in display order, six categories from Breakfast to EveningSnack, each with
     * Before first and After second.
     */
    override val mealOptions: List<ContextItem>
        get() = listOf(
            ContextItem(MealMeasurementContext.Before, MealCategory.Breakfast),
            ContextItem(MealMeasurementContext.After, MealCategory.Breakfast),
            ContextItem(MealMeasurementContext.Before, MealCategory.MorningSnack),
            ContextItem(MealMeasurementContext.After, MealCategory.MorningSnack),
            ContextItem(MealMeasurementContext.Before, MealCategory.Lunch),
            ContextItem(MealMeasurementContext.After, MealCategory.Lunch),
            ContextItem(MealMeasurementContext.Before, MealCategory.AfternoonSnack),
            ContextItem(MealMeasurementContext.After, MealCategory.AfternoonSnack),
            ContextItem(MealMeasurementContext.Before, MealCategory.Dinner),
            ContextItem(MealMeasurementContext.After, MealCategory.Dinner),
            ContextItem(MealMeasurementContext.Before, MealCategory.EveningSnack),
            ContextItem(MealMeasurementContext.After, MealCategory.EveningSnack),
        )

    /**
     * Pairs Fasting and BeforeBed with MoreOptions, whose titles show the context alone.
     */
    override val moreOptions: List<ContextItem>
        get() = listOf(
            ContextItem(OtherMeasurementContext.Fasting, MoreOptions),
            ContextItem(OtherMeasurementContext.BeforeBed, MoreOptions),
        )
}
