/*
 * Describes a meal-logging response message for the pbandk protobuf runtime: an immutable data
 * class with four fields, a nested ErrorDetails message, and an ErrorCode enum nested inside that.
 * Each companion object supplies a descriptor that links every field's name, wire number, type and
 * property accessor. pbandk uses these descriptors to encode, decode and map fields to JSON names.
 * decodeWith hands decoding to decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export

@Export
public data class MealLoggingV2ResponseProto(
    @Deprecated(message = "Field marked deprecated in noom_contracts/data_eng/ml_platform/ml_model_serving.proto")
    public val ediblesWithPortions: List<EdibleWithPortionProto> = emptyList(),
    public val requestId: String = "",
    public val error: MealLoggingV2ResponseProto.ErrorDetails? = null,
    public val mealLoggingItems: List<MealLoggingItemProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one and returns a MealLoggingV2ResponseProto. Because every
     * property is a val, the merge result must be a separate instance.
     */
    override operator fun plus(other: pbandk.Message?): MealLoggingV2ResponseProto = protoMergeImpl(other)
    /**
     * The size is worked out once by the base implementation, on first access, and reused after
     * that for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class ErrorDetails(
        public val errorCode: MealLoggingV2ResponseProto.ErrorDetails.ErrorCode = MealLoggingV2ResponseProto.ErrorDetails.ErrorCode.fromValue(0),
        public val errorMessage: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ErrorDetails = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Equality and hashing use only the numeric value. So UNRECOGNIZED(1) equals
         * GUARDRAIL_ACTIVATED, and two separate UNRECOGNIZED(7) instances are equal.
         */
        public sealed class ErrorCode(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            override fun equals(other: Any?): Boolean = other is ErrorCode && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * A code with no name prints as UNRECOGNIZED, for example
             * "...ErrorCode.UNRECOGNIZED(value=7)".
             */
            override fun toString(): String = "MealLoggingV2ResponseProto.ErrorDetails.ErrorCode.${name ?: "UNRECOGNIZED"}(value=$value)"

            public object UNKNOWN : MealLoggingV2ResponseProto.ErrorDetails.ErrorCode(0, "UNKNOWN")

            public object GUARDRAIL_ACTIVATED : MealLoggingV2ResponseProto.ErrorDetails.ErrorCode(1, "GUARDRAIL_ACTIVATED")

            public object NO_FOOD_DETECTED : MealLoggingV2ResponseProto.ErrorDetails.ErrorCode(2, "NO_FOOD_DETECTED")

            /**
             * Carries a wire value that matches no named code, so the number is kept and not lost.
             * It has no name.
             */
            public class UNRECOGNIZED(value: Int) : MealLoggingV2ResponseProto.ErrorDetails.ErrorCode(value)

            public companion object : pbandk.Message.Enum.Companion<MealLoggingV2ResponseProto.ErrorDetails.ErrorCode> {
                /**
                 * Holds only the three named codes; both lookups below search this list.
                 */
                public val values: List<MealLoggingV2ResponseProto.ErrorDetails.ErrorCode> by lazy { listOf(UNKNOWN, GUARDRAIL_ACTIVATED, NO_FOOD_DETECTED) }
                /**
                 * For example, 2 returns NO_FOOD_DETECTED, and 9 returns a new UNRECOGNIZED(9).
                 */
                override fun fromValue(value: Int): MealLoggingV2ResponseProto.ErrorDetails.ErrorCode = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue, this throws for a name not in the list. That includes
                 * "UNRECOGNIZED", because that class is not in values.
                 */
                override fun fromName(name: String): MealLoggingV2ResponseProto.ErrorDetails.ErrorCode = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ErrorCode with name: $name")
            }
        }

        public companion object : pbandk.Message.Companion<MealLoggingV2ResponseProto.ErrorDetails> {
            /**
             * Built lazily on first use from the all-default constructor.
             */
            public val defaultInstance: MealLoggingV2ResponseProto.ErrorDetails by lazy { MealLoggingV2ResponseProto.ErrorDetails() }
            override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingV2ResponseProto.ErrorDetails = MealLoggingV2ResponseProto.ErrorDetails.decodeWithImpl(u)

            /**
             * Field numbers are the protobuf wire tags. Changing one breaks compatibility with
             * data already encoded under the old number.
             */
            override val descriptor: pbandk.MessageDescriptor<MealLoggingV2ResponseProto.ErrorDetails> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV2ResponseProto.ErrorDetails",
                messageClass = MealLoggingV2ResponseProto.ErrorDetails::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MealLoggingV2ResponseProto.ErrorDetails.ErrorCode.Companion),
                            jsonName = "errorCode",
                            value = MealLoggingV2ResponseProto.ErrorDetails::errorCode
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error_message",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "errorMessage",
                            value = MealLoggingV2ResponseProto.ErrorDetails::errorMessage
                        )
                    )
                }
            )
        }
    }

    public companion object : pbandk.Message.Companion<MealLoggingV2ResponseProto> {
        public val defaultInstance: MealLoggingV2ResponseProto by lazy { MealLoggingV2ResponseProto() }
        /**
         * Decoding goes through the same descriptor-driven helper as ErrorDetails.decodeWith.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingV2ResponseProto = MealLoggingV2ResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MealLoggingV2ResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV2ResponseProto",
            messageClass = MealLoggingV2ResponseProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "edibles_with_portions",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<EdibleWithPortionProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = EdibleWithPortionProto.Companion)),
                        jsonName = "ediblesWithPortions",
                        value = MealLoggingV2ResponseProto::ediblesWithPortions,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = MealLoggingV2ResponseProto::requestId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingV2ResponseProto.ErrorDetails.Companion),
                        jsonName = "error",
                        value = MealLoggingV2ResponseProto::error
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_logging_items",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<MealLoggingItemProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MealLoggingItemProto.Companion)),
                        jsonName = "mealLoggingItems",
                        value = MealLoggingV2ResponseProto::mealLoggingItems
                    )
                )
            }
        )
    }
}
