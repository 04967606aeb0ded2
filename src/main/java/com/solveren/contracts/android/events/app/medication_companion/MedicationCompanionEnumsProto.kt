/*
 * Defines the State enum shared by other medication companion messages, inside a message that has
 * no declared fields and carries only unknown fields. Each known integer maps to a singleton
 * object. Any integer outside 0 to 3 becomes an UNRECOGNIZED instance that keeps the raw number,
 * so values read from the wire are kept rather than lost.
 */
package com.solveren.contracts.android.events.app.medication_companion

import pbandk.Export

@Export
public data class MedicationCompanionEnumsProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MedicationCompanionEnumsProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached for the life of this instance.
     */
    override val protoSize by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true; if (other !is MedicationCompanionEnumsProto) return false
      // With no declared fields, two instances are equal exactly when their preserved unknown
      // fields match.
      return unknownFields == other.unknownFields;
    }

    override fun hashCode(): Int = unknownFields.hashCode()
    override fun toString(): String = "MedicationCompanionEnumsProto(unknownFields=$unknownFields)"
    override val descriptor get() = MedicationCompanionEnumsProto.descriptor

    public sealed class State(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * The wire name carries a prefix, so fromName("UNKNOWN") throws while
         * fromName("STATE_UNKNOWN") returns this object.
         */
        public object UNKNOWN : State(0, "STATE_UNKNOWN")

        public object FIRST_ENABLED : State(1, "FIRST_ENABLED")

        public object ENABLED : State(2, "ENABLED")

        public object DISABLED : State(3, "DISABLED")

        /**
         * Equality and hashing look only at value, so UNRECOGNIZED(2) equals ENABLED even though
         * the two are different objects.
         */
        override fun equals(other: kotlin.Any?): Boolean = (other is State && other.value == value)
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED passes no name, so it prints the fallback text; for example,
         * UNRECOGNIZED(7) prints MedicationCompanionEnumsProto.State.UNRECOGNIZED(value=7).
         */
        override fun toString() = "MedicationCompanionEnumsProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"
        public companion object : pbandk.Message.Enum.Companion<State> {
            public val values: List<State> by lazy { listOf(UNKNOWN, FIRST_ENABLED, ENABLED, DISABLED) }
            /**
             * Searches the four known entries; fromValue(5) returns a new UNRECOGNIZED(5) instead
             * of failing.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, there is no fallback here, so any name outside the list raises
             * IllegalArgumentException.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No State with name: $name")
        }

        public class UNRECOGNIZED(value: Int) : State(value)
    }

    public companion object : pbandk.Message.Companion<MedicationCompanionEnumsProto> {
        public val defaultInstance: MedicationCompanionEnumsProto by lazy { MedicationCompanionEnumsProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): MedicationCompanionEnumsProto = MedicationCompanionEnumsProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MedicationCompanionEnumsProto> =
          pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.medication_companion.MedicationCompanionEnumsProto",
            messageClass = MedicationCompanionEnumsProto::class,
            messageCompanion = this,
            fields = listOf()
          )
    }
}
