/*
 * Describes the smallest query in the package: one non-null bodyScanPrivacyPolicy field with no
 * sub-selections, read for the operation variable "accessCode". It is the same root field and
 * argument that the ingress query also requests.
 */
package com.solveren.bodyscan.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.Query

public object BodyScanPolicyQuerySelections {
    public val __root: List<CompiledSelection> = listOf(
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
