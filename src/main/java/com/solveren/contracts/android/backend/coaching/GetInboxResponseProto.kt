/*
 * Models a paged inbox response as a pbandk protobuf message. The data class holds the decoded
 * values, and the companion's descriptor ties each property to its wire field number and JSON
 * name. Decoding enters through the companion's decodeWith and merging through plus, which hand
 * off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A response with a list of inbox records and an optional token for the following page.
 */
@Export
public data class GetInboxResponseProto(
    public val records: List<InboxRecordProto> = listOf(),
    public val afterPageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is left entirely to protoMergeImpl; the nullable parameter means callers may pass
     * null.
     */
    public override operator fun plus(other: Message?): GetInboxResponseProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<GetInboxResponseProto> get() = Companion.descriptor

    public companion object : Message.Companion<GetInboxResponseProto> {
        /**
         * Built on first access and then reused; it has empty records, a null token and no unknown
         * fields.
         */
        public val defaultInstance: GetInboxResponseProto by lazy { GetInboxResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetInboxResponseProto = GetInboxResponseProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are what encoded bytes carry, so renumbering breaks reading
         * existing data. Presence on after_page_token keeps null (absent) distinct from an empty
         * string.
         */
        override val descriptor: MessageDescriptor<GetInboxResponseProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxResponseProto",
                messageClass = GetInboxResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "records",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = InboxRecordProto)),
                        jsonName = "records",
                        value = GetInboxResponseProto::records
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "after_page_token",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "afterPageToken",
                        value = GetInboxResponseProto::afterPageToken
                    )
                )
            )
    }
}
