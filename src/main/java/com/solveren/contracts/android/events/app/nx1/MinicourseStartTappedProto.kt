/*
 * Defines a protobuf event message, built on pbandk, that holds a button kind and a string
 * identifier. The data class stores the field values. The companion's descriptor lists each field
 * with its number, JSON name and getter, which pbandk's encode, decode, merge and size helpers
 * read. The nested sealed enum maps wire integers to named objects and keeps unlisted integers as
 * UNRECOGNIZED instead of failing, so decoding a value this code doesn't list does not throw.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class MinicourseStartTappedProto(
    val buttonType: ButtonType = MinicourseStartTappedProto.ButtonType.fromValue(0),
    val minicourseId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MinicourseStartTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MinicourseStartTappedProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class ButtonType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals START, and two
         * UNRECOGNIZED with the same number are equal.
         */
        public override fun equals(other: Any?): Boolean = other is ButtonType && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "MinicourseStartTappedProto.ButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"
        public object UNKNOWN : ButtonType(0, "BUTTON_TYPE_UNKNOWN")
        public object SWAP : ButtonType(1, "SWAP")
        public object START : ButtonType(2, "START")
        public object RETAKE : ButtonType(3, "RETAKE")
        /**
         * Holds any integer not listed in values; its name stays null, so toString prints
         * UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : ButtonType(value)

        public companion object : Message.Enum.Companion<ButtonType> {
            public val values: List<ButtonType> by lazy { listOf(UNKNOWN, SWAP, START, RETAKE) }
            /**
             * Linear search over the four listed constants: fromValue(3) gives RETAKE,
             * fromValue(7) gives UNRECOGNIZED(7), and the field default fromValue(0) gives
             * UNKNOWN.
             */
            public override fun fromValue(value: Int): ButtonType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unlisted name throws. Matching uses the proto name, so UNKNOWN
             * is found by BUTTON_TYPE_UNKNOWN, not by UNKNOWN.
             */
            public override fun fromName(name: String): ButtonType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ButtonType with name: $name")
        }
    }

    public companion object : Message.Companion<MinicourseStartTappedProto> {
        /**
         * Built lazily with all defaults: UNKNOWN button, empty id and no unknown fields.
         */
        public val defaultInstance: MinicourseStartTappedProto by lazy { MinicourseStartTappedProto() }
        public override fun decodeWith(u: MessageDecoder): MinicourseStartTappedProto = MinicourseStartTappedProto.decodeWithImpl(u)

        /**
         * Each field descriptor takes a property reference to this descriptor, so fields can point
         * back to it while it is still being built.
         */
        public override val descriptor: MessageDescriptor<MinicourseStartTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.MinicourseStartTappedProto",
            messageClass = MinicourseStartTappedProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Field 1 is an enum resolved through ButtonType.Companion. Both fields carry the
                // same option entry under number 60000, kept as an unknown field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "button_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MinicourseStartTappedProto.ButtonType.Companion),
                        jsonName = "buttonType",
                        value = MinicourseStartTappedProto::buttonType,
                        options = FieldOptions(
                            unknownFields = mapOf(60000 to UnknownField(60000, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "minicourse_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "minicourseId",
                        value = MinicourseStartTappedProto::minicourseId,
                        options = FieldOptions(
                            unknownFields = mapOf(60000 to UnknownField(60000, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
            }
        )
    }
}
