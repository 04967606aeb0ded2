/*
 * A protobuf message with no fields of its own, used as a namespace for four enums describing B2B
 * enrollment: Program, AccountType, EntryPoint and PasscodeInputMethod. Each enum is a sealed
 * class of singleton objects plus an UNRECOGNIZED subclass that keeps any other integer, so an
 * unknown number still yields a value. Equality and hashing use only the integer. Each enum's
 * companion maps numbers with fromValue, which falls back to UNRECOGNIZED, and names with
 * fromName, which throws instead. The outer companion supplies the default instance, decoding and
 * a descriptor with an empty field list.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): B2BEnrollmentEnumsProto = protoMergeImpl(other)

    /**
     * Computed once on first access and cached; this stays correct because every property of this
     * data class is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Name is null only for UNRECOGNIZED, and toString relies on that.
     */
    sealed class Program(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * Value 0 is the proto3 default, so an unset enum field reads as UNSPECIFIED.
         */
        object UNSPECIFIED : Program(0, "PROGRAM_UNSPECIFIED")
        object WEIGHT : Program(1, "WEIGHT")
        object MOOD : Program(2, "MOOD")
        object DPP : Program(3, "DPP")
        object MED : Program(4, "MED")
        object NMPBA : Program(5, "NMPBA")
        /**
         * Keeps the raw number, e.g. fromValue(9) gives UNRECOGNIZED(9) with value 9 and name
         * null.
         */
        class UNRECOGNIZED(value: Int) : Program(value)

        /**
         * Only the value is compared, so UNRECOGNIZED(1) equals WEIGHT, although fromValue(1)
         * returns WEIGHT itself.
         */
        override fun equals(other: Any?): Boolean = other is Program && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Prints, for example, B2BEnrollmentEnumsProto.Program.UNRECOGNIZED(value=9) when name is
         * null.
         */
        override fun toString(): String = "B2BEnrollmentEnumsProto.Program.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Program> {
            /**
             * A new constant must also be listed here; otherwise fromValue maps its number to
             * UNRECOGNIZED and fromName throws for its name.
             */
            val values: List<Program> by lazy { listOf(UNSPECIFIED, WEIGHT, MOOD, DPP, MED, NMPBA) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the name strings, not the Kotlin object names:
             * fromName("PROGRAM_UNSPECIFIED") returns UNSPECIFIED, while fromName("UNSPECIFIED")
             * throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Program with name: $name")
        }
    }

    sealed class AccountType(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * As with Program, the name string carries a prefix, so fromName needs
         * "ACCOUNT_TYPE_UNSPECIFIED".
         */
        object UNSPECIFIED : AccountType(0, "ACCOUNT_TYPE_UNSPECIFIED")
        object CREATED : AccountType(1, "CREATED")
        object TRANSITIONED : AccountType(2, "TRANSITIONED")
        object UPGRADED : AccountType(3, "UPGRADED")
        class UNRECOGNIZED(value: Int) : AccountType(value)

        override fun equals(other: Any?): Boolean = other is AccountType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "B2BEnrollmentEnumsProto.AccountType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<AccountType> {
            val values: List<AccountType> by lazy { listOf(UNSPECIFIED, CREATED, TRANSITIONED, UPGRADED) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No AccountType with name: $name")
        }
    }

    sealed class EntryPoint(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * fromName needs "ENTRY_POINT_UNSPECIFIED" here, not "UNSPECIFIED".
         */
        object UNSPECIFIED : EntryPoint(0, "ENTRY_POINT_UNSPECIFIED")
        object PASSCODE : EntryPoint(1, "PASSCODE")
        object UPID : EntryPoint(2, "UPID")
        object SSO : EntryPoint(3, "SSO")
        class UNRECOGNIZED(value: Int) : EntryPoint(value)

        override fun equals(other: Any?): Boolean = other is EntryPoint && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "B2BEnrollmentEnumsProto.EntryPoint.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<EntryPoint> {
            val values: List<EntryPoint> by lazy { listOf(UNSPECIFIED, PASSCODE, UPID, SSO) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No EntryPoint with name: $name")
        }
    }

    sealed class PasscodeInputMethod(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * Unlike the other three enums, this object's Kotlin name equals its name string.
         */
        object INPUT_METHOD_UNSPECIFIED : PasscodeInputMethod(0, "INPUT_METHOD_UNSPECIFIED")
        object AUTOFILLED : PasscodeInputMethod(1, "AUTOFILLED")
        object MANUAL : PasscodeInputMethod(2, "MANUAL")
        class UNRECOGNIZED(value: Int) : PasscodeInputMethod(value)

        override fun equals(other: Any?): Boolean = other is PasscodeInputMethod && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "B2BEnrollmentEnumsProto.PasscodeInputMethod.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<PasscodeInputMethod> {
            val values: List<PasscodeInputMethod> by lazy { listOf(INPUT_METHOD_UNSPECIFIED, AUTOFILLED, MANUAL) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No PasscodeInputMethod with name: $name")
        }
    }

    companion object Companion : Message.Companion<B2BEnrollmentEnumsProto> {
        /**
         * Built once on first use, with empty unknownFields.
         */
        val defaultInstance by lazy { B2BEnrollmentEnumsProto() }
        /**
         * Decoding is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentEnumsProto = B2BEnrollmentEnumsProto.decodeWithImpl(u)

        /**
         * The field list is empty because the message holds no fields; the enums are only nested
         * types.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentEnumsProto> = MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.B2BEnrollmentEnumsProto",
            messageClass = B2BEnrollmentEnumsProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
    /**
     * Each instance returns the companion's single shared descriptor.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentEnumsProto>
        get() = Companion.descriptor
}
