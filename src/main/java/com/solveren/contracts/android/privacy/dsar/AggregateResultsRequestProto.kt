/*
 * Describes a request message with one optional nested field, body, which holds a
 * BatchFiltersBodyProto. The companion's descriptor lists that field as number 1, and the pbandk
 * runtime reads the descriptor to decode, encode and merge it. The instance members delegate to
 * that same companion descriptor.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export

@Export
data class AggregateResultsRequestProto(
    val body: com.solveren.contracts.android.privacy.dsar.BatchFiltersBodyProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<AggregateResultsRequestProto> {
        val defaultInstance: AggregateResultsRequestProto by lazy { AggregateResultsRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AggregateResultsRequestProto = AggregateResultsRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AggregateResultsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.AggregateResultsRequestProto",
                messageClass = AggregateResultsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.privacy.dsar.BatchFiltersBodyProto),
                        jsonName = "body",
                        value = AggregateResultsRequestProto::body
                    )
                )
            )
    }

    override operator fun plus(other: pbandk.Message?): AggregateResultsRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AggregateResultsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first use. The data class is immutable, so the
     * cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
