/*
 * Describes a query that fetches two root fields in one request for the same access code: a set of
 * body scan ingress checks and the body scan privacy policy. __root lists both fields, and each
 * reads the operation variable "accessCode". Only the ingress field has a sub-selection,
 * __bodyScanIngress, which is made entirely of Boolean flags. Because it references
 * __bodyScanIngress, __root is declared after it.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.BodyScanIngressChecks
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.Query

public object BodyScanIngressQuerySelections {
    /**
     * Seven of these flags are non-null Booleans. accuracyReviewRequired is the only nullable one,
     * so code reading it must handle null as well as true and false.
     */
    private val __bodyScanIngress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isNewBodyScanUser",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "termsAcceptanceRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "currentWeightRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "goalWeightRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "birthDateRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "assignedSexRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "bodyScanModeRequired",
            `type` = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "accuracyReviewRequired",
            `type` = GraphQLBoolean.type
        )
        .build()
    )

    /**
     * Both root fields bind their argument to the same "accessCode" variable, so one value
     * supplied with the operation serves both. Renaming that variable in the operation means
     * changing both CompiledVariable names here.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bodyScanIngress",
            `type` = BodyScanIngressChecks.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__bodyScanIngress_accessCode)
            .value(CompiledVariable("accessCode"))
            .build()
        ))
        .selections(__bodyScanIngress)
        .build(),
        CompiledField.Builder(
            name = "bodyScanPrivacyPolicy",
            `type` = Policy.type.notNull()
        )
        .arguments(listOf(
            CompiledArgument.Builder(Query.__bodyScanPrivacyPolicy_accessCode)
            .value(CompiledVariable("accessCode"))
            .build()
        ))
        .build()
    )
}
