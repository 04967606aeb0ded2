/*
 * Describes a query that reads body scan settings for an access code. The settings fields are not
 * listed here: they come entirely from BodyScanSettingsModeFragmentSelections, applied through a
 * fragment on the non-null bodyScanSettings root field.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.bodyscan.fragment.selections.BodyScanSettingsModeFragmentSelections
import com.solveren.contracts.graphql.android.schema.type.BodyScanSettingsResponse
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query

public object BodyScanModeQuerySelections {
    /**
     * __typename is selected so the fragment's type condition can be matched.
     * BodyScanSettingsResponse is the only possible type, so a response of that type receives all
     * of the fragment's fields.
     */
    private val __bodyScanSettings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "BodyScanSettingsResponse",
            possibleTypes = listOf("BodyScanSettingsResponse")
        )
        .selections(BodyScanSettingsModeFragmentSelections.__root)
        .build()
    )

    /**
     * bodyScanSettings is non-null, and its single argument binds to the operation variable
     * "accessCode", which must match the name declared in the operation.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScanSettings",
            `type` = BodyScanSettingsResponse.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__bodyScanSettings_accessCode)
            .value(CompiledVariable("accessCode"))
            .build()
        ))
        .selections(__bodyScanSettings)
        .build()
    )
}
