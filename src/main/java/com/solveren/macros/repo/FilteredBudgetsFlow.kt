/*
 * Turns every list of traits from the upstream flow into a filtered copy of one fixed budget list
 * for a single feature. Each budget goes to the filter's take method for its macro, which returns
 * the budget to keep it or null to drop it. Each upstream emission yields exactly one downstream
 * emission, in the order of `existing`.
 */
package com.solveren.macros.repo

import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredBudgetsFlow constructor(
    private val flow: Flow<List<MacroTrait>>,
    private val existing: List<MacroBudget>,
    private val filter: MacroBudgetsFeatureFilter,
    private val feature: MacroBudgetFeature
) : Flow<List<MacroBudget>> {
    /**
     * Nothing runs until a collector arrives. Each call starts its own collection of `flow`, so
     * two collectors each subscribe upstream separately.
     */
    override suspend fun collect(collector: FlowCollector<List<MacroBudget>>) {
        flow
            .collect { traits ->
                collector
                    .emit(
                        existing
                            .mapNotNull { budget ->
                                when (budget.macro) {
                                    Macro.Carbohydrate -> filter.takeCarbIf(
                                        budget,
                                        feature,
                                        traits
                                    )
                                    Macro.Fat -> filter.takeFatIf(
                                        budget,
                                        feature,
                                        traits
                                    )
                                    Macro.Protein -> filter.takeProteinIf(
                                        budget,
                                        feature,
                                        traits
                                    )
                                }
                            }
                    )
            }
    }
}
