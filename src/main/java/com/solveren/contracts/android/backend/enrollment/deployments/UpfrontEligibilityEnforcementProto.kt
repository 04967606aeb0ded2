/*
 * Defines a protobuf message with no declared fields, so its equality, hash and text form depend
 * only on unknownFields. It also defines a nested enum, Value, whose entries are named integer
 * codes. Decoding and merging are handed to the extension functions decodeWithImpl and
 * protoMergeImpl. The companion holds a default instance that is built on first use, and a
 * descriptor with an empty field list. Enum lookups scan the companion's values list: an unmatched
 * number becomes UNRECOGNIZED, while an unmatched name throws.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpfrontEligibilityEnforcementProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds because the message is
     * immutable and its size cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Only unknownFields is compared because the message has no other state, so two instances
     * decoded from the same bytes are equal.
     */
    override fun equals(other: Any?) = this === other ||
            other is UpfrontEligibilityEnforcementProto &&
            unknownFields == other.unknownFields

    override fun hashCode() = unknownFields.hashCode()
    override fun toString() = "UpfrontEligibilityEnforcementProto(unknownFields=$unknownFields)"
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<UpfrontEligibilityEnforcementProto> {
        val defaultInstance by lazy { UpfrontEligibilityEnforcementProto() }
        override fun decodeWith(u: MessageDecoder): UpfrontEligibilityEnforcementProto = decodeWithImpl(
            u
        )
        
        /**
         * The field list is built with capacity zero and no entries, so the descriptor describes
         * no known fields.
         */
        override val descriptor: MessageDescriptor<UpfrontEligibilityEnforcementProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.UpfrontEligibilityEnforcementProto",
                messageClass = UpfrontEligibilityEnforcementProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<UpfrontEligibilityEnforcementProto, *>>(0) {
                })
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object NONE : Value(1, "NONE")
        object LN_DOB : Value(2, "LN_DOB")
        object PARTICIPANT_ID : Value(3, "PARTICIPANT_ID")
        object EMAIL : Value(4, "EMAIL")
        object FULL_NAME_DOB : Value(5, "FULL_NAME_DOB")
        object PARTICIPANT_ID_LAST_NAME : Value(6, "PARTICIPANT_ID_LAST_NAME")
        object UHC_OPTUM_BIG_FIVE : Value(7, "UHC_OPTUM_BIG_FIVE")
        object PARTICIPANT_ID_FULL_NAME : Value(8, "PARTICIPANT_ID_FULL_NAME")
        /**
         * Keeps a number that has no named entry, with a null name, so the number is not lost; for
         * example, fromValue(9) yields UNRECOGNIZED(9).
         */
        class UNRECOGNIZED(value: Int) : Value(value) 

        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals LN_DOB, and hashCode agrees
         * with this.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "UpfrontEligibilityEnforcementProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN, NONE, LN_DOB, PARTICIPANT_ID, EMAIL, FULL_NAME_DOB, PARTICIPANT_ID_LAST_NAME, UHC_OPTUM_BIG_FIVE, PARTICIPANT_ID_FULL_NAME
                )
            }

            /**
             * Unknown numbers never throw; any number not found in values is wrapped in
             * UNRECOGNIZED.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
            )
            /**
             * The name must match exactly; "UNRECOGNIZED" throws too, because no listed entry
             * carries that name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name")
        }
    }
}
