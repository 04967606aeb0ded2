package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanDeletionResponse
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.UUID

public object DeleteBodyScanMutationSelections {
    private val __deleteBodyScan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "scanUuid",
            `type` = UUID.type.notNull()
        )
        .build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteBodyScan",
            `type` = BodyScanDeletionResponse.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Mutation.__deleteBodyScan_scanUuid)
            .value(CompiledVariable("scanUuid"))
            .build()
        ))
        .selections(__deleteBodyScan)
        .build()
    )
}
