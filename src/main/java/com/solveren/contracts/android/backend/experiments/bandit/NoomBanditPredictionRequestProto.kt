/*
 * Describes a protobuf message for a bandit prediction request, where an optional Body carries a
 * bandit key and a oneof holding either pricing details or generic bandit properties. Each message
 * class has a companion object with a pbandk descriptor that lists field names, numbers, types and
 * JSON names, and pbandk works from these descriptors. The oneof is stored as one sealed-class
 * value, which the pricingDetails and banditProperties properties unwrap for the descriptors to
 * read. Fields that are not recognized are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.experiments.bandit

@pbandk.Export
public data class NoomBanditPredictionRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): NoomBanditPredictionRequestProto = protoMergeImpl(other)
    /**
     * Computed once per instance on first access, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the same descriptor from the companion object.
     */
    override val descriptor: pbandk.MessageDescriptor<NoomBanditPredictionRequestProto> get() = Companion.descriptor

    /**
     * A null requestParameters means neither oneof case is set.
     */
    public data class Body(
        public val banditKey: String = "",
        public val requestParameters: RequestParameters<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        // Oneof holding either the pricing details or the generic bandit properties.
        public sealed class RequestParameters<V>(value: V) : pbandk.Message.OneOf<V>(value) {
            /**
             * Wraps the value for field 2, pricing_details.
             */
            public class PricingDetails(pricingDetails: PricingBanditProto) :
                RequestParameters<PricingBanditProto>(pricingDetails)

            /**
             * Wraps the value for field 3, bandit_properties.
             */
            public class BanditProperties(banditProperties: GenericBanditPropertiesProto) :
                RequestParameters<GenericBanditPropertiesProto>(banditProperties)
        }

        /**
         * Yields null unless the oneof holds this case, so with requestParameters =
         * BanditProperties(x) this is null and banditProperties is x.
         */
        public val pricingDetails: PricingBanditProto?
            get() = (requestParameters as? RequestParameters.PricingDetails)?.value

        /**
         * Yields null unless the oneof holds BanditProperties.
         */
        public val banditProperties: GenericBanditPropertiesProto?
            get() = (requestParameters as? RequestParameters.BanditProperties)?.value

        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Supplies the default instance, decoding and the descriptor for Body.
         */
        public companion object : pbandk.Message.Companion<Body> {
            /**
             * Built on first use with an empty banditKey, a null requestParameters and no unknown
             * fields.
             */
            public val defaultInstance: Body by lazy { Body() }
            /**
             * Decoding is delegated to decodeWithImpl, which is driven by the descriptor below.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)
            /**
             * The field list declares numbers 1 to 3, and fields 2 and 3 are read through the
             * unwrapping properties instead of through requestParameters.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.experiments.bandit.NoomBanditPredictionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                            // Field 1 is a plain string, so leaving it unset reads back as the
                            // empty default.
                            this += pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "bandit_key",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "banditKey",
                                value = Body::banditKey
                            )
                            // oneofMember marks fields 2 and 3 as alternatives, so at most one of
                            // them holds a value at a time.
                            this += pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "pricing_details",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PricingBanditProto.Companion),
                                oneofMember = true,
                                jsonName = "pricingDetails",
                                value = Body::pricingDetails
                            )
                            // Field 3 reads through banditProperties, so it is null while pricing
                            // details are set.
                            this += pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "bandit_properties",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = GenericBanditPropertiesProto.Companion),
                                oneofMember = true,
                                jsonName = "banditProperties",
                                value = Body::banditProperties
                            )
                        }
                )
        }
    }

    /**
     * Supplies the default instance, decoding and the descriptor for the outer message.
     */
    public companion object : pbandk.Message.Companion<NoomBanditPredictionRequestProto> {
        /**
         * Built on first use with a null body.
         */
        public val defaultInstance: NoomBanditPredictionRequestProto by lazy { NoomBanditPredictionRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NoomBanditPredictionRequestProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<NoomBanditPredictionRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.NoomBanditPredictionRequestProto",
                messageClass = NoomBanditPredictionRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                        // Field 1 nests Body and decodes it through Body.Companion.
                        this += pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            jsonName = "body",
                            value = NoomBanditPredictionRequestProto::body
                        )
                    }
            )
    }
}
