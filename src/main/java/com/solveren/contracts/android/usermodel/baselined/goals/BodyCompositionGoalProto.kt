/*
 * Defines a pbandk protobuf message holding two optional boolean flags, lose_fat (field 1) and
 * gain_muscle (field 2), plus any unrecognized wire fields. The companion's descriptor ties each
 * field number and JSON name to its property, so the runtime can encode, size and convert the
 * message. Decoding and merging are handed to companion-file functions. Because both fields have
 * presence, null means "not set" and is distinct from false.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyCompositionGoalProto(
    val loseFat: Boolean? = null,
    val gainMuscle: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached; all properties are vals, so the cached size stays
     * valid for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Fields that are set in other override this message's values; see protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BodyCompositionGoalProto>
        get() = Companion.descriptor

    companion object : Message.Companion<BodyCompositionGoalProto> {
        /**
         * Shared instance with both flags unset and no unknown fields, returned by orDefault.
         */
        val defaultInstance by lazy { BodyCompositionGoalProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field order here follows the field numbers, 1 then 2.
         */
        override val descriptor: MessageDescriptor<BodyCompositionGoalProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.goals.BodyCompositionGoalProto",
                messageClass = BodyCompositionGoalProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "lose_fat",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "loseFat",
                            value = BodyCompositionGoalProto::loseFat
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "gain_muscle",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "gainMuscle",
                            value = BodyCompositionGoalProto::gainMuscle
                        )
                    )
            )
    }
}
