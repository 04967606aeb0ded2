/*
 * Defines an immutable protobuf message for the pbandk runtime that carries two optional int32
 * values: protein grams and a protein target in grams. The companion's descriptor lists both
 * fields with their wire numbers and JSON names, and encoding, size computation and decoding work
 * from it. decodeWith hands off to decodeWithImpl, and plus hands off to protoMergeImpl. Fields
 * that the schema does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.macros

import kotlin.collections.emptyMap

@pbandk.Export
data class MacrosMealFeedbackProteinViewedProto(
    val proteinGrams: kotlin.Int? = null,
    val proteinTargetGrams: kotlin.Int? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance. The data class has only vals, so
     * the cached size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MacrosMealFeedbackProteinViewedProto> {
        /**
         * Built on first use, with both fields null and no unknown fields.
         */
        val defaultInstance by lazy { MacrosMealFeedbackProteinViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = MacrosMealFeedbackProteinViewedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MacrosMealFeedbackProteinViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.MacrosMealFeedbackProteinViewedProto",
                messageClass = MacrosMealFeedbackProteinViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "protein_grams",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "proteinGrams",
                        value = MacrosMealFeedbackProteinViewedProto::proteinGrams
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "protein_target_grams",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "proteinTargetGrams",
                        value = MacrosMealFeedbackProteinViewedProto::proteinTargetGrams
                    )
                )
            )
    }
}
