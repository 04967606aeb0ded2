/*
 * Defines a request message for the pbandk protobuf runtime. The outer message has one field,
 * number 1, which holds a nested Body that carries a string access code. The companion descriptors
 * map each field number and JSON name to a Kotlin property, and the library uses them to encode,
 * decode, merge and size the message. Wire fields that match no descriptor entry are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.fitness.service

import pbandk.Export

@Export
public data class GetRecommendedWorkoutVideosRequestProto(
    public val body: Body? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Uses the operator form so that a + b merges b into a through protoMergeImpl and returns a
     * new instance.
     */
    public override operator fun plus(other: pbandk.Message?): GetRecommendedWorkoutVideosRequestProto =
        protoMergeImpl(other)

    /**
     * The size is computed lazily, at most once per instance. Every property is a val, so the
     * cached value cannot go stale.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object.
     */
    public override val descriptor: pbandk.MessageDescriptor<GetRecommendedWorkoutVideosRequestProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetRecommendedWorkoutVideosRequestProto> {
        /**
         * Built on first access, with body left null and no unknown fields.
         */
        public val defaultInstance: GetRecommendedWorkoutVideosRequestProto by lazy { GetRecommendedWorkoutVideosRequestProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): GetRecommendedWorkoutVideosRequestProto =
            decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<GetRecommendedWorkoutVideosRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.fitness.service.GetRecommendedWorkoutVideosRequestProto",
                messageClass = GetRecommendedWorkoutVideosRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = GetRecommendedWorkoutVideosRequestProto::body
                    )
                )
            )
    }

    public data class Body(
        val accessCode: String = "",
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public override val descriptor: pbandk.MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            public override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.fitness.service.GetRecommendedWorkoutVideosRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        value = Body::accessCode
                    )
                )
            )
        }
    }
}
