package com.solveren.calorie

/**
 * Container that stores the calorie budget params
 *
 * @param activity     activity params of the budget
 * @param weight       weight params of the budget
 * @param user         user params of the budget
 * @param budgetConfig calorie budget configuration
 */
internal data class CalorieBudgetParams(
    val activity: BudgetActivityParams,
    val weight: BudgetWeightParams,
    val user: BudgetUserParams,
    val budgetConfig: CalorieBudgetConfigurationRepoImpl.CalorieBudgetConfiguration
)
