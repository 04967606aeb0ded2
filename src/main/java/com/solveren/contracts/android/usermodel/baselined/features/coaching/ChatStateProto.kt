/*
 * Declares an immutable pbandk message that holds one optional timestamp. Its companion decodes
 * the message and describes its single field, giving the field's number, type, getter and JSON
 * name. Decoding and merging go to the decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.wkt.Timestamp

@pbandk.Export
public data class ChatStateProto(
    public val lastMessageSelfHealUtc: Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * a + b merges b into a; b's set values take priority.
     */
    override operator fun plus(other: pbandk.Message?): ChatStateProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access; caching holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public override val descriptor: pbandk.MessageDescriptor<ChatStateProto>
        get() = ChatStateProto.descriptor

    companion object : pbandk.Message.Companion<ChatStateProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): ChatStateProto = ChatStateProto.decodeWithImpl(u)

        /**
         * Created on first use and shared by every orDefault call on a null receiver.
         */
        val defaultInstance: ChatStateProto by lazy { ChatStateProto() }
        override val descriptor: pbandk.MessageDescriptor<ChatStateProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.coaching.ChatStateProto",
                messageClass = ChatStateProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                // The number 1 here must match the branch in decodeWithImpl, or a decoded value
                // would be kept only as an unknown field.
                add(
                pbandk.FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "last_message_self_heal_utc",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "lastMessageSelfHealUtc",
                        value = ChatStateProto::lastMessageSelfHealUtc
                    )
                )
            }
            )
    }
}
