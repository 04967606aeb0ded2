/*
 * Declares the compiled selection tree for the settings update mutation. It has one non-null root
 * field that takes four arguments from operation variables. That field returns the same shared
 * settings-state fragment as the query. Because both operations select identical fields, the two
 * mapper functions can read either result the same way.
 */
package com.solveren.calorie.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.calorie.fragment.selections.DynamicCalorieGoalSettingsStateFragmentSelections
import com.solveren.contracts.graphql.android.schema.type.DynamicCalorieGoalSettingsState
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation

public object UpdateDynamicCalorieGoalSettingsMutationSelections {
    
    /**
     * Mirrors the query's selection of __typename plus the fragment, so the mutation result needs
     * no separate mapping shape.
     */
    private val __updateDynamicCalorieGoalSettingsState: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("DynamicCalorieGoalSettingsState", listOf("DynamicCalorieGoalSettingsState"))
            .selections(DynamicCalorieGoalSettingsStateFragmentSelections.__root)
            .build()
    )
    
    /**
     * Each schema argument is bound to a named operation variable rather than a literal: access
     * code, activity level name, BMR flag, then manual adjustment. externalBmrValue is read back
     * in the result but is not among the arguments sent.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateDynamicCalorieGoalSettingsState", DynamicCalorieGoalSettingsState.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__updateDynamicCalorieGoalSettingsState_accessCode)
                        .value(CompiledVariable("acessCode"))
                        .build(),
                    CompiledArgument.Builder(Mutation.__updateDynamicCalorieGoalSettingsState_activityLevelName)
                        .value(CompiledVariable("activityLevelName"))
                        .build(),
                    CompiledArgument.Builder(Mutation.__updateDynamicCalorieGoalSettingsState_externalBmrEnabled)
                        .value(CompiledVariable("externalBmrEnabled"))
                        .build(),
                    CompiledArgument.Builder(Mutation.__updateDynamicCalorieGoalSettingsState_manualCalorieAdjustment)
                        .value(CompiledVariable("manualCalorieAdjustment"))
                        .build()
                )
            )
            .selections(__updateDynamicCalorieGoalSettingsState)
            .build()
    )
}
