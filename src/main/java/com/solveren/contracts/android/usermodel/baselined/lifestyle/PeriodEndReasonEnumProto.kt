/*
 * Models a message with one optional enum field, number 1, naming why periods ended, and its enum
 * type of seven named codes plus an UNRECOGNIZED holder for any other integer. The companion's
 * descriptor maps that field to the value property so the pbandk runtime can read and write it,
 * and decodeWith and plus hand off to decodeWithImpl and protoMergeImpl. Instances are immutable,
 * so merging builds a new copy.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class PeriodEndReasonEnumProto(
    public val `value`: Value? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Values set in other override this one's; a null or non-PeriodEndReasonEnumProto argument
     * returns this unchanged.
     */
    override operator fun plus(other: Message?): PeriodEndReasonEnumProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PeriodEndReasonEnumProto>
        get() = Companion.descriptor

    /**
     * Computed once on first use, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The private constructor limits subclasses to the nested objects and UNRECOGNIZED.
     */
    public abstract class Value private constructor(
        public override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(3) equals NO_UTERUS.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has no name, so UNRECOGNIZED(9) prints as
         * PeriodEndReasonEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String =
            "PeriodEndReasonEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object MENOPAUSE : Value(1, "MENOPAUSE")

        public object HORMONAL_CONTRACEPTIVE : Value(2, "HORMONAL_CONTRACEPTIVE")

        public object NO_UTERUS : Value(3, "NO_UTERUS")

        public object OTHER : Value(4, "OTHER")

        public object NOT_SURE : Value(5, "NOT_SURE")

        public object PREFER_NOT_TO_ANSWER : Value(6, "PREFER_NOT_TO_ANSWER")

        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    MENOPAUSE,
                    HORMONAL_CONTRACEPTIVE,
                    NO_UTERUS,
                    OTHER,
                    NOT_SURE,
                    PREFER_NOT_TO_ANSWER
                )
            }

            /**
             * Never throws: 4 gives OTHER, while 9 gives a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(
                    value
                )

            /**
             * Matches names exactly; any other name, including UNRECOGNIZED, throws.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
        }
    }

    public companion object : Message.Companion<PeriodEndReasonEnumProto> {
        /**
         * Both fields at their defaults: value null and no unknown fields.
         */
        public val defaultInstance: PeriodEndReasonEnumProto by lazy { PeriodEndReasonEnumProto() }
        /**
         * hasPresence lets a null value mean the field was absent, kept apart from an explicit
         * UNKNOWN (0).
         */
        override val descriptor: MessageDescriptor<PeriodEndReasonEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.lifestyle.PeriodEndReasonEnumProto",
                messageClass = PeriodEndReasonEnumProto::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion, hasPresence = true),
                        jsonName = "value",
                        value = PeriodEndReasonEnumProto::value,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608 to UnknownField(
                                    20210608,
                                    listOf(
                                        UnknownField.Value(2, byteArrayOf(2, 8, 1))
                                    )
                                )
                            )
                        )
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): PeriodEndReasonEnumProto = decodeWithImpl(u)
    }
}
