/*
 * Defines an immutable protobuf message, built on pbandk, that carries one string field named
 * surface. The companion's descriptor lists that field so the library can encode, decode, merge
 * and map it to JSON. Any wire fields the schema does not know are kept in unknownFields, so they
 * survive a decode and re-encode.
 */
package com.solveren.contracts.android.events.app.social_sharing

@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier"
)
@pbandk.Export
public data class SocialShareButtonTappedProto(
    public val surface: String = "",
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl to combine another message of this type with this one, returning
     * a new instance instead of changing either one.
     */
    public override operator fun plus(other: pbandk.Message?): SocialShareButtonTappedProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<SocialShareButtonTappedProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which works because every property is a val; an
     * empty surface with no unknown fields encodes to zero bytes.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<SocialShareButtonTappedProto> {
        public val defaultInstance: SocialShareButtonTappedProto by lazy { SocialShareButtonTappedProto() }
        /**
         * The library calls this to build an instance from a decoder; a field missing from the
         * input keeps its constructor default.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): SocialShareButtonTappedProto = SocialShareButtonTappedProto.decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<SocialShareButtonTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.social_sharing.SocialShareButtonTappedProto",
                messageClass = SocialShareButtonTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surface",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "surface",
                        value = SocialShareButtonTappedProto::surface
                    )
                )
            )
    }
}
