/*
 * Models an event message that holds a list of health-fact strings plus unknown fields. The
 * companion descriptor exposes healthFact as repeated string field 1, so pbandk's generic
 * encoding, JSON and sizing read it through the property reference. Merging goes to protoMergeImpl
 * and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Suppress("SpellCheckingInspection")
@Export
data class FutureMeAnalysisViewedProto(
    val healthFact: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<FutureMeAnalysisViewedProto> {
        /**
         * Built lazily once and shared by every caller that asks for the default.
         */
        val defaultInstance by lazy { FutureMeAnalysisViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = FutureMeAnalysisViewedProto.decodeWithImpl(u)
        /**
         * The proto name health_fact and the JSON name healthFact differ only in case style;
         * binary encoding uses number 1.
         */
        override val descriptor: pbandk.MessageDescriptor<FutureMeAnalysisViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeAnalysisViewedProto",
            messageClass = FutureMeAnalysisViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "health_fact",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "healthFact",
                    value = FutureMeAnalysisViewedProto::healthFact
                )
            )
        )
    }
}
