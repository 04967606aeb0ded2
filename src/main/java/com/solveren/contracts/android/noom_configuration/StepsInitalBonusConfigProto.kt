/*
 * Defines a protobuf message with one optional flag that says whether the initial steps bonus is
 * on, handled by the pbandk runtime. It follows the same pattern as the goal message: the
 * companion decodes it, and one field descriptor maps it to wire number 1 and the JSON name
 * isStepsInitalBonusEnabled. Three states are possible: true, false, or null when the flag was
 * never sent.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Determines if the initial steps bonus is enabled.
 */
@Export
data class StepsInitalBonusConfigProto(
    val isStepsInitalBonusEnabled: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StepsInitalBonusConfigProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so all instances share one schema
     * object.
     */
    override val descriptor: MessageDescriptor<StepsInitalBonusConfigProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<StepsInitalBonusConfigProto> {
        /**
         * Has the flag null and no unknown fields, so it encodes with no bytes for this field.
         */
        val defaultInstance by lazy { StepsInitalBonusConfigProto() }
        override fun decodeWith(u: MessageDecoder): StepsInitalBonusConfigProto =
            StepsInitalBonusConfigProto.decodeWithImpl(u)
        /**
         * hasPresence = true keeps an explicit false apart from an unset value, and it matches the
         * nullable Boolean property.
         */
        override val descriptor: MessageDescriptor<StepsInitalBonusConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.StepsInitalBonusConfigProto",
                messageClass = StepsInitalBonusConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_steps_inital_bonus_enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isStepsInitalBonusEnabled",
                        value = StepsInitalBonusConfigProto::isStepsInitalBonusEnabled
                    )
                )
            )
    }
}
