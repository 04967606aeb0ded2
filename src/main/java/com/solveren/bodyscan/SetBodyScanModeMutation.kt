/*
 * Describes the setBodyScanMode GraphQL mutation for the Apollo client: the two constructor values
 * become the operation's variables, and the nested Data and SetBodyScanModeSetting classes hold
 * the parsed reply. The client asks the instance for the document text, name and id, then calls
 * serializeVariables to write the variables through the variables adapter. It uses adapter() to
 * read the response JSON into Data. The companion holds the fixed operation strings and a Data
 * factory that builds sample data from a resolver without contacting a server.
 */
package com.solveren.bodyscan

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.bodyscan.adapter.SetBodyScanModeMutation_ResponseAdapter
import com.solveren.bodyscan.adapter.SetBodyScanModeMutation_VariablesAdapter
import com.solveren.bodyscan.selections.SetBodyScanModeMutationSelections
import com.solveren.contracts.graphql.android.schema.schema.__Schema
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters

/**
 * accessCode and mode are both non-null because the document declares them as String! and
 * BodyScanMode!, and data-class equality makes two mutations with equal values compare equal.
 */
data class SetBodyScanModeMutation(
    public val accessCode: String,
    public val mode: BodyScanMode,
) : Mutation<SetBodyScanModeMutation.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // Passes this instance so the adapter reads its fields, and forwards withDefaultValues
        // unchanged.
        SetBodyScanModeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * obj() wraps the response adapter so the reply's data object is read between its opening and
     * closing braces.
     */
    public override fun adapter(): Adapter<Data> = SetBodyScanModeMutation_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder("data",
            com.solveren.contracts.graphql.android.schema.type.Mutation.type).selections(SetBodyScanModeMutationSelections.__root).build()

    /**
     * Mirrors the selection set: the reply's single setBodyScanModeSetting field, carrying the
     * mode the server reports back.
     */
    public data class Data(
        val setBodyScanModeSetting: SetBodyScanModeSetting,
    ) : Mutation.Data

    public data class SetBodyScanModeSetting(
        val mode: BodyScanMode,
    )

    public companion object {
        public const val OPERATION_ID: String =
                "80cf4bc5b9ae82786b48ddfaf43b2ebf9f24ce5967b041d0e4df3972f2b0c167"

        /**
         * The minimal GraphQL document being sent to the server for the operation 'setBodyScanMode'
         */
        public val OPERATION_DOCUMENT: String
            get() =
                    "mutation setBodyScanMode(\$accessCode: String!, \$mode: BodyScanMode!) { setBodyScanModeSetting(accessCode: \$accessCode, mode: \$mode) { mode } }"

        public const val OPERATION_NAME: String = "setBodyScanMode"

        /**
         * Build an instance of SetBodyScanModeMutation.Data by mocking some or all of the GraphQL fields. Fields
         * left blank will be mocked by the resolver.
         *
         * @return an instance of SetBodyScanModeMutation.Data
         */
        public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() ->
                Unit = {}): Data = buildData(com.solveren.contracts.graphql.android.schema.type.Mutation, block,
                SetBodyScanModeMutation_ResponseAdapter.Data, SetBodyScanModeMutationSelections.__root, "Mutation",
                resolver, __CustomScalarAdapters)
    }
}
