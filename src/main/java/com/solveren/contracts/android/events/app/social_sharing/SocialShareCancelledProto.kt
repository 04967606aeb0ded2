/*
 * Holds a cancelled-share event as a pbandk protobuf message whose only declared field is the
 * string surface. Encoding, decoding and merging all go through the companion descriptor below.
 * Fields that this schema does not declare are carried in unknownFields, so they are not lost when
 * a message is passed on.
 */
package com.solveren.contracts.android.events.app.social_sharing

@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier"
)
@pbandk.Export
public data class SocialShareCancelledProto(
    public val surface: String = "",
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new message built by protoMergeImpl from this one and other, leaving both inputs
     * unchanged.
     */
    public override operator fun plus(other: pbandk.Message?): SocialShareCancelledProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<SocialShareCancelledProto> get() = Companion.descriptor
    /**
     * Cached after the first computation, which works because the instance cannot change
     * afterwards.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SocialShareCancelledProto> {
        /**
         * Created only on first access and then shared; it equals a freshly constructed message
         * with an empty surface.
         */
        public val defaultInstance: SocialShareCancelledProto by lazy { SocialShareCancelledProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): SocialShareCancelledProto = SocialShareCancelledProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<SocialShareCancelledProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.social_sharing.SocialShareCancelledProto",
                messageClass = SocialShareCancelledProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surface",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "surface",
                        value = SocialShareCancelledProto::surface
                    )
                )
            )
    }
}
