/*
 * Describes the GraphQL mutation that dismisses a CSAT survey, built from one
 * `DismissCsatSurveyInput` value. The Apollo runtime takes the operation text, id and name from
 * the companion constants and writes the variables through the variables adapter. It then decodes
 * the reply into `Data` with the response adapter, following selections rooted at the schema's
 * Mutation type. The survey's fields come back nested under `DismissCsatSurvey` as a
 * `CsatSurveyFragment`. The companion's `Data` builder makes fake responses from the same adapter
 * and selections.
 */
package com.solveren.messaging

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.DismissCsatSurveyInput
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.messaging.adapter.DismissCSATSurveyMutation_ResponseAdapter
import com.solveren.messaging.adapter.DismissCSATSurveyMutation_VariablesAdapter
import com.solveren.messaging.fragment.CsatSurveyFragment
import com.solveren.messaging.selections.DismissCSATSurveyMutationSelections

@Suppress("NAME_SHADOWING", "unused", "ObjectPropertyName")
data class DismissCSATSurveyMutation(
    val surveyInput: DismissCsatSurveyInput
) : Mutation<DismissCSATSurveyMutation.Data> {

    /**
     * The runtime parses the reply with this adapter, so it must agree with the selections given
     * in rootField.
     */
    override fun adapter(): Adapter<Data> {
        return DismissCSATSurveyMutation_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * Names the root "data" field as the schema's Mutation type and attaches the same selection
     * tree the document asks for.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.solveren.contracts.graphql.android.schema.type.Mutation.type)
            .selections(DismissCSATSurveyMutationSelections.__root)
            .build()
    }

    /**
     * Hands writing of surveyInput to the variables adapter, passing withDefaultValues through
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = DismissCSATSurveyMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )

    /**
     * dismissCsatSurvey is nullable, so a reply with no survey still yields a Data object.
     */
    data class Data(
        val dismissCsatSurvey: DismissCsatSurvey?
    ) : Mutation.Data

    /**
     * Keeps the reply's __typename next to the fields read through csatSurveyFragment, matching
     * the document's selection.
     */
    data class DismissCsatSurvey(
        val __typename: String,
        val csatSurveyFragment: CsatSurveyFragment
    )

    companion object {
        /**
         * Returned by id(), so it must stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID = "8ff5ce89cc3a006a903ff8bb70891c68877c3b625f70b67b82ecccd634afa0bc"
        const val OPERATION_NAME = "dismissCSATSurvey"

        /**
         * Built by concatenation on each access, with the fragment after the operation so the
         * ...csatSurveyFragment spread resolves within one document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation dismissCSATSurvey(\$surveyInput: DismissCsatSurveyInput!) {" +
                " dismissCsatSurvey(surveyInput: \$surveyInput) {" +
                " __typename" +
                " ...csatSurveyFragment" +
                " }" +
                " }" +
                "  fragment csatSurveyFragment on CsatSurvey {" +
                " id" +
                " type" +
                " status" +
                " rating" +
                " textFeedback" +
                " }"

        /**
         * Builds a test Data. The block sets fields on a MutationBuilder, and the resolver fills
         * the rest from the schema. The result passes through the real response adapter and root
         * selections.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {}
        ): Data = buildData(
            com.solveren.contracts.graphql.android.schema.type.Mutation,
            block,
            DismissCSATSurveyMutation_ResponseAdapter.Data,
            DismissCSATSurveyMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters
        )
    }
}
