/*
 * Describes a paginated body scan list query. The root field bodyScans takes the variables
 * accessCode, filters and pagination and selects __bodyScans. That list requests __typename, the
 * list of summaries, showAvatars and a Pageable fragment whose fields come from
 * PaginationFieldsSelections. Each summary is described by __bodyScans1, which nests
 * __bodyFatPercentMetric for a nullable metric object. The properties are declared leaf-first
 * because each list references the ones above it and the object initializes them in order.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.android.graphql.shared.fragment.selections.PaginationFieldsSelections
import com.solveren.contracts.graphql.android.schema.type.BodyScanList
import com.solveren.contracts.graphql.android.schema.type.BodyScanMetric
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.BodyScanSummary
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.UUID

public object BodyScanListQuerySelections {
    /**
     * Only the metric's non-null Float value is read here. The enclosing bodyFatPercentMetric
     * field is nullable, so a scan without the metric yields a null object rather than a null
     * value.
     */
    private val __bodyFatPercentMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            `type` = GraphQLFloat.type.notNull()
        )
        .build()
    )

    /**
     * Per-summary fields: bodyFatPercent is a non-null Float sitting next to the nullable
     * bodyFatPercentMetric object. previewImageUrl is the only nullable scalar, so summaries
     * without an image still parse.
     */
    private val __bodyScans1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "scanUuid",
            `type` = UUID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "status",
            `type` = BodyScanStatus.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "clientCivilDate",
            `type` = LocalDate.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "weightInKg",
            `type` = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "bodyFatPercent",
            `type` = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "bodyFatPercentMetric",
            `type` = BodyScanMetric.type
        )
        .selections(__bodyFatPercentMetric)
        .build(),
        CompiledField.Builder(
            name = "leanMassPercent",
            `type` = GraphQLFloat.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "previewImageUrl",
            `type` = GraphQLString.type
        )
        .build()
    )

    /**
     * __typename is selected so the runtime can decide whether the Pageable fragment applies. Its
     * possibleTypes list only "BodyScanList", so on a BodyScanList object the pagination fields
     * from PaginationFieldsSelections.__root are merged in. bodyScans is typed
     * [BodyScanSummary!]!, so neither the list nor any element may be null, though an empty list
     * is valid.
     */
    private val __bodyScans: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "bodyScans",
            `type` = BodyScanSummary.type.notNull().list().notNull()
        )
        .selections(__bodyScans1)
        .build(),
        CompiledField.Builder(
            name = "showAvatars",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Pageable",
            possibleTypes = listOf("BodyScanList")
        )
        .selections(PaginationFieldsSelections.__root)
        .build()
    )

    /**
     * The three arguments come from Query's __bodyScans_* definitions and bind to the operation
     * variables "accessCode", "filters" and "pagination". Those strings must match the names
     * declared in the operation.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScans",
            `type` = BodyScanList.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__bodyScans_accessCode)
            .value(CompiledVariable("accessCode"))
            .build(),
            CompiledArgument.Builder(Query.__bodyScans_filters)
            .value(CompiledVariable("filters"))
            .build(),
            CompiledArgument.Builder(Query.__bodyScans_pagination)
            .value(CompiledVariable("pagination"))
            .build()
        ))
        .selections(__bodyScans)
        .build()
    )
}
