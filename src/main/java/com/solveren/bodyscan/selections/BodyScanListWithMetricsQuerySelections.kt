/*
 * Describes a body scan list query that, compared with the plain list query, gives each summary
 * four nullable metric objects instead of percentage floats. The root bodyScans field takes the
 * accessCode, filters and pagination variables and selects __bodyScans: __typename, the summary
 * list, showAvatars and a Pageable fragment. Each summary element is described by __bodyScans1.
 * Each metric field there has its own selection list that asks for __typename plus a
 * BodyScanMetric fragment from BodyScanMetricFragmentSelections. The four metric lists have
 * identical content but are kept as separate properties, one per field, and all are declared
 * before their users because object properties initialize in declaration order.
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
import com.solveren.bodyscan.fragment.selections.BodyScanMetricFragmentSelections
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

public object BodyScanListWithMetricsQuerySelections {
    /**
     * Selection for bodyFatPercentMetric: __typename lets the runtime test the fragment's type
     * condition. With possibleTypes ["BodyScanMetric"], an object whose typename is BodyScanMetric
     * receives every field in BodyScanMetricFragmentSelections.__root.
     */
    private val __bodyFatPercentMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "BodyScanMetric",
            possibleTypes = listOf("BodyScanMetric")
        )
        .selections(BodyScanMetricFragmentSelections.__root)
        .build()
    )

    /**
     * Same shape as __bodyFatPercentMetric, used for fatMassInKgMetric. Because all four metric
     * lists point at BodyScanMetricFragmentSelections.__root, changing that fragment changes every
     * metric at once.
     */
    private val __fatMassInKgMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "BodyScanMetric",
            possibleTypes = listOf("BodyScanMetric")
        )
        .selections(BodyScanMetricFragmentSelections.__root)
        .build()
    )

    /**
     * Same shape as the other metric lists, used for leanMassInKgMetric.
     */
    private val __leanMassInKgMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "BodyScanMetric",
            possibleTypes = listOf("BodyScanMetric")
        )
        .selections(BodyScanMetricFragmentSelections.__root)
        .build()
    )

    /**
     * Same shape as the other metric lists, used for waistToHeightRatioMetric.
     */
    private val __waistToHeightRatioMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            `type` = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "BodyScanMetric",
            possibleTypes = listOf("BodyScanMetric")
        )
        .selections(BodyScanMetricFragmentSelections.__root)
        .build()
    )

    /**
     * Unlike the plain list query, this selects no bodyFatPercent or leanMassPercent floats, so
     * body composition arrives only through the four nullable metric objects, each of which may be
     * null for a given scan. scanUuid, status, clientCivilDate and weightInKg stay non-null, and
     * previewImageUrl may be null.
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
            name = "bodyFatPercentMetric",
            `type` = BodyScanMetric.type
        )
        .selections(__bodyFatPercentMetric)
        .build(),
        CompiledField.Builder(
            name = "fatMassInKgMetric",
            `type` = BodyScanMetric.type
        )
        .selections(__fatMassInKgMetric)
        .build(),
        CompiledField.Builder(
            name = "leanMassInKgMetric",
            `type` = BodyScanMetric.type
        )
        .selections(__leanMassInKgMetric)
        .build(),
        CompiledField.Builder(
            name = "waistToHeightRatioMetric",
            `type` = BodyScanMetric.type
        )
        .selections(__waistToHeightRatioMetric)
        .build(),
        CompiledField.Builder(
            name = "previewImageUrl",
            `type` = GraphQLString.type
        )
        .build()
    )

    /**
     * The outer shape matches the plain list query: a [BodyScanSummary!]! list, a non-null
     * showAvatars flag, and the Pageable fragment limited to BodyScanList, which pulls in the
     * pagination fields.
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
     * The arguments and variable names are identical to the plain list query's root, so both
     * queries accept the same accessCode, filters and pagination values.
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
