/*
 * Defines an immutable pbandk protobuf message with three optional strings, fromAccessCode,
 * toAccessCode and messageUuid, as field numbers 1, 2 and 3. The companion's descriptor is the one
 * table that the encoder, decoder, JSON mapper and merge helper all read. Each entry therefore
 * ties a property to its wire number, its schema name and its jsonName. Renumbering an entry would
 * break reading of messages already encoded.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

/**
 * unknownFields holds decoded tags that no descriptor entry covers, so they are kept when the
 * message is encoded again.
 */
@pbandk.Export
data class DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto(
    val fromAccessCode: String? = null,
    val toAccessCode: String? = null,
    val messageUuid: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to the generated helper and yields this class's type; because the
     * properties are vals, the receiver stays unchanged.
     */
    override operator fun plus(other: pbandk.Message?): DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto =
        protoMergeImpl(other)

    /**
     * Cached after the first computation, which is valid because no property can change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object :
        pbandk.Message.Companion<DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto> {

        /**
         * Built on first use, with all three strings null and no unknown fields.
         */
        val defaultInstance by lazy { DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto() }
        /**
         * pbandk calls this to parse bytes into this type; the generated decode helper reads the
         * fields listed in descriptor.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto =
            decodeWithImpl(u)

        /**
         * hasPresence = true lets null mean unset, so a field left null is not written, and a
         * decoded message that lacks tag 2 has toAccessCode null. Only from_access_code carries an
         * extra option entry numbered 1024, stored as an unknown field with an empty byte payload;
         * the other two use default options.
         */
        override val descriptor: pbandk.MessageDescriptor<DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto",
                messageClass = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "fromAccessCode",
                        value = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto::fromAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    1024,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf()))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "toAccessCode",
                        value = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto::toAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_uuid",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "messageUuid",
                        value = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto::messageUuid
                    )
                )
            )
    }
}
