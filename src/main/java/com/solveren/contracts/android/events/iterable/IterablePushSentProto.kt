/*
 * Defines a protobuf message, built on pbandk, that records a sent push with three optional
 * fields: a numeric content id, an endpoint string and the rendered message text. Each field is
 * nullable, so an absent value stays distinct from zero or an empty string. The companion's
 * descriptor ties each property to its field number, wire type and JSON name. Decoding and merging
 * delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.iterable

@pbandk.Export
public data class IterablePushSentProto(
    public val iterableContentId: Long? = null,
    public val platformEndpoint: String? = null,
    public val renderedPushMessage: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Every instance returns the companion's single descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<IterablePushSentProto>
        get() = Companion.descriptor
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance;
     * other may be null.
     */
    override operator fun plus(other: pbandk.Message?): IterablePushSentProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<IterablePushSentProto> {
        /**
         * Built lazily, with all three fields null and no unknown fields.
         */
        public val defaultInstance: IterablePushSentProto by lazy { IterablePushSentProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IterablePushSentProto = IterablePushSentProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 and the names are the wire and JSON contract, so renumbering breaks
         * reading existing data; iterable_content_id is an unsigned 64-bit field held in a Long,
         * so values above Long.MAX_VALUE read as negative.
         */
        override val descriptor: pbandk.MessageDescriptor<IterablePushSentProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.iterable.IterablePushSentProto",
                messageClass = IterablePushSentProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "iterable_content_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.UInt64(hasPresence = true),
                        jsonName = "iterableContentId",
                        value = IterablePushSentProto::iterableContentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "platform_endpoint",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "platformEndpoint",
                        value = IterablePushSentProto::platformEndpoint
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rendered_push_message",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "renderedPushMessage",
                        value = IterablePushSentProto::renderedPushMessage
                    )
                )
            )
    }
}
