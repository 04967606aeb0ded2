/*
 * PortionProto is an immutable protobuf message for a food portion: a unit type, a unit name, a
 * quantity and optional total calories. The companion's descriptor lists the four fields with
 * their numbers, wire types and JSON names. The pbandk runtime uses that descriptor to encode,
 * decode and size the message, and the instance descriptor returns the same object. Decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl. The nested UnitType maps integers to
 * named constants, and any other integer is wrapped in UNRECOGNIZED so the value is kept.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PortionProto(
    public val unitType: com.solveren.contracts.android.food.PortionProto.UnitType = com.solveren.contracts.android.food.PortionProto.UnitType.fromValue(0),
    public val unitName: kotlin.String = "",
    public val quantity: kotlin.Float = 0.0f,
    public val totalCalories: kotlin.Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, so the merge rules sit with the other generated helpers.
     */
    public override operator fun plus(other: Message?): PortionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PortionProto> get() = Companion.descriptor

    /**
     * Computed once on first access and cached, which holds because every constructor property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Export
    public sealed class UnitType(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * Equality compares only the integer, so UNRECOGNIZED(1) equals EASY even though their
         * classes differ.
         */
        public override fun equals(other: Any?): Boolean = other is UnitType && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(7) prints as
         * PortionProto.UnitType.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "PortionProto.UnitType.${name ?: "UNRECOGNIZED"}(value=$value)"

        @Export
        public object UNKNOWN : UnitType(0, "UNKNOWN")

        @Export
        public object EASY : UnitType(1, "EASY")

        @Export
        public object PRECISE : UnitType(2, "PRECISE")

        @Export
        public class UNRECOGNIZED(value: Int) : UnitType(value)

        @Export
        public companion object : Message.Enum.Companion<UnitType> {
            /**
             * Holds only the named constants, so lookups never return an UNRECOGNIZED instance
             * from this list.
             */
            public val values: List<UnitType> by lazy { listOf(UNKNOWN, EASY, PRECISE) }

            /**
             * Example: fromValue(2) gives PRECISE and fromValue(5) gives UNRECOGNIZED(5);
             * fromValue(0) gives UNKNOWN, the constructor default.
             */
            public override fun fromValue(value: Int): UnitType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue this throws on a miss, and "UNRECOGNIZED" also misses because that
             * case has a null name.
             */
            public override fun fromName(name: String): UnitType = values.find { it.name == name } ?: throw IllegalArgumentException("No UnitType with name: $name")
        }
    }

    @Export
    public companion object : Message.Companion<PortionProto> {
        /**
         * Every property takes its default: UNKNOWN, an empty name, quantity 0.0f and null
         * calories.
         */
        public val defaultInstance: com.solveren.contracts.android.food.PortionProto by lazy { PortionProto() }

        public override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.food.PortionProto = decodeWithImpl(u)

        /**
         * The field numbers here must match the wire tags, because decoding hands each value to
         * decodeWithImpl by number.
         */
        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.food.PortionProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.food.PortionProto",
                    messageClass = com.solveren.contracts.android.food.PortionProto::class,
                    messageCompanion = this,
                    fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 1,
                    name = "unit_type",
                    type = FieldDescriptor.Type.Enum(UnitType),
                    jsonName = "unitType",
                    value = PortionProto::unitType
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 2,
                    name = "unit_name",
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "unitName",
                    value = PortionProto::unitName
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 3,
                    name = "quantity",
                    type = FieldDescriptor.Type.Primitive.Float(),
                    jsonName = "quantity",
                    value = PortionProto::quantity
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    number = 4,
                    name = "total_calories",
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    jsonName = "totalCalories",
                    value = PortionProto::totalCalories
                )
                )
                )
    }
}
