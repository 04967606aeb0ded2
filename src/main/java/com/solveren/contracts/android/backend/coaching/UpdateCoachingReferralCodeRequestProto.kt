/*
 * Models a request carrying a current and a new referral code as a protobuf message for the pbandk
 * runtime. The outer message wraps an optional Body, and Body holds the two string fields. Each
 * class hands merging to protoMergeImpl and decoding to decodeWithImpl. Each companion builds a
 * descriptor listing every field's number, proto name, JSON name and getter, which pbandk reads to
 * encode, decode and size the message.
 */
package com.solveren.contracts.android.backend.coaching

/**
 * Request object containing body fields to update coaching referral code.
 */
@pbandk.Export
data class UpdateCoachingReferralCodeRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl; the parameter is nullable, so a null argument must
     * be accepted.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused for this instance instead of being
     * recalculated on every encode.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion rather than keeping its
     * own copy.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Both codes default to an empty string, so Body() compares equal to defaultInstance.
     */
    data class Body(
        val currentReferralCode: String = "",
        val newReferralCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * The size is cached lazily, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Decoding is delegated to decodeWithImpl, which produces a Body from the decoder's
             * stream.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)
            /**
             * The default Body is built once, on first use, and shared afterwards.
             */
            val defaultInstance by lazy { Body() }
            /**
             * Field numbers 1 and 2 identify the codes on the wire, so renumbering them breaks
             * exchange with existing encoded data. Each field also carries an extra option entry
             * stored as an unknown field under key 1052.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    "noom_contracts.backend.coaching.UpdateCoachingReferralCodeRequestProto.Body",
                    Body::class,
                    Body.Companion,
                    listOf(
                    pbandk.FieldDescriptor(
                            messageDescriptor = Body.Companion::descriptor,
                            name = "current_referral_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "currentReferralCode",
                            value = Body::currentReferralCode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        ),
                    pbandk.FieldDescriptor(
                            messageDescriptor = Body.Companion::descriptor,
                            name = "new_referral_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "newReferralCode",
                            value = Body::newReferralCode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<UpdateCoachingReferralCodeRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = UpdateCoachingReferralCodeRequestProto.decodeWithImpl(u)
        /**
         * The empty request has a null body.
         */
        val defaultInstance by lazy { UpdateCoachingReferralCodeRequestProto() }
        /**
         * The single field, number 1, embeds Body through Body.Companion; a null body means the
         * field is absent.
         */
        override val descriptor: pbandk.MessageDescriptor<UpdateCoachingReferralCodeRequestProto> =
            pbandk.MessageDescriptor(
                "noom_contracts.backend.coaching.UpdateCoachingReferralCodeRequestProto",
                UpdateCoachingReferralCodeRequestProto::class,
                UpdateCoachingReferralCodeRequestProto.Companion,
                listOf(
                pbandk.FieldDescriptor(
                        messageDescriptor = UpdateCoachingReferralCodeRequestProto.Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = UpdateCoachingReferralCodeRequestProto::body
                    )
                )
            )
    }
}
