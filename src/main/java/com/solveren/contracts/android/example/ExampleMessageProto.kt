/*
 * Defines a pbandk protobuf message with three optional fields (an int id, a string name and an
 * enum fill state), plus any unknown fields kept from decoding. The companion's descriptor ties
 * each Kotlin property to its protobuf field number, type and JSON name. decodeWith hands the
 * decoder to decodeWithImpl to build an instance. The nested FillState enum maps wire integers to
 * singleton objects and wraps numbers it doesn't know in UNRECOGNIZED, so an unknown number
 * becomes a value rather than an error.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExampleMessageProto(
    val id: Int? = null,
    val name: String? = null,
    val fillState: ExampleMessageProto.FillState? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached; the cached size stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals FILLED, and two
     * UNRECOGNIZED instances with the same number are equal.
     */
    public sealed class FillState(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is FillState && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so it prints as, for example,
         * ExampleMessageProto.FillState.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ExampleMessageProto.FillState.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : FillState(0, "UNKNOWN")
        public object FILLED : FillState(1, "FILLED")
        /**
         * No entry has value 2, so fromValue(2) yields UNRECOGNIZED(2).
         */
        public object SKIPPED : FillState(3, "SKIPPED")
        public class UNRECOGNIZED(value: Int) : FillState(value)

        public companion object : Message.Enum.Companion<FillState> {
            public val values: List<FillState> by lazy { listOf(UNKNOWN, FILLED, SKIPPED) }
            /**
             * Scans the three known values in order; any other number, including a negative one,
             * produces a new UNRECOGNIZED instance.
             */
            override fun fromValue(value: Int): FillState = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
            )

            /**
             * Unlike fromValue, an unknown name throws. Matching is exact, and UNRECOGNIZED can't
             * be found by name because it is not in values.
             */
            override fun fromName(name: String): FillState = values.firstOrNull {
                it.name == name
            } ?: throw IllegalArgumentException(
                "No FillState with name: $name"
            )
        }
    }

    public companion object : Message.Companion<ExampleMessageProto> {
        /**
         * Built on first use, with every field null and unknownFields empty.
         */
        public val defaultInstance: ExampleMessageProto by lazy { ExampleMessageProto() }
        override fun decodeWith(u: MessageDecoder): ExampleMessageProto = ExampleMessageProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through a property reference rather than the value,
         * because this descriptor is still being constructed when the field list is built.
         */
        override val descriptor: MessageDescriptor<ExampleMessageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ExampleMessageProto",
                messageClass = ExampleMessageProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ExampleMessageProto.Companion::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(true),
                        jsonName = "id",
                        value = ExampleMessageProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = ExampleMessageProto.Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "name",
                        value = ExampleMessageProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = ExampleMessageProto.Companion::descriptor,
                        name = "fill_state",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(ExampleMessageProto.FillState.Companion, true),
                        jsonName = "fillState",
                        value = ExampleMessageProto::fillState
                    )
                )
            )
    }
}
