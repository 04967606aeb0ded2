/*
 * Describes a GraphQL mutation that sends a scan UUID to the server to start processing that scan,
 * and reads back the scan id. The Apollo runtime uses name(), document() and id() to identify and
 * send the operation, serializeVariables to write scanId into the request, and adapter() to parse
 * the response into Data. rootField gives the compiled selection tree of the response, starting at
 * the schema's Mutation type. The companion's Data function builds response objects from fake
 * values, so no server is needed.
 */
package com.solveren.facescan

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
import com.solveren.contracts.graphql.android.schema.type.MutationBuilder
import com.solveren.contracts.graphql.android.schema.type.__CustomScalarAdapters
import com.solveren.facescan.adapter.TriggerFaceScanProcessingMutation_ResponseAdapter
import com.solveren.facescan.adapter.TriggerFaceScanProcessingMutation_VariablesAdapter
import com.solveren.facescan.selections.TriggerFaceScanProcessingMutationSelections
import java.util.UUID

public data class TriggerFaceScanProcessingMutation(
    public val scanId: UUID,
) : Mutation<TriggerFaceScanProcessingMutation.Data> {

    /**
     * The field is nullable, so callers must handle a response where the server returned null for
     * the whole result.
     */
    public data class Data(
        val triggerFaceScanProcessing: TriggerFaceScanProcessing?,
    ) : Mutation.Data

    /**
     * scanId is nullable as well, so a non-null result can still lack the id.
     */
    public data class TriggerFaceScanProcessing(
        val scanId: UUID?,
    )

    /**
     * Returns the same literal as OPERATION_ID; if one is changed without the other, the two will
     * no longer match.
     */
    public override fun id() = "1e9c668a5dcb8a31a4fa29b08c3c1d4e6675a0c2610ca76ce157e2f616340ce9"

    public override fun name() = OPERATION_NAME

    public override fun document() = OPERATION_DOCUMENT

    /**
     * obj() wraps the generated Data adapter so it reads the response as a JSON object.
     */
    public override fun adapter(): Adapter<Data> = TriggerFaceScanProcessingMutation_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.solveren.contracts.graphql.android.schema.type.Mutation.type
    ).selections(TriggerFaceScanProcessingMutationSelections.__root).build()

    /**
     * Passes this instance to the variables adapter, which takes scanId from it when writing the
     * request variables.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = TriggerFaceScanProcessingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    public companion object {
        public const val OPERATION_ID: String = "1e9c668a5dcb8a31a4fa29b08c3c1d4e6675a0c2610ca76ce157e2f616340ce9"

        // The backslash keeps the dollar sign literal in Kotlin, so the query text contains the
        // GraphQL variable $scanId rather than a string template.
        public val OPERATION_DOCUMENT: String
            get() = "mutation TriggerFaceScanProcessing(\$scanId: UUID!) { triggerFaceScanProcessing(scanId: \$scanId) { scanId } }"

        public const val OPERATION_NAME: String = "TriggerFaceScanProcessing"

        // Fields not set in block are filled by the resolver, which by default produces
        // schema-based fake values from __Schema.all.
        public fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: MutationBuilder.() -> Unit = {},
        ): Data = buildData(
            com.solveren.contracts.graphql.android.schema.type.Mutation,
            block,
            TriggerFaceScanProcessingMutation_ResponseAdapter.Data,
            TriggerFaceScanProcessingMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters
        )
    }
}
