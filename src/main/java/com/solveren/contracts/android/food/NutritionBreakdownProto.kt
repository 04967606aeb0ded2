/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds six optional
 * nutrient amounts as nullable doubles and keeps fields it does not recognise in unknownFields.
 * The companion's descriptor lists each property with its proto name, wire number and JSON name.
 * Encoding, sizing and JSON conversion are driven by that list. Decoding and merging are delegated
 * to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every nutrient is nullable so that an unset field stays distinct from an explicit 0.0, which
 * matches hasPresence = true on each field descriptor.
 */
@Export
data class NutritionBreakdownProto(
    val proteinMg: Double? = null,
    val carbohydrateMg: Double? = null,
    val sodiumMg: Double? = null,
    val totalFatMg: Double? = null,
    val dietaryFiberMg: Double? = null,
    val potassiumMg: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Each instance returns the companion's single descriptor, so the field list is built once per
     * class rather than once per message.
     */
    override val descriptor: MessageDescriptor<NutritionBreakdownProto>
        get() = NutritionBreakdownProto.descriptor

    /**
     * The encoded size is computed on first access and then cached, so repeated encoding of the
     * same instance does not recompute it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with another message is delegated entirely to protoMergeImpl.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<NutritionBreakdownProto> {
        // This is a shared empty message with all six nutrients null and no unknown fields,
        // created only when first requested.
        val defaultInstance by lazy { NutritionBreakdownProto() }

        // Reading a message from a decoder is delegated to decodeWithImpl.
        override fun decodeWith(u: MessageDecoder) = NutritionBreakdownProto.decodeWithImpl(u)

        // Numbers 1 to 6 are the wire tags, so changing one makes previously encoded data decode
        // into the wrong property. Each messageDescriptor is passed as a property reference, which
        // lets the fields point back to this descriptor while it is still being built.
        override val descriptor: MessageDescriptor<NutritionBreakdownProto> = MessageDescriptor(
            fullName = "noom_contracts.food.NutritionBreakdownProto",
            messageClass = NutritionBreakdownProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "protein_mg",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "proteinMg",
                    value = NutritionBreakdownProto::proteinMg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "carbohydrate_mg",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "carbohydrateMg",
                    value = NutritionBreakdownProto::carbohydrateMg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sodium_mg",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "sodiumMg",
                    value = NutritionBreakdownProto::sodiumMg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "total_fat_mg",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "totalFatMg",
                    value = NutritionBreakdownProto::totalFatMg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dietary_fiber_mg",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "dietaryFiberMg",
                    value = NutritionBreakdownProto::dietaryFiberMg
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "potassium_mg",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "potassiumMg",
                    value = NutritionBreakdownProto::potassiumMg
                )
            )
        )
    }
}
