/*
 * A protobuf message, built on the pbandk library, records a tap on a confirmation for swapping
 * one minicourse for another: which button was pressed, plus the names and ids of the source and
 * target minicourses. The five fields default to proto3 zero values (empty strings and enum number
 * 0), and unknownFields keeps entries that match no declared field. The companion's descriptor
 * ties each property to its field number and JSON name. pbandk reads that descriptor to encode,
 * decode and size the message. ButtonType is an open enum: numbers 0 to 3 map to singleton
 * objects, and any other number is wrapped in UNRECOGNIZED so the raw value is kept.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The buttonType default fromValue(0) resolves to UNKNOWN, because UNKNOWN is the entry with value
 * 0 in ButtonType.values.
 */
@Export
public data class MinicourseSwapConfirmationTappedProto(
    public val swapFromMinicourseName: String = "",
    public val swapToMinicourseName: String = "",
    public val buttonType: MinicourseSwapConfirmationTappedProto.ButtonType = MinicourseSwapConfirmationTappedProto.ButtonType.fromValue(0),
    public val swapFromMinicourseId: String = "",
    public val swapToMinicourseId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the argument may be null.
     */
    override operator fun plus(other: Message?): MinicourseSwapConfirmationTappedProto =
        protoMergeImpl(other)

    /**
     * Every property is a val, so the size computed on first access stays valid for the life of
     * the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * unknownFields takes part in equality, so two messages with identical known fields but
     * different unknown entries are not equal.
     */
    public override fun equals(other: Any?): Boolean =
        other is MinicourseSwapConfirmationTappedProto &&
            other.swapFromMinicourseName == swapFromMinicourseName &&
            other.swapToMinicourseName == swapToMinicourseName &&
            other.buttonType == buttonType &&
            other.swapFromMinicourseId == swapFromMinicourseId &&
            other.swapToMinicourseId == swapToMinicourseId &&
            other.unknownFields == unknownFields

    /**
     * Folds the same six properties that equals compares, using the usual multiply-by-31 chain, so
     * equal messages hash alike.
     */
    public override fun hashCode(): Int =
        ((((swapFromMinicourseName.hashCode() * 31 +
            swapToMinicourseName.hashCode()) * 31 +
            buttonType.hashCode()) * 31 +
            swapFromMinicourseId.hashCode()) * 31 +
            swapToMinicourseId.hashCode()) * 31 +
            unknownFields.hashCode()

    public override fun toString(): String =
        "MinicourseSwapConfirmationTappedProto(swapFromMinicourseName=$swapFromMinicourseName, swapToMinicourseName=$swapToMinicourseName, buttonType=$buttonType, swapFromMinicourseId=$swapFromMinicourseId, swapToMinicourseId=$swapToMinicourseId, unknownFields=$unknownFields)"

    /**
     * Every instance returns the one descriptor held by the companion.
     */
    public override val descriptor: MessageDescriptor<MinicourseSwapConfirmationTappedProto>
        get() = Companion.descriptor

    public sealed class ButtonType(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the numeric value, so two separately created UNRECOGNIZED(7)
         * instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is
            MinicourseSwapConfirmationTappedProto.ButtonType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Only UNRECOGNIZED has a null name, so for example value 9 prints as
         * MinicourseSwapConfirmationTappedProto.ButtonType.UNRECOGNIZED(value=9).
         */
        override fun toString(): String =
            "MinicourseSwapConfirmationTappedProto.ButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name is BUTTON_TYPE_UNKNOWN, not the object's name, so fromName("UNKNOWN") throws.
         */
        public object UNKNOWN : MinicourseSwapConfirmationTappedProto.ButtonType(0, "BUTTON_TYPE_UNKNOWN")

        public object SOUNDS_GOOD : MinicourseSwapConfirmationTappedProto.ButtonType(1, "SOUNDS_GOOD")

        public object NEVERMIND : MinicourseSwapConfirmationTappedProto.ButtonType(2, "NEVERMIND")

        public object CLOSE : MinicourseSwapConfirmationTappedProto.ButtonType(3, "CLOSE")

        /**
         * This case is not listed in values, so fromName can never return it.
         */
        public class UNRECOGNIZED(unrecognizedValue: Int) :
            MinicourseSwapConfirmationTappedProto.ButtonType(unrecognizedValue)

        public companion object : Message.Enum.Companion<MinicourseSwapConfirmationTappedProto.ButtonType> {
            /**
             * The list is built lazily on first use and holds only the four known constants.
             */
            public val values: List<MinicourseSwapConfirmationTappedProto.ButtonType> by lazy {
                listOf(
                    UNKNOWN,
                    SOUNDS_GOOD,
                    NEVERMIND,
                    CLOSE
                )
            }

            /**
             * fromValue(2) returns NEVERMIND. fromValue(9) finds no match and returns a new
             * UNRECOGNIZED(9) on every call.
             */
            public override fun fromValue(`value`: Int):
                MinicourseSwapConfirmationTappedProto.ButtonType = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this has no fallback: a name outside the four listed throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String):
                MinicourseSwapConfirmationTappedProto.ButtonType = values.find { it.name == name } ?:
                    throw IllegalArgumentException("No ButtonType with name: $name")
        }
    }

    public companion object :
        Message.Companion<MinicourseSwapConfirmationTappedProto> {
        /**
         * Built once on first access, with every field at its default.
         */
        public val defaultInstance: MinicourseSwapConfirmationTappedProto by lazy {
            MinicourseSwapConfirmationTappedProto()
        }

        /**
         * Decoding is delegated to decodeWithImpl, which is given the decoder u.
         */
        public override fun decodeWith(u: MessageDecoder):
            MinicourseSwapConfirmationTappedProto = decodeWithImpl(u)

        /**
         * Each field's messageDescriptor is passed as a property reference rather than a value,
         * because this descriptor is still being built when the field list is created. The field
         * numbers 1 to 5 and the snake_case names must stay as they are for encoded data to keep
         * decoding.
         */
        public override val descriptor:
            MessageDescriptor<MinicourseSwapConfirmationTappedProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.MinicourseSwapConfirmationTappedProto",
            messageCompanion = this,
            messageClass = MinicourseSwapConfirmationTappedProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "swap_from_minicourse_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "swapFromMinicourseName",
                    value =
                        MinicourseSwapConfirmationTappedProto::swapFromMinicourseName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "swap_to_minicourse_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "swapToMinicourseName",
                    value = MinicourseSwapConfirmationTappedProto::swapToMinicourseName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "button_type",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(MinicourseSwapConfirmationTappedProto.ButtonType),
                    jsonName = "buttonType",
                    value = MinicourseSwapConfirmationTappedProto::buttonType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "swap_from_minicourse_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "swapFromMinicourseId",
                    value = MinicourseSwapConfirmationTappedProto::swapFromMinicourseId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "swap_to_minicourse_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "swapToMinicourseId",
                    value = MinicourseSwapConfirmationTappedProto::swapToMinicourseId
                )
            )
        )
    }
}
