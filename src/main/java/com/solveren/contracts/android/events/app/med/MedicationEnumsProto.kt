/*
 * Declares a protobuf message with no fields of its own that serves as the namespace for the
 * LoggerType enum, so encoding it writes only whatever unknown fields it retained. LoggerType maps
 * integer wire values to three named singletons. Any other integer becomes an UNRECOGNIZED
 * instance carrying that value instead of failing, so values unknown to this build still survive a
 * decode and re-encode.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MedicationEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MedicationEnumsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationEnumsProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access, which is sound because the data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class LoggerType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the integer, so UNRECOGNIZED(1) equals SINGLE_MED even though
         * they are different classes.
         */
        override fun equals(other: Any?): Boolean = other is LoggerType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MedicationEnumsProto.LoggerType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<LoggerType> {
            public val values: List<LoggerType> by lazy { listOf(UNKNOWN, SINGLE_MED, MULTIPLE_MED) }
            /**
             * Scans the three known values in order, so 2 gives MULTIPLE_MED while 5 gives
             * UNRECOGNIZED(5), which prints with the name UNRECOGNIZED.
             */
            override fun fromValue(value: Int): LoggerType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue this throws on an unknown name, and it can never return
             * UNRECOGNIZED because that case has a null name.
             */
            override fun fromName(name: String): LoggerType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No LoggerType with name: $name")
        }

        public object UNKNOWN : LoggerType(0, "UNKNOWN")

        public object SINGLE_MED : LoggerType(1, "SINGLE_MED")

        public object MULTIPLE_MED : LoggerType(2, "MULTIPLE_MED")

        public class UNRECOGNIZED(value: Int) : LoggerType(value)
    }

    public companion object : Message.Companion<MedicationEnumsProto> {
        public override val descriptor: MessageDescriptor<MedicationEnumsProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.med.MedicationEnumsProto",
            messageClass = MedicationEnumsProto::class,
            messageCompanion = this,
            fields = listOf()
        )
        public val defaultInstance: MedicationEnumsProto by lazy { MedicationEnumsProto() }
        override fun decodeWith(u: MessageDecoder): MedicationEnumsProto = decodeWithImpl(u)
    }
}
