package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanUploadMetadata
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.contracts.graphql.android.schema.type.UUID

public object InitializeBodyScanMutationSelections {
    private val __initializeBodyScan: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "scanUuid",
            `type` = UUID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "uploadUrl",
            `type` = GraphQLString.type.notNull()
        )
        .build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "initializeBodyScan",
            `type` = BodyScanUploadMetadata.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Mutation.__initializeBodyScan_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
            CompiledArgument.Builder(Mutation.__initializeBodyScan_clientCivilDatetime)
            .value(CompiledVariable("clientCivilDatetime"))
            .build(),
            CompiledArgument.Builder(Mutation.__initializeBodyScan_weightInKg)
            .value(CompiledVariable("weightInKg"))
            .build(),
            CompiledArgument.Builder(Mutation.__initializeBodyScan_scanDevice)
            .value(CompiledVariable("scanDevice"))
            .build(),
            CompiledArgument.Builder(Mutation.__initializeBodyScan_sex)
            .value(CompiledVariable("sex"))
            .build(),
            CompiledArgument.Builder(Mutation.__initializeBodyScan_mode)
            .value(CompiledVariable("mode"))
            .build()
        ))
        .selections(__initializeBodyScan)
        .build()
    )
}
