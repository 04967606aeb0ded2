/*
 * Describes, as Apollo compiled selections, the fields read for the dynamic calorie goal settings
 * state fragment. These fields are a nested activity level object with its name and factor, two
 * external BMR fields and a manual calorie adjustment. The query and mutation selection objects
 * both reuse __root, so both operations return the same shape.
 */
package com.solveren.calorie.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.ActivityLevel
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt

public object DynamicCalorieGoalSettingsStateFragmentSelections {
    
    /**
     * Selected under activityLevel; both sub-fields are non-null, so every returned activity level
     * carries a name and a factor.
     */
    private val __activityLevel: List<CompiledSelection> = listOf(
        CompiledField.Builder("activityLevelName", ActivityLevelName.type.notNull()).build(),
        CompiledField.Builder("activityLevelFactor", GraphQLFloat.type.notNull()).build()
    )
    
    /**
     * externalBmrValue and manualCalorieAdjustment are the only nullable fields here, so a
     * response may carry null for them while the other three must be present.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("activityLevel", ActivityLevel.type.notNull())
            .selections(__activityLevel)
            .build(),
        CompiledField.Builder("externalBmrEnabled", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("externalBmrValue", GraphQLInt.type).build(),
        CompiledField.Builder("manualCalorieAdjustment", GraphQLInt.type).build()
    )
}
