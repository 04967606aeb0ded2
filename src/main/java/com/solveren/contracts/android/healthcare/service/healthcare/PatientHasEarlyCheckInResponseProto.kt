/*
 * Defines a pbandk protobuf message with a single boolean, has_early_checkin, which is false when
 * absent. Its companion supplies the descriptor pbandk reads to serialize the field and to map it
 * to the JSON key hasEarlyCheckin, while merging and decoding run through the protoMergeImpl and
 * decodeWithImpl helpers.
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
data class PatientHasEarlyCheckInResponseProto(
    val hasEarlyCheckin: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed lazily once; because the data class is immutable, the cached size stays correct.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<PatientHasEarlyCheckInResponseProto> {
        val defaultInstance by lazy { PatientHasEarlyCheckInResponseProto() }

        /**
         * Number 1 is the wire tag, so renumbering it breaks compatibility with messages already
         * encoded.
         */
        override val descriptor: MessageDescriptor<PatientHasEarlyCheckInResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientHasEarlyCheckInResponseProto",
                messageClass = PatientHasEarlyCheckInResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_early_checkin",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasEarlyCheckin",
                        value = PatientHasEarlyCheckInResponseProto::hasEarlyCheckin
                    )
                )
            )

        /**
         * pbandk calls this to parse encoded bytes into an instance.
         */
        override fun decodeWith(u: MessageDecoder): PatientHasEarlyCheckInResponseProto = PatientHasEarlyCheckInResponseProto.decodeWithImpl(u)
    }
}
