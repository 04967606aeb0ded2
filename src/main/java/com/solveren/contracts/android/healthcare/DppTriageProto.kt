/*
 * Models an immutable protobuf message for a triage survey record, with four optional scalar
 * fields and a completion-status enum, on the pbandk runtime. Decoding goes from the companion's
 * decodeWith to decodeWithImpl, and plus goes to protoMergeImpl, both in the sibling file. The
 * companion descriptor maps each property to its wire number and JSON name, and the instance
 * descriptor and size computation use it. Fields this code does not know are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null field means it was not set, which matches hasPresence in the descriptor. completionStatus
 * instead defaults to UNKNOWN, because fromValue(0) finds value 0 among the known entries.
 */
@Export
data class DppTriageProto(
    val completionStatus: DppTriageProto.CompletionStatus = DppTriageProto.CompletionStatus.fromValue(0),
    val survey: String? = null,
    val uuid: String? = null,
    val partnerId: Int? = null,
    val participantId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with another message type returns this unchanged.
     */
    override operator fun plus(other: Message?): DppTriageProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DppTriageProto>
        get() = DppTriageProto.descriptor

    /**
     * The size is computed once per instance, which works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Any wire integer other than 0, 1 or 2 becomes UNRECOGNIZED, so the number is kept rather
     * than dropped.
     */
    sealed class CompletionStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : CompletionStatus(0, "UNKNOWN")
        object PARTIAL : CompletionStatus(1, "PARTIAL")
        object COMPLETE : CompletionStatus(2, "COMPLETE")
        class UNRECOGNIZED(value: Int) : CompletionStatus(value)

        /**
         * Equality and hashCode use only value, so UNRECOGNIZED(7) equals another UNRECOGNIZED(7).
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is DppTriageProto.CompletionStatus) return false
            if (this.value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            return result
        }

        /**
         * UNRECOGNIZED has no name, so value 7 prints as
         * "DppTriageProto.CompletionStatus.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "DppTriageProto.CompletionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<DppTriageProto.CompletionStatus> {
            val values: List<DppTriageProto.CompletionStatus> by lazy { listOf(UNKNOWN, PARTIAL, COMPLETE) }

            /**
             * For example, 2 gives COMPLETE and 9 gives UNRECOGNIZED(9), so this never throws,
             * unlike fromName.
             */
            override fun fromValue(value: Int): DppTriageProto.CompletionStatus = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the three exact names match, case included, and any other name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): DppTriageProto.CompletionStatus = values.find { it.name == name } ?: throw IllegalArgumentException("No CompletionStatus with name: $name")
        }
    }

    companion object : Message.Companion<DppTriageProto> {
        val defaultInstance: DppTriageProto by lazy { DppTriageProto() }

        override fun decodeWith(u: MessageDecoder): DppTriageProto = DppTriageProto.decodeWithImpl(u)

        /**
         * Wire numbers run from 2 to 6 with no field 1. The when branches and casts in
         * decodeWithImpl rely on these same numbers and types.
         */
        override val descriptor: MessageDescriptor<DppTriageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.DppTriageProto",
                messageClass = DppTriageProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "survey",
                        value = DppTriageProto::survey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "uuid",
                        value = DppTriageProto::uuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = DppTriageProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "participant_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "participantId",
                        value = DppTriageProto::participantId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "completion_status",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(DppTriageProto.CompletionStatus),
                        jsonName = "completionStatus",
                        value = DppTriageProto::completionStatus
                    )
                )
            )
    }
}
