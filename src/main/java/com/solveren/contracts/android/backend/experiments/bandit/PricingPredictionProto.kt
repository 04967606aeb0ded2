/*
 * Defines a four-field protobuf message for pbandk: growth user id, plan duration, price and
 * currency, with price carried as a string rather than a number. The companion's descriptor tells
 * pbandk how to encode, decode, merge and JSON-map each property. Wire fields that match none of
 * the four numbers are kept in unknownFields. Decoding enters through decodeWith on the companion.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.backend.experiments.bandit

@pbandk.Export
data class PricingPredictionProto(
    val growthUserId: String = "",
    val planDuration: Int = 0,
    val price: String = "",
    val currency: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl, so a null or empty other leaves these field values in
     * place.
     */
    override operator fun plus(other: pbandk.Message?): PricingPredictionProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access, which works only because every property is a val
     * and so cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<PricingPredictionProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<PricingPredictionProto> {
        /**
         * All fields here hold their defaults: empty strings and a plan duration of zero.
         */
        val defaultInstance: PricingPredictionProto by lazy { PricingPredictionProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PricingPredictionProto = PricingPredictionProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 4 fix the wire encoding, so changing one breaks decoding of data already
         * stored. Each field refers back through a property reference because the descriptor is
         * not yet assigned while its own list is being built.
         */
        override val descriptor: pbandk.MessageDescriptor<PricingPredictionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.PricingPredictionProto",
                messageCompanion = this,
                messageClass = PricingPredictionProto::class,
                fields =
                listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "growth_user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "growthUserId",
                        value = PricingPredictionProto::growthUserId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "plan_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "planDuration",
                        value = PricingPredictionProto::planDuration
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "price",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "price",
                        value = PricingPredictionProto::price
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "currency",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "currency",
                        value = PricingPredictionProto::currency
                    )
                )
            )
    }
}
