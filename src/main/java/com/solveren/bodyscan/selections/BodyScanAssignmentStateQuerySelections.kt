/*
 * Describes the selection tree for a query that reads the body scan tracker state for an access
 * code and a client date-time. The public __root holds one field with two arguments, and its
 * sub-selection is __bodyScanTrackerState. That list in turn nests __bodyScanInfo under the
 * nullable bodyScanInfo field. The nested lists are declared above the lists that use them because
 * an object initializes its properties in declaration order, so a reference to a later property
 * would read null.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanInfo
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScanTrackerState
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.UUID

public object BodyScanAssignmentStateQuerySelections {
    /**
     * Both fields here are non-null, but the parent bodyScanInfo field is nullable, so the whole
     * scan object can be absent.
     */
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

    /**
     * bodyScanCount and isValidAssignment are non-null, so only bodyScanInfo may come back null in
     * a tracker state.
     */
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
        .build(),
        CompiledField.Builder(
            name = "isValidAssignment",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build()
    )

    /**
     * Each argument is bound through CompiledVariable, so "accessCode" and "clientDateTime" must
     * match the operation's variable names exactly.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScanTrackerState",
            `type` = BodyScanTrackerState.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__bodyScanTrackerState_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
            CompiledArgument.Builder(Query.__bodyScanTrackerState_clientDateTime)
            .value(CompiledVariable("clientDateTime"))
            .build()
        ))
        .selections(__bodyScanTrackerState)
        .build()
    )
}
