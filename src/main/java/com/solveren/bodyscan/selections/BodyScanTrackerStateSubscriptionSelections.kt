package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanInfo
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScanTrackerState
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.contracts.graphql.android.schema.type.UUID

public object BodyScanTrackerStateSubscriptionSelections {
    private val __bodyScanInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "scanUuid",
            `type` = UUID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "status",
            `type` = BodyScanStatus.type.notNull()
        )
        .build()
    )

    private val __bodyScanTrackerState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScanInfo",
            `type` = BodyScanInfo.type
        )
        .selections(__bodyScanInfo)
        .build(),
        CompiledField.Builder(
            name = "bodyScanCount",
            `type` = GraphQLInt.type.notNull()
        )
        .build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScanTrackerState",
            `type` = BodyScanTrackerState.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Subscription.__bodyScanTrackerState_accessCode)
            .value(CompiledVariable("accessCode"))
            .build()
        ))
        .selections(__bodyScanTrackerState)
        .build()
    )
}
