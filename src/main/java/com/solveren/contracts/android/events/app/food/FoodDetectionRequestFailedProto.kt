/*
 * Describes a failed food-detection request as a pbandk protobuf message: a failure reason, the
 * input type sent and an optional error code. The companion's descriptor maps each property to its
 * field number and JSON name, and decoding and merging go through it. Error is an open enum:
 * numbers without a known constant still decode, wrapped in UNRECOGNIZED.
 */
package com.solveren.contracts.android.events.app.food

import pbandk.Export

@Export
public data class FoodDetectionRequestFailedProto(
    val error: Error = Error.fromValue(0),
    val detectionInputType: FoodEnumsProto.DetectRequestInputType = FoodEnumsProto.DetectRequestInputType.fromValue(0),
    val errorCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The right-hand message's fields are merged into a new message; this one is not modified.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first use, which is sound only because every property is a read-only
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    public sealed class Error(override val value: Int, override val name: kotlin.String? = null) :
        pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals INAPPROPRIATE even
         * though it has no name.
         */
        override fun equals(other: kotlin.Any?) = other is Error && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "FoodDetectionRequestFailedProto.Error.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Error(0, "UNKNOWN")
        public object INAPPROPRIATE : Error(1, "INAPPROPRIATE")
        public object NETWORK_ERROR : Error(2, "NETWORK_ERROR")
        public object NO_INGREDIENTS_DETECTED : Error(3, "NO_INGREDIENTS_DETECTED")
        /**
         * Keeps numbers with no named constant, so they survive a decode and re-encode; its name
         * is null.
         */
        public class UNRECOGNIZED(value: Int) : Error(value)

        public companion object : pbandk.Message.Enum.Companion<Error> {
            /**
             * Holds only the named constants, so lookups by number or name never return
             * UNRECOGNIZED from this list.
             */
            public val values: kotlin.collections.List<Error> by lazy {
                listOf(
                    UNKNOWN,
                    INAPPROPRIATE,
                    NETWORK_ERROR,
                    NO_INGREDIENTS_DETECTED
                )
            }

            /**
             * Never fails: fromValue(2) gives NETWORK_ERROR, while fromValue(9) gives a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No Error with name: $name"
                )
        }
    }

    public companion object :
        pbandk.Message.Companion<FoodDetectionRequestFailedProto> {
        /**
         * Every field keeps its default: UNKNOWN error, input type number 0 and a null errorCode.
         */
        public val defaultInstance by lazy { FoodDetectionRequestFailedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = FoodDetectionRequestFailedProto.decodeWithImpl(u)

        /**
         * Fields are listed by number, which differs from the constructor order; each passes
         * this::descriptor as a reference because descriptor is still unassigned while this list
         * is built.
         */
        override val descriptor: pbandk.MessageDescriptor<FoodDetectionRequestFailedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.food.FoodDetectionRequestFailedProto",
                messageClass = FoodDetectionRequestFailedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Error),
                        jsonName = "error",
                        value = FoodDetectionRequestFailedProto::error
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "error_code",
                        number = 2,
                        type =
                        pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorCode",
                        value = FoodDetectionRequestFailedProto::errorCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "detection_input_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.DetectRequestInputType),
                        jsonName = "detectionInputType",
                        value = FoodDetectionRequestFailedProto::detectionInputType
                    )
                )
            )
    }
}
