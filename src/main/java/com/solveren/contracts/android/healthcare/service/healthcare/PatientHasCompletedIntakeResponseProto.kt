/*
 * Defines a pbandk protobuf message holding one boolean field, intake_completed, which defaults to
 * false. The companion's descriptor tells pbandk how to encode, decode and JSON-map that field,
 * and merging and decoding are handed to the protoMergeImpl and decodeWithImpl helpers.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatientHasCompletedIntakeResponseProto(
    val intakeCompleted: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; every property is a val, so the cached size cannot
     * go stale.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<PatientHasCompletedIntakeResponseProto> {
        /**
         * Built on first use, with intakeCompleted false and no unknown fields.
         */
        val defaultInstance by lazy { PatientHasCompletedIntakeResponseProto() }

        /**
         * Field number 1 and the Bool type fix the wire format; this::descriptor is passed as a
         * reference because descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<PatientHasCompletedIntakeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientHasCompletedIntakeResponseProto",
                messageClass = PatientHasCompletedIntakeResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_completed",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "intakeCompleted",
                        value = PatientHasCompletedIntakeResponseProto::intakeCompleted
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): PatientHasCompletedIntakeResponseProto = PatientHasCompletedIntakeResponseProto.decodeWithImpl(u)
    }
}
