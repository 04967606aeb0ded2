/*
 * Declares the compiled selection tree for the dynamic calorie goal settings query. It has one
 * non-null root field that takes the accessCode variable as its argument. That field selects
 * __typename plus the shared settings-state fragment. Apollo uses __root as the field layout for
 * this operation, so the fragment's fields sit directly under the root field.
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
import com.solveren.contracts.graphql.android.schema.type.Query

public object DynamicCalorieGoalSettingsQuerySelections {
    
    /**
     * __typename is requested alongside the fragment, whose type condition lists only
     * DynamicCalorieGoalSettingsState, so the fragment's fields apply when the returned object has
     * that type.
     */
    private val __dynamicCalorieGoalSettingsState: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("DynamicCalorieGoalSettingsState", listOf("DynamicCalorieGoalSettingsState"))
            .selections(DynamicCalorieGoalSettingsStateFragmentSelections.__root)
            .build()
    )
    
    /**
     * The argument's value comes from the operation's variable at execution time rather than from
     * a fixed literal.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("dynamicCalorieGoalSettingsState", DynamicCalorieGoalSettingsState.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__dynamicCalorieGoalSettingsState_accessCode)
                        .value(CompiledVariable("accessCode"))
                        .build()
                )
            )
            .selections(__dynamicCalorieGoalSettingsState)
            .build()
    )
}
