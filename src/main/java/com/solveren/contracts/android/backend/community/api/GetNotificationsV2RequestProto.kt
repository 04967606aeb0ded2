/*
 * Holds a protobuf request message with an access code string as field 1 and an optional page
 * number as field 2. Any fields it does not recognise are kept in unknownFields. The companion's
 * descriptor maps each property to its wire number, type and JSON name, and the merge, decode and
 * size members all work from that table.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNotificationsV2RequestProto(
    val accessCode: String = "", // 1
    val page: Int? = null, // 2
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with other is handed to protoMergeImpl, which follows the field table in the
     * companion descriptor.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy, so the encoded size is computed at most once per instance; this holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetNotificationsV2RequestProto> {
        /**
         * Shared all-default instance, with an empty access code and a null page.
         */
        val defaultInstance by lazy { GetNotificationsV2RequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetNotificationsV2RequestProto.decodeWithImpl(u)

        /**
         * String(false) gives access_code no presence, so an empty string is treated as unset;
         * Int32(true) keeps presence for page, so null means the field was absent.
         */
        override val descriptor: MessageDescriptor<GetNotificationsV2RequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.GetNotificationsV2RequestProto",
                GetNotificationsV2RequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        GetNotificationsV2RequestProto::accessCode,
                        jsonName = "accessCode"
                    ),

                    FieldDescriptor(
                        Companion::descriptor,
                        "page",
                        2,
                        FieldDescriptor.Type.Primitive.Int32(true),
                        GetNotificationsV2RequestProto::page,
                        jsonName = "page"
                    )
                )
            )
    }
}
