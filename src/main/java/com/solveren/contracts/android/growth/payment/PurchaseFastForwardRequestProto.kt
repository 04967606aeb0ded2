/*
 * Defines an immutable protobuf request message, built on the pbandk library, whose only field
 * wraps a nested Body that holds a plan ID, a trial fee, a language and three optional country or
 * discount strings. Each class pairs its data with a companion descriptor that lists field
 * numbers, wire types and JSON names. Decoding runs through the companion's decodeWith, merging
 * runs through plus, and wire size comes from the descriptor-driven super.protoSize. Fields not
 * listed in a descriptor are kept in unknownFields so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.growth.payment

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * @property body Body of the request
 */
@Export
public data class PurchaseFastForwardRequestProto(
    public val body: PurchaseFastForwardRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with other through the generated protoMergeImpl; a null other is
     * passed along to that helper.
     */
    public override operator fun plus(other: Message?): PurchaseFastForwardRequestProto =
        protoMergeImpl(other)

    /**
     * Computed once per instance on first read, which holds because every property is a val and
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    /**
     * @property noomPlanId Noom Plan ID
     * @property upsellDiscountCode Discount code to be used for the purchase
     * @property countryCode User country code
     * @property curriculumCountryCode Curriculum country code
     */
    public data class Body(
        public val noomPlanId: String = "",
        public val trialFee: Double = 0.0,
        public val language: String = "",
        public val upsellDiscountCode: String? = null,
        public val countryCode: String? = null,
        public val curriculumCountryCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges another Body into this one with the same helper pattern as the outer message.
         */
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        /**
         * Cached the same way as the outer size, since Body is immutable too.
         */
        override val protoSize: Int by lazy {
            super.protoSize
        }

        public companion object : Message.Companion<Body> {
            /**
             * Created lazily on first access, with every field at its declared default.
             */
            public val defaultInstance: Body by lazy {
                Body()
            }

            /**
             * Reads fields by number from the decoder; numbers the descriptor lacks end up in
             * unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers one to six are the wire identity, so renumbering breaks existing
             * payloads. Fields with hasPresence=false are the non-null properties, and their
             * defaults ("" or 0.0) are left off the wire. The three nullable strings have
             * hasPresence=true, so null means absent while "" is still sent. For example,
             * countryCode="" is encoded, but language="" is not. The options on fields one and
             * three hold extension number 1052 as an unknown field.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(fullName="noom_contracts.growth.payment.PurchaseFastForwardRequestProto.Body",
                    messageClass=Body::class, messageCompanion=this,
                    fields=listOf(FieldDescriptor(messageDescriptor=this::descriptor, name="noom_plan_id",
                    number=1, type=FieldDescriptor.Type.Primitive.String(hasPresence=false),
                    jsonName="noomPlanId", value=Body::noomPlanId,
                    options=FieldOptions(
                        unknownFields = mapOf(1052 to
                                UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )), FieldDescriptor(messageDescriptor=this::descriptor, name="trial_fee", number=2,
                    type=FieldDescriptor.Type.Primitive.Double(hasPresence=false), jsonName="trialFee",
                    value=Body::trialFee), FieldDescriptor(messageDescriptor=this::descriptor,
                    name="language", number=3, type=FieldDescriptor.Type.Primitive.String(hasPresence=false),
                    jsonName="language", value=Body::language,
                    options=FieldOptions(
                        unknownFields = mapOf(1052 to
                                UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                    )), FieldDescriptor(messageDescriptor=this::descriptor, name="upsell_discount_code",
                    number=4, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                    jsonName="upsellDiscountCode", value=Body::upsellDiscountCode),
                    FieldDescriptor(messageDescriptor=this::descriptor, name="country_code",
                    number=5, type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="countryCode",
                    value=Body::countryCode),
                    FieldDescriptor(messageDescriptor=this::descriptor, name="curriculum_country_code",
                    number=6, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
                    jsonName="curriculumCountryCode", value=Body::curriculumCountryCode)))
        }
    }

    /**
     * Plays the same role for the outer message as the Body companion does for Body.
     */
    public companion object : Message.Companion<PurchaseFastForwardRequestProto> {
        public val defaultInstance: PurchaseFastForwardRequestProto by lazy {
            PurchaseFastForwardRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): PurchaseFastForwardRequestProto =
            PurchaseFastForwardRequestProto.decodeWithImpl(u)

        /**
         * Uses the this::descriptor reference so each field can point back to a descriptor that is
         * still being built. Body is field one and is typed as a nested message through Body's
         * companion.
         */
        override val descriptor: MessageDescriptor<PurchaseFastForwardRequestProto> =
            MessageDescriptor(fullName="noom_contracts.growth.payment.PurchaseFastForwardRequestProto",
                messageClass=PurchaseFastForwardRequestProto::class, messageCompanion=this,
                fields=listOf(FieldDescriptor(messageDescriptor=this::descriptor,
                name="body", number=1, type=FieldDescriptor.Type.Message(messageCompanion=Body),
                jsonName="body", value=PurchaseFastForwardRequestProto::body)))
    }
}
