/*
 * Holds the protobuf response message: a list of NotificationRecordV2Proto records as field 1,
 * plus optional next and previous page URLs as fields 2 and 3. Any fields it does not recognise
 * are kept in unknownFields. A null URL means that field was absent on the wire. As in the request
 * type, merging, decoding and sizing are all driven by the companion's descriptor.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so an empty message decodes to an empty list and two null URLs.
 */
@Export
data class GetNotificationsV2ResponseProto(
    val result: List<NotificationRecordV2Proto> = emptyList(), // 1
    val nextPageUrl: String? = null, // 2
    val previousPageUrl: String? = null, // 3
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging runs through protoMergeImpl; under protobuf merge rules, the records of the repeated
     * result field are appended rather than replaced.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access, so the nested records are only sized once; this relies on the
     * instance being immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetNotificationsV2ResponseProto> {
        val defaultInstance by lazy { GetNotificationsV2ResponseProto() }
        /**
         * Entry point that the library calls to decode this message; it hands the decoder to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = GetNotificationsV2ResponseProto.decodeWithImpl(u)

        /**
         * Repeated(Message(...)) makes field 1 a list of embedded records, read through
         * NotificationRecordV2Proto's companion. Both URL fields use String(true), so, unlike
         * access_code in the request, they keep presence and null stays distinct from an empty
         * string.
         */
        override val descriptor: MessageDescriptor<GetNotificationsV2ResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.community.api.GetNotificationsV2ResponseProto",
                GetNotificationsV2ResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "result",
                        1,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(
                                NotificationRecordV2Proto.Companion
                            )
                        ),
                        GetNotificationsV2ResponseProto::result,
                        jsonName = "result"
                    ),

                    FieldDescriptor(
                        Companion::descriptor,
                        "next_page_url",
                        2,
                        FieldDescriptor.Type.Primitive.String(true),
                        GetNotificationsV2ResponseProto::nextPageUrl,
                        jsonName = "nextPageUrl"
                    ),

                    FieldDescriptor(
                        Companion::descriptor,
                        "previous_page_url",
                        3,
                        FieldDescriptor.Type.Primitive.String(true),
                        GetNotificationsV2ResponseProto::previousPageUrl,
                        jsonName = "previousPageUrl"
                    )
                )
            )
    }
}
