/*
 * Models a fax status message with a single enum field, number 1. Decoding and merging are handed
 * to extension functions, and the companion descriptor tells the pbandk runtime how to read and
 * write that field. Status numbers outside the four known entries become UNRECOGNIZED instances
 * that keep the raw integer, so unexpected numbers survive a decode and re-encode.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FaxStatusProto(
    val status: Status = Status.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FaxStatusProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FaxStatusProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first use and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FaxStatusProto> {
        /**
         * This shared instance has status UNKNOWN and no unknown fields, and orDefault returns it
         * in place of null.
         */
        val defaultInstance: FaxStatusProto by lazy { FaxStatusProto() }

        override fun decodeWith(u: MessageDecoder): FaxStatusProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FaxStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.FaxStatusProto",
                messageClass = FaxStatusProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Status),
                        jsonName = "status",
                        value = FaxStatusProto::status
                    )
                )
            )
    }

    /**
     * Equality and hashing look only at the number, so UNRECOGNIZED(2) equals NOT_ACTIONABLE and
     * has the same hash.
     */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Status(0, "UNKNOWN")

        object COMPLETED : Status(1, "COMPLETED")

        object NOT_ACTIONABLE : Status(2, "NOT_ACTIONABLE")

        object RECEIVED : Status(3, "RECEIVED")

        /**
         * Holds any number from outside 0 to 3 with a null name, so for 7 toString prints
         * FaxStatusProto.Status.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Status(value)

        override fun equals(other: Any?): Boolean = other is Status && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "FaxStatusProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Status> {
            val values: List<Status> by lazy { listOf(UNKNOWN, COMPLETED, NOT_ACTIONABLE, RECEIVED) }

            /**
             * Searches the four known entries in order: fromValue(3) gives RECEIVED, while
             * fromValue(9) gives a new UNRECOGNIZED(9) instead of failing.
             */
            override fun fromValue(value: Int): Status = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the four listed names match, so fromName("UNRECOGNIZED") also throws.
             */
            override fun fromName(name: String): Status = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }
}
