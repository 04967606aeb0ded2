/*
 * Models an event message with one string field, type, plus unknown fields. The companion's
 * descriptor maps type to field number 1, so pbandk's generic encoding, JSON and size code can
 * reach it. Merging goes to protoMergeImpl and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.future_me

import pbandk.Export

@Suppress("SpellCheckingInspection")
@Export
data class FutureMeAnalysisErrorViewedProto(
    val type: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on the first read and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<FutureMeAnalysisErrorViewedProto> {
        val defaultInstance by lazy { FutureMeAnalysisErrorViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = FutureMeAnalysisErrorViewedProto.decodeWithImpl(u)
        /**
         * Each field descriptor points back through the property reference this::descriptor, so it
         * can name the descriptor while that descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<FutureMeAnalysisErrorViewedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.future_me.FutureMeAnalysisErrorViewedProto",
            messageClass = FutureMeAnalysisErrorViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "type",
                    value = FutureMeAnalysisErrorViewedProto::type
                )
            )
        )
    }
}
