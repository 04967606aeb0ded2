/*
 * Defines an immutable pbandk protocol-buffer message for a media store task, made of an id, a
 * status, a media type, an optional url and any unknown fields kept from decoding. The companion's
 * descriptor links each property to its wire number and JSON name. Decoding goes through the
 * companion's decodeWith, and merging goes through the plus operator; both hand off to helper
 * functions defined beside this class.
 */
package com.solveren.contracts.android.media.task

/**
 * id, status and type fall back to an empty string and the values fromValue(0) returns, while url
 * is nullable, so null marks it as unset.
 */
@pbandk.Export
@kotlin.Suppress(names = ["UNCHECKED_CAST", "DEPRECATION_ERROR"])
public data class StoreTaskProto(
    public val id: kotlin.String = "",
    public val status: com.solveren.contracts.android.media.StatusProto.Value = com.solveren.contracts.android.media.StatusProto.Value.fromValue(0),
    public val type: com.solveren.contracts.android.media.MediaTypeProto.Value = com.solveren.contracts.android.media.MediaTypeProto.Value.fromValue(0),
    public val url: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = kotlin.collections.emptyMap()
) : pbandk.Message {
    /**
     * Takes id, status and type from other and keeps this url only when other's url is null; a
     * null or non-StoreTaskProto argument returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): StoreTaskProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<StoreTaskProto> get() = Companion.descriptor
    /**
     * Computed once on first read and then reused, which works because every property is a val and
     * any change needs a new copy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<StoreTaskProto> {
        /**
         * A single shared instance holding every default value, created lazily and handed out by
         * orDefault when given null.
         */
        public val defaultInstance: StoreTaskProto by lazy { StoreTaskProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): StoreTaskProto = decodeWithImpl(u)

        /**
         * Field numbers here must match the when branches in decodeWithImpl, because decoding
         * casts each value by its number; only url is declared with presence, which matches its
         * nullable type.
         */
        override val descriptor: pbandk.MessageDescriptor<StoreTaskProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.media.task.StoreTaskProto",
                messageClass = StoreTaskProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "id",
                        value = StoreTaskProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.media.StatusProto.Value.Companion, hasPresence = false),
                        jsonName = "status",
                        value = StoreTaskProto::status
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.media.MediaTypeProto.Value.Companion, hasPresence = false),
                        jsonName = "type",
                        value = StoreTaskProto::type
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "url",
                        value = StoreTaskProto::url
                    )
                )
            )
    }
}
