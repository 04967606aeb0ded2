/*
 * Defines a protobuf message with one optional integer, a default steps count, encoded and decoded
 * by the pbandk runtime. Reading starts at the companion's decodeWith, and the field list in the
 * companion drives the wire number, the JSON name and the size. A null defaultSteps marks the
 * field as absent, which is not the same as an explicit 0. Wire fields that this message does not
 * declare are held in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Default steps goal value used in steps goal calculation.
 */
@Export
data class StepsGoalCalculationConfigProto(
    val defaultSteps: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StepsGoalCalculationConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<StepsGoalCalculationConfigProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which is sound because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<StepsGoalCalculationConfigProto> {
        val defaultInstance by lazy { StepsGoalCalculationConfigProto() }
        override fun decodeWith(u: MessageDecoder): StepsGoalCalculationConfigProto =
            StepsGoalCalculationConfigProto.decodeWithImpl(u)
        /**
         * messageDescriptor takes a property reference instead of a value because this descriptor
         * is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<StepsGoalCalculationConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.StepsGoalCalculationConfigProto",
                messageClass = StepsGoalCalculationConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "default_steps",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "defaultSteps",
                        value = StepsGoalCalculationConfigProto::defaultSteps
                    )
                )
            )
    }
}
