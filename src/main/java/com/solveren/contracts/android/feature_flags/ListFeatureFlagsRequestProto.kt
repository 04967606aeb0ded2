/*
 * Describes a request message with two boolean fields and gives the pbandk runtime the metadata it
 * needs to encode, decode and merge it. The companion's descriptor maps each property to its field
 * number, wire type and JSON name. The plus operator delegates merging to protoMergeImpl, and the
 * companion's decodeWith delegates decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListFeatureFlagsRequestProto(
    public val includeArchived: Boolean = false,
    public val bypassCache: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ListFeatureFlagsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ListFeatureFlagsRequestProto>
        get() = ListFeatureFlagsRequestProto.descriptor

    /**
     * Computed once on first access; caching is possible because every property is a val and the
     * instance cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ListFeatureFlagsRequestProto> {
        /**
         * Built on first use and shared by every caller, so each caller gets the same all-default
         * object.
         */
        public val defaultInstance: ListFeatureFlagsRequestProto by lazy { ListFeatureFlagsRequestProto() }
        override fun decodeWith(u: MessageDecoder): ListFeatureFlagsRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListFeatureFlagsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.ListFeatureFlagsRequestProto",
                messageClass = ListFeatureFlagsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "include_archived",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "includeArchived",
                        value = ListFeatureFlagsRequestProto::includeArchived
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bypass_cache",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "bypassCache",
                        value = ListFeatureFlagsRequestProto::bypassCache
                    )
                )
            )
    }
}
