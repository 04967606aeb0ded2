/*
 * Defines a protobuf message that has no fields of its own, with a nested Value type that maps the
 * numbers 0 to 3 to named constants and any other number to UNRECOGNIZED. Decoding, merging with
 * plus and size calculation all go through the pbandk runtime, which uses the companion's
 * descriptor. Value lookups search the companion's values list, so a lookup by number always
 * returns a Value, while a lookup by name can throw.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Suppress("RedundantVisibilityModifier")
@Export
public data class CurrentLifestyleEvaluationRawEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CurrentLifestyleEvaluationRawEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CurrentLifestyleEvaluationRawEnumProto> get() = Companion.descriptor
    /**
     * Size is computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<CurrentLifestyleEvaluationRawEnumProto> {
        public val defaultInstance: CurrentLifestyleEvaluationRawEnumProto by lazy { CurrentLifestyleEvaluationRawEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CurrentLifestyleEvaluationRawEnumProto = CurrentLifestyleEvaluationRawEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CurrentLifestyleEvaluationRawEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.CurrentLifestyleEvaluationRawEnumProto",
                messageClass = CurrentLifestyleEvaluationRawEnumProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<CurrentLifestyleEvaluationRawEnumProto, *>>(0) {
                }
            )
    }
    @Suppress("UNUSED_PARAMETER")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality ignores name and compares only the number, so UNRECOGNIZED(1) equals
         * NEED_A_LOT_OF_WORK, and hashCode agrees with that.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so fromValue(7) prints as
         * CurrentLifestyleEvaluationRawEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "CurrentLifestyleEvaluationRawEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object NEED_A_LOT_OF_WORK : Value(1, "NEED_A_LOT_OF_WORK")
        public object HAVE_SOME_HEALTHY_HABITS : Value(2, "HAVE_SOME_HEALTHY_HABITS")
        public object MOSTLY_EAT_WELL_AND_STAY_ACTIVE : Value(3, "MOSTLY_EAT_WELL_AND_STAY_ACTIVE")
        /**
         * Keeps the raw number so it is not lost when it falls outside the known constants.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)


        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * The search order and membership of this list drive both lookups below, so a new
             * constant must be added here as well as declared.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, NEED_A_LOT_OF_WORK, HAVE_SOME_HEALTHY_HABITS, MOSTLY_EAT_WELL_AND_STAY_ACTIVE) }
            /**
             * Example: fromValue(2) finds HAVE_SOME_HEALTHY_HABITS, while fromValue(9) finds
             * nothing and builds a fresh UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match exactly; "UNRECOGNIZED" is not in the list, so passing it
             * throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

}
