/*
 * Defines a protobuf message that declares no fields and keeps only its unknown fields, plus a
 * nested enum type for entitlement kinds. The enum is a sealed class with one singleton per known
 * number and an UNRECOGNIZED class for any other number.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EntitlementTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EntitlementTypeProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and reused afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals COURSE_PACK.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()

        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints
         * "EntitlementTypeProto.Value.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "EntitlementTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object PROGRAM : Value(1, "PROGRAM")
        object COURSE_PACK : Value(2, "COURSE_PACK")
        object PREMIUM_ADD_ON : Value(3, "PREMIUM_ADD_ON")
        object ADD_ON : Value(4, "ADD_ON")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, PROGRAM, COURSE_PACK, PREMIUM_ADD_ON, ADD_ON) }
            /**
             * An unlisted number such as 9 yields a new UNRECOGNIZED(9) and keeps the number. An
             * unlisted name makes fromName throw.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
        }
    }

    companion object : Message.Companion<EntitlementTypeProto> {
        override val descriptor: MessageDescriptor<EntitlementTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.entitlements.EntitlementTypeProto",
                messageClass = EntitlementTypeProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )

        val defaultInstance: EntitlementTypeProto by lazy { EntitlementTypeProto() }
        override fun decodeWith(u: MessageDecoder) = EntitlementTypeProto.decodeWithImpl(u)
    }
}
