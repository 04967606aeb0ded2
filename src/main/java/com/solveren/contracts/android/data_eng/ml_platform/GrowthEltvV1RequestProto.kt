/*
 * Defines the request for the v1 ELTV model as immutable pbandk protobuf messages. An outer
 * message holds an optional model version and an optional nested Body with the user's features.
 * Each class's companion builds one descriptor that maps Kotlin properties to wire field numbers,
 * proto names and JSON names. Instances return that shared descriptor, and pbandk's encoding,
 * decoding, merging and sizing read it. Decoding starts at the companion's decodeWith, while plus
 * merges two instances into a new object.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.UnknownField

/**
 * Request for Growth ELTV v1 model.
 */
@Export data class GrowthEltvV1RequestProto(
    val body: Body? = null,
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null. The result is
     * a new instance, and this one cannot change because all its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): GrowthEltvV1RequestProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance reports the same schema
     * whatever its field values.
     */
    override val descriptor: pbandk.MessageDescriptor<GrowthEltvV1RequestProto> get() = Companion.descriptor
    /**
     * The encoded size in bytes comes from the default Message implementation on first access and
     * is then cached. The cache stays valid because the properties are read-only, and copy()
     * yields a fresh instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds the features sent to the model. Most fields are nullable and have presence tracking,
     * so null means absent rather than zero or empty. growthUserId is the exception: a non-null
     * String with a default and no presence flag. Constructor order differs from wire numbers;
     * billingInterval is declared second but is field 11.
     */
    @Export data class Body(
        val growthUserId: String = "",
        val billingInterval: BillingIntervalProto? = null,
        val acquisitionChannel: String? = null,
        val age: Double? = null,
        @Deprecated(message = "Field marked deprecated in noom_contracts/data_eng/ml_platform/ml_model_serving.proto") val billingCycleInMonths: Double? = null,
        val country: String? = null,
        val gender: String? = null,
        val isWinback: Boolean? = null,
        val planPriceUsd: Double? = null,
        val trialFeeUsdNet: Double? = null,
        val trialPeriodInDays: Double? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : pbandk.Message {
        /**
         * Uses the same merge path as the outer message, but typed to return Body.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        /**
         * Every Body instance shares the companion's descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Cached per instance, like the outer message's protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The outer descriptor passes this companion as
         * Type.Message(GrowthEltvV1RequestProto.Body), which lets the outer message describe and
         * decode its body field.
         */
        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built on first use, with every feature null and growthUserId at its default.
             */
            val defaultInstance: Body by lazy { Body() }
            /**
             * Entry point for decoding a Body from a pbandk decoder; decodeWithImpl does the work.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.GrowthEltvV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "growth_user_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "growthUserId",
                            value = Body::growthUserId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "acquisition_channel",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "acquisitionChannel",
                            value = Body::acquisitionChannel
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "age",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "age",
                            value = Body::age
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "billing_cycle_in_months",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "billingCycleInMonths",
                            value = Body::billingCycleInMonths,
                            options = pbandk.wkt.FieldOptions(deprecated = true)
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "country",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "country",
                            value = Body::country
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "gender",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "gender",
                            value = Body::gender
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "is_winback",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isWinback",
                            value = Body::isWinback
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "plan_price_usd",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "planPriceUsd",
                            value = Body::planPriceUsd
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "trial_fee_usd_net",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "trialFeeUsdNet",
                            value = Body::trialFeeUsdNet
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "trial_period_in_days",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "trialPeriodInDays",
                            value = Body::trialPeriodInDays
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "billing_interval",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Message(BillingIntervalProto),
                            jsonName = "billingInterval",
                            value = Body::billingInterval
                        )
                    )
                )
        }
    }

    /**
     * Companion for the outer message, holding its descriptor, default instance and decoding entry
     * point.
     */
    companion object : pbandk.Message.Companion<GrowthEltvV1RequestProto> {
        /**
         * The default request has no body and no model version.
         */
        val defaultInstance: GrowthEltvV1RequestProto by lazy { GrowthEltvV1RequestProto() }
        /**
         * Decodes a whole request through decodeWithImpl. Body uses its own decodeWith, reached
         * through the body field's message type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GrowthEltvV1RequestProto = GrowthEltvV1RequestProto.decodeWithImpl(u)

        /**
         * model_version is field 1 and body is field 2, the reverse of the constructor order. The
         * wire and JSON layouts follow these numbers, not the property order. Both properties
         * default to null: model_version through presence tracking, and body as an optional nested
         * message.
         */
        override val descriptor: pbandk.MessageDescriptor<GrowthEltvV1RequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.GrowthEltvV1RequestProto",
                messageClass = GrowthEltvV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = GrowthEltvV1RequestProto::modelVersion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(GrowthEltvV1RequestProto.Body),
                        jsonName = "body",
                        value = GrowthEltvV1RequestProto::body
                    )
                )
            )
    }
}
