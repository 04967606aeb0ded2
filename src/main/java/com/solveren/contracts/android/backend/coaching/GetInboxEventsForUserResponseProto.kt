/*
 * Holds the protobuf reply carrying a list of inbox event messages plus an optional paging token,
 * and wires it into pbandk. The companion's descriptor maps each Kotlin property to its wire field
 * number and type, and encoding, decoding and merging are driven through that descriptor.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetInboxEventsForUserResponseProto(
    val events: List<InboxEventProto> = emptyList(),
    val afterPageToken: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging delegates to protoMergeImpl and returns this concrete type, so callers can chain
     * merges without casting.
     */
    override operator fun plus(other: Message?): GetInboxEventsForUserResponseProto = protoMergeImpl(other)

    /**
     * Every instance shares the single companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<GetInboxEventsForUserResponseProto>
        get() = Companion.descriptor

    // Computed once per instance and cached
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetInboxEventsForUserResponseProto> {
        /**
         * Built lazily on first use: an empty events list, no token and no unknown fields.
         */
        public val defaultInstance: GetInboxEventsForUserResponseProto by lazy { GetInboxEventsForUserResponseProto() }

        /**
         * Decoding delegates to decodeWithImpl, which reads from the decoder passed in.
         */
        override fun decodeWith(u: MessageDecoder): GetInboxEventsForUserResponseProto = decodeWithImpl(u)

        /**
         * The field numbers here fix the wire format, so renumbering 1 or 2 would break
         * compatibility with data that is already encoded.
         */
        override val descriptor: MessageDescriptor<GetInboxEventsForUserResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GetInboxEventsForUserResponseProto",
                messageClass = GetInboxEventsForUserResponseProto::class,
                messageCompanion = this,
                buildList(2) {
                    // Each element of this repeated field is handled through the InboxEventProto
                    // companion, and an empty list puts nothing on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "events",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = InboxEventProto)),
                            jsonName = "events",
                            value = GetInboxEventsForUserResponseProto::events,
                        )
                    )
                    // Because hasPresence is true, null means the token is absent, so a token of 0
                    // stays distinct from no token.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "after_page_token",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            jsonName = "afterPageToken",
                            value = GetInboxEventsForUserResponseProto::afterPageToken,
                        )
                    )
                },
            )
    }
}
