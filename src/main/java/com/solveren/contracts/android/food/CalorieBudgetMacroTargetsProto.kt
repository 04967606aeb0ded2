/*
 * Carries three optional macro target percentages, for protein, carbs and fat, as a protobuf
 * message. Each value is nullable, so an unset field can be told apart from 0.0. The companion's
 * descriptor ties each property to its field number and JSON name, and pbandk's generated helpers
 * use it to decode, size and merge instances.
 */
package com.solveren.contracts.android.food

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null percentage means the field is absent, which matches hasPresence = true below. By
 * contrast, copy(proteinTargetPercentage = 0f) marks the field present with the value zero.
 */
@Export
data class CalorieBudgetMacroTargetsProto(
    val proteinTargetPercentage: Float? = null,
    val carbsTargetPercentage: Float? = null,
    val fatTargetPercentage: Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once and cached; the data class has only val properties, so the size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CalorieBudgetMacroTargetsProto> {
        /**
         * Shared instance with all three percentages null and no unknown fields.
         */
        val defaultInstance by lazy { CalorieBudgetMacroTargetsProto() }

        override fun decodeWith(u: MessageDecoder) = CalorieBudgetMacroTargetsProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the values in the binary encoding, so changing them breaks
         * reading of data written earlier; jsonName gives the camelCase keys used in JSON.
         */
        override val descriptor: MessageDescriptor<CalorieBudgetMacroTargetsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.food.CalorieBudgetMacroTargetsProto",
                messageCompanion = this,
                messageClass = CalorieBudgetMacroTargetsProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        value = CalorieBudgetMacroTargetsProto::proteinTargetPercentage,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        name = "protein_target_percentage",
                        number = 1,
                        jsonName = "proteinTargetPercentage"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        value = CalorieBudgetMacroTargetsProto::carbsTargetPercentage,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        name = "carbs_target_percentage",
                        number = 2,
                        jsonName = "carbsTargetPercentage"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        value = CalorieBudgetMacroTargetsProto::fatTargetPercentage,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        name = "fat_target_percentage",
                        number = 3,
                        jsonName = "fatTargetPercentage"
                    )
                )
            )
    }
}
