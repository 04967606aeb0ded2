/*
 * Describes, as Apollo compiled selections, the mutation that sets the body scan mode: one root
 * field fed by the variables accessCode and mode, from whose response only the non-null mode is
 * selected.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.SetBodyScanModeSettingResponse

public object SetBodyScanModeMutationSelections {
    /**
     * Must stay above __root: object properties initialise in declaration order, and __root reads
     * this list while it is being built.
     */
    private val __setBodyScanModeSetting: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mode",
            `type` = BodyScanMode.type.notNull()
        )
        .build()
    )

    /**
     * The argument definitions come from Mutation, while each CompiledVariable name has to match a
     * variable of the operation, or that argument gets no value.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "setBodyScanModeSetting",
            `type` = SetBodyScanModeSettingResponse.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Mutation.__setBodyScanModeSetting_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
            CompiledArgument.Builder(Mutation.__setBodyScanModeSetting_mode)
            .value(CompiledVariable("mode"))
            .build()
        ))
        .selections(__setBodyScanModeSetting)
        .build()
    )
}
