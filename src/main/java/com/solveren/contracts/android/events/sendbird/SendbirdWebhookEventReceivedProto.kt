/*
 * Models a protobuf message for a received webhook event using pbandk. It holds an optional
 * SharedPropertiesProto with two string fields and a oneof eventType that carries one of three
 * group-channel payloads, or none. Decoding enters through the companion's decodeWith, which hands
 * the MessageDecoder to decodeWithImpl. Encoding, size and JSON naming follow the companion
 * descriptor, whose field entries read values through the property references listed there. The
 * three typed accessors unwrap eventType, so the descriptor sees fields 2 to 4 as separate message
 * fields while the class stores only one slot.
 */
package com.solveren.contracts.android.events.sendbird

import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelFreezeUnfreezeProto
import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelMessageReadProto
import com.solveren.contracts.android.events.sendbird.webhook_events.GroupChannelMessageSentProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable top-level event message; unknownFields holds, keyed by field number, any fields that
 * are not among the four declared in the descriptor.
 */
@Export
public data class SendbirdWebhookEventReceivedProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates merging to protoMergeImpl and returns a new instance; the receiver is left
     * unchanged because every property is a val.
     */
    override operator fun plus(other: Message?): SendbirdWebhookEventReceivedProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds only because the instance is
     * immutable, so its encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the payload only when eventType is the GroupChannelMessageSent case, otherwise null;
     * for example, with eventType = GroupChannelMessageRead(r), this gives null while
     * groupChannelMessageRead gives r.
     */
    val groupChannelMessageSent: GroupChannelMessageSentProto?
        get() = (eventType as? EventType.GroupChannelMessageSent)?.value
    val groupChannelFreezeUnfreeze: GroupChannelFreezeUnfreezeProto?
        get() = (eventType as? EventType.GroupChannelFreezeUnfreeze)?.value
    val groupChannelMessageRead: GroupChannelMessageReadProto?
        get() = (eventType as? EventType.GroupChannelMessageRead)?.value

    /**
     * Oneof wrapper whose subclasses each carry one payload type, so a message holds at most one
     * case; copying with a different case replaces the old payload rather than adding to it, and a
     * null eventType means no case is set.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class GroupChannelMessageSent(groupChannelMessageSent: GroupChannelMessageSentProto) :
            EventType<GroupChannelMessageSentProto>(groupChannelMessageSent)

        class GroupChannelFreezeUnfreeze(groupChannelFreezeUnfreeze: GroupChannelFreezeUnfreezeProto) :
            EventType<GroupChannelFreezeUnfreezeProto>(groupChannelFreezeUnfreeze)

        class GroupChannelMessageRead(groupChannelMessageRead: GroupChannelMessageReadProto) :
            EventType<GroupChannelMessageReadProto>(
                groupChannelMessageRead
            )
    }

    public companion object : Message.Companion<SendbirdWebhookEventReceivedProto> {
        /**
         * Built on first access and then shared; every property keeps its default, so both
         * sharedProperties and eventType are null.
         */
        public val defaultInstance: SendbirdWebhookEventReceivedProto by lazy { SendbirdWebhookEventReceivedProto() }
        /**
         * Entry point used when pbandk decodes this message type; all reading is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): SendbirdWebhookEventReceivedProto =
            SendbirdWebhookEventReceivedProto.decodeWithImpl(u)

        /**
         * The field list must agree with the class: each entry's number and name fix the wire and
         * JSON form, and its value reference is how pbandk reads that field from an instance.
         */
        override val descriptor: MessageDescriptor<SendbirdWebhookEventReceivedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.sendbird.SendbirdWebhookEventReceivedProto",
                messageClass = SendbirdWebhookEventReceivedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Field 1 is a plain message field outside the oneof, so a null
                    // sharedProperties is treated as absent and a set one is read directly.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shared_properties",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = SharedPropertiesProto
                            ),
                            jsonName = "sharedProperties",
                            value = SendbirdWebhookEventReceivedProto::sharedProperties
                        )
                    )
                    // messageDescriptor is passed as a property reference, so each entry can point
                    // back to the descriptor that is still being built without reading it yet.
                    // Fields 2 to 4 are marked oneofMember and read through the derived accessors,
                    // so for any instance at most one of them is non-null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "group_channel_message_sent",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = GroupChannelMessageSentProto
                            ),
                            jsonName = "groupChannelMessageSent",
                            value = SendbirdWebhookEventReceivedProto::groupChannelMessageSent,
                            oneofMember = true
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "group_channel_freeze_unfreeze",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = GroupChannelFreezeUnfreezeProto
                            ),
                            jsonName = "groupChannelFreezeUnfreeze",
                            value = SendbirdWebhookEventReceivedProto::groupChannelFreezeUnfreeze,
                            oneofMember = true
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "group_channel_message_read",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = GroupChannelMessageReadProto
                            ),
                            jsonName = "groupChannelMessageRead",
                            value = SendbirdWebhookEventReceivedProto::groupChannelMessageRead,
                            oneofMember = true
                        )
                    )
                }
            )
    }

    /**
     * Nested message with common event metadata; both strings default to empty, and unknownFields
     * holds undeclared fields by number.
     */
    public data class SharedPropertiesProto(
        val sendbirdWebhookCategory: String = "",
        val sendbirdAppId: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Same merge delegation as the outer message, returning a new nested instance.
         */
        override operator fun plus(other: Message?): SendbirdWebhookEventReceivedProto.SharedPropertiesProto =
            protoMergeImpl(other)

        /**
         * Cached for the same reason as the outer protoSize: the properties never change after
         * construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SendbirdWebhookEventReceivedProto.SharedPropertiesProto> {
            public val defaultInstance: SendbirdWebhookEventReceivedProto.SharedPropertiesProto by lazy { SendbirdWebhookEventReceivedProto.SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder): SendbirdWebhookEventReceivedProto.SharedPropertiesProto =
                SendbirdWebhookEventReceivedProto.SharedPropertiesProto.decodeWithImpl(u)

            /**
             * Describes exactly two string fields, matching the capacity passed to buildList.
             */
            override val descriptor: MessageDescriptor<SendbirdWebhookEventReceivedProto.SharedPropertiesProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.sendbird.SendbirdWebhookEventReceivedProto.SharedPropertiesProto",
                    messageClass = SendbirdWebhookEventReceivedProto.SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // With hasPresence = false, an empty string cannot be told apart from an
                        // unset field; under proto3 rules, a value equal to the default is left
                        // out of the encoding.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sendbird_webhook_category",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "sendbirdWebhookCategory",
                                value = SendbirdWebhookEventReceivedProto.SharedPropertiesProto::sendbirdWebhookCategory
                            )
                        )
                        // Field 2 follows the same no-presence rule, so an empty sendbirdAppId
                        // decodes back as the default empty string.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sendbird_app_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "sendbirdAppId",
                                value = SendbirdWebhookEventReceivedProto.SharedPropertiesProto::sendbirdAppId
                            )
                        )
                    }
                )
        }
    }
}
