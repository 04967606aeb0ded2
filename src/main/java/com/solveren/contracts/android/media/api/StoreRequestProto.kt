/*
 * Defines the immutable request message for storing one media resource, which holds a media type
 * enum and an original URL string. The companion's descriptor tells pbandk how the two properties
 * map to wire fields 1 and 2 and to their JSON names. Decoding goes through decodeWith and merging
 * through plus, both of which hand off to the matching Impl functions.
 */
package com.solveren.contracts.android.media.api

import com.solveren.contracts.android.media.MediaTypeProto
import pbandk.Export

/**
 * Request to store a media resource.
 */
@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
@Export
public data class StoreRequestProto(
        public val mediaType: MediaTypeProto.Value = MediaTypeProto.Value.fromValue(0),
        public val originalUrl: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance, because the data class has no mutable state.
     */
    override operator fun plus(other: pbandk.Message?): StoreRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<StoreRequestProto>
        get() = StoreRequestProto.descriptor
    /**
     * Caching the size works because every property is a val, so the encoded size cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<StoreRequestProto> {
        public val defaultInstance: StoreRequestProto by lazy { StoreRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): StoreRequestProto = decodeWithImpl(u)
        /**
         * Field numbers and names here must match the wire schema that peers use. With hasPresence
         * = false, an empty originalUrl cannot be told apart from an absent one, and a media type
         * of wire value 0 acts as the default.
         */
        override val descriptor: pbandk.MessageDescriptor<StoreRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.media.api.StoreRequestProto",
                messageClass = StoreRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "media_type",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Enum<MediaTypeProto.Value>(enumCompanion = MediaTypeProto.Value.Companion),
                                jsonName = "mediaType",
                                value = StoreRequestProto::mediaType
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "original_url",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "originalUrl",
                                value = StoreRequestProto::originalUrl
                        )
                )
        )
    }
}
