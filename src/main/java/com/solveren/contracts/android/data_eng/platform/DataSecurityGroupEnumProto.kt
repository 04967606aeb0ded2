/*
 * Declares a message with no fields that mainly serves as a container for the DataSecurityGroup
 * enum, plus the pbandk hooks for its descriptor, merging and decoding. Enum constants are
 * singletons compared by their numeric value. fromValue never fails and wraps unknown numbers in
 * UNRECOGNIZED, while fromName throws on any unmatched name. With an empty field list,
 * unknownFields is the message's only content.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DataSecurityGroupEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public abstract class DataSecurityGroup private constructor(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality ignores the name, so UNRECOGNIZED(3) equals TELEHEALTH because both carry value
         * 3; hashCode uses the same value to stay consistent.
         */
        override fun equals(other: kotlin.Any?): Boolean = 
            other is DataSecurityGroup && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, e.g. UNRECOGNIZED(42) gives
         * DataSecurityGroupEnumProto.DataSecurityGroup.UNRECOGNIZED(value=42).
         */
        override fun toString(): String =
            "DataSecurityGroupEnumProto.DataSecurityGroup.${name ?: "UNRECOGNIZED"}(value=$value)"
        public companion object : Message.Enum.Companion<DataSecurityGroup> {
            /**
             * UNRECOGNIZED is not in this list, so both lookups below match only these nine named
             * constants.
             */
            public val values: List<DataSecurityGroup> by lazy { listOf(UNKNOWN, NOOM_DEFAULT, DATA_PLATFORM_ADMINS,
                    TELEHEALTH, HIGHTOUCH, SECURITY, MMP, SCHEDULED_EVENTS,
                    NOOM_DEFAULT_PII) }

            /**
             * Linear scan over values; an unmatched number such as 9 yields a fresh
             * UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(`value`: Int): DataSecurityGroup = values.firstOrNull { it.value ==
                    value } ?: UNRECOGNIZED(value)

            /**
             * The string "UNRECOGNIZED" also throws here, because UNRECOGNIZED instances have a
             * null name.
             */
            override fun fromName(name: String): DataSecurityGroup = values.firstOrNull { it.name ==
                    name } ?: throw kotlin.IllegalArgumentException("No DataSecurityGroup with name: $name")
        }

        public object UNKNOWN : DataSecurityGroup(0, "UNKNOWN")

        /** A value not known to the schema; its name is `null`. */
        public class UNRECOGNIZED(
            `value`: Int,
        ) : DataSecurityGroup(value)

        public object NOOM_DEFAULT : DataSecurityGroup(1, "NOOM_DEFAULT")

        public object DATA_PLATFORM_ADMINS : DataSecurityGroup(2, "DATA_PLATFORM_ADMINS")

        public object TELEHEALTH : DataSecurityGroup(3, "TELEHEALTH")

        public object HIGHTOUCH : DataSecurityGroup(4, "HIGHTOUCH")

        public object SECURITY : DataSecurityGroup(5, "SECURITY")

        public object MMP : DataSecurityGroup(6, "MMP")

        public object SCHEDULED_EVENTS : DataSecurityGroup(7, "SCHEDULED_EVENTS")

        public object NOOM_DEFAULT_PII : DataSecurityGroup(8, "NOOM_DEFAULT_PII")
    }

    public override val descriptor: MessageDescriptor<DataSecurityGroupEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public override fun plus(other: Message?): DataSecurityGroupEnumProto = protoMergeImpl(other)

    public companion object : Message.Companion<DataSecurityGroupEnumProto> {
        // Holds empty unknownFields and is created once, on first use.
        public val defaultInstance: DataSecurityGroupEnumProto by lazy { DataSecurityGroupEnumProto() }

        public override val descriptor: MessageDescriptor<DataSecurityGroupEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.platform.DataSecurityGroupEnumProto",
            messageClass = DataSecurityGroupEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )

        public override fun decodeWith(u: MessageDecoder): DataSecurityGroupEnumProto =
                decodeWithImpl(u)
    }
}
