/*
 * Defines an immutable protobuf request message whose single string field, userAccessCode, is
 * field 1 and defaults to the empty string. The companion's descriptor maps the wire name
 * user_access_code and the JSON name userAccessCode onto that property. decodeWith builds
 * instances, plus merges two messages, and protoSize is cached per instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetMaintenanceCommunityRequestProto(
    public val userAccessCode: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merge is handed to protoMergeImpl, and the result is typed as this class.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?):
        GetMaintenanceCommunityRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMaintenanceCommunityRequestProto> get() =
        Companion.descriptor
    /**
     * The size is computed once, on first access, then reused.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<GetMaintenanceCommunityRequestProto> {
        /**
         * The descriptor keeps the snake_case proto name and the camelCase JSON name apart.
         * Renaming either one changes which key or tag matches this property.
         */
        override val descriptor: MessageDescriptor<GetMaintenanceCommunityRequestProto> =
            MessageDescriptor(
                fullName =
                        "noom_contracts.backend.community.api.GetMaintenanceCommunityRequestProto",
                messageClass = GetMaintenanceCommunityRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GetMaintenanceCommunityRequestProto::userAccessCode
                    )
                )
            )

        /**
         * Lazily created instance holding the empty-string default.
         */
        public val defaultInstance: GetMaintenanceCommunityRequestProto by lazy {
            GetMaintenanceCommunityRequestProto()
        }
        /**
         * Decoding is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder):
            GetMaintenanceCommunityRequestProto = decodeWithImpl(u)
    }
}
