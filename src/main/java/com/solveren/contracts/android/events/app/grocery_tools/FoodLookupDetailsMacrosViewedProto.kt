/*
 * Defines an immutable protobuf message, built on pbandk, with four optional int32 gram counts.
 * The companion's descriptor gives each field's wire number, JSON name and property getter, and
 * the library's generic encoding, JSON and size code reads it. Decoding goes through decodeWith
 * and merging through plus. Wire fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class FoodLookupDetailsMacrosViewedProto(
    val proteinGrams: Int? = null,
    val proteinTargetGrams: Int? = null,
    val carbGrams: Int? = null,
    val fatGrams: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to the protoMergeImpl helper, and the argument may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached, which works because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FoodLookupDetailsMacrosViewedProto> {
        /**
         * hasPresence = true lets null mean the field was never set, so an explicit 0 stays
         * distinct from absent.
         */
        override val descriptor: MessageDescriptor<FoodLookupDetailsMacrosViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto",
            messageClass = FoodLookupDetailsMacrosViewedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "protein_grams",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "proteinGrams",
                    value = FoodLookupDetailsMacrosViewedProto::proteinGrams
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "protein_target_grams",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "proteinTargetGrams",
                    value = FoodLookupDetailsMacrosViewedProto::proteinTargetGrams
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "carb_grams",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "carbGrams",
                    value = FoodLookupDetailsMacrosViewedProto::carbGrams
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "fat_grams",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "fatGrams",
                    value = FoodLookupDetailsMacrosViewedProto::fatGrams
                )
            )
        )
        /**
         * Built on first access, with all four fields null and no unknown fields.
         */
        val defaultInstance by lazy { FoodLookupDetailsMacrosViewedProto() }

        /**
         * Hands the decoder to decodeWithImpl, which builds the instance from the wire data.
         */
        override fun decodeWith(u: MessageDecoder) = FoodLookupDetailsMacrosViewedProto.decodeWithImpl(u)
    }
}
