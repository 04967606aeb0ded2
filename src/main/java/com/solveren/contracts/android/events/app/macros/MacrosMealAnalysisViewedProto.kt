/*
 * Defines an immutable event message with four optional 32-bit integer gram amounts, plus a
 * descriptor that ties each one to its protobuf field number and JSON name. Decoding and merging
 * are delegated to the helper functions in the same package. The companion object holds the single
 * descriptor and the default instance, and every message reads its descriptor from there.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null property means the field was absent. With hasPresence=true, an explicit zero stays
 * distinct from an unset field.
 */
@Export
data class MacrosMealAnalysisViewedProto(
    @JsName("proteinGrams") val proteinGrams: Int? = null,
    @JsName("proteinTargetGrams") val proteinTargetGrams: Int? = null,
    @JsName("carbGrams") val carbGrams: Int? = null,
    @JsName("fatGrams") val fatGrams: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge operator. Field-by-field precedence is defined in protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which is consistent because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Forwards to the companion's descriptor, so all instances share one descriptor object.
     */
    override val descriptor: MessageDescriptor<MacrosMealAnalysisViewedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<MacrosMealAnalysisViewedProto> {
        /**
         * All fields are null and unknownFields is empty. orDefault returns this instance in place
         * of null.
         */
        val defaultInstance by lazy { MacrosMealAnalysisViewedProto() }
        override fun decodeWith(u: MessageDecoder): MacrosMealAnalysisViewedProto = decodeWithImpl(u)

        /**
         * The field numbers here must match the when branches in decodeWithImpl. If they differ, a
         * field is encoded under one number but decoded as unknown. messageDescriptor is given as
         * a property reference because descriptor is still being initialized at this point.
         */
        override val descriptor: MessageDescriptor<MacrosMealAnalysisViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.MacrosMealAnalysisViewedProto",
                messageClass = MacrosMealAnalysisViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "protein_grams",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "proteinGrams",
                        value = MacrosMealAnalysisViewedProto::proteinGrams
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "protein_target_grams",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "proteinTargetGrams",
                        value = MacrosMealAnalysisViewedProto::proteinTargetGrams
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "carb_grams",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "carbGrams",
                        value = MacrosMealAnalysisViewedProto::carbGrams
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fat_grams",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "fatGrams",
                        value = MacrosMealAnalysisViewedProto::fatGrams
                    )
                )
            )
    }
}
