/*
 * Describes a chat channel's metadata as an immutable pbandk protobuf message that can be decoded,
 * merged and re-encoded through one shared descriptor. The constructor properties hold the field
 * values. The companion's descriptor maps each property to its wire number, proto name and JSON
 * name. Three profile variants share one oneof slot, so at most one of them is set; three typed
 * getters read that slot, and the descriptor serializes those variants through them. Decoding
 * enters through the companion's decodeWith, and merging enters through plus.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export

/**
 * Every property has a default, so the no-argument constructor yields the empty message.
 * unknownFields holds wire fields that the descriptor does not list, keyed by field number.
 */
@Export
public data class ChatChannelMetadataProto(
    val channelUrl: String = "",
    val quickTopics: List<String> = emptyList(),
    val banner: BannerMetadataProto? = null,
    val channelFeatures: ChatChannelFeaturesProto? = null,
    val lobbyQuickTopics: List<String> = emptyList(),
    val channelQuickTopics: List<String> = emptyList(),
    public val chatProfileMetadata: ChatProfileMetadata<*>? = null,
    val subtitle: String? = null,
    val replyBehavior: ChatChannelMetadataReplyBehaviorProto.Value? = null,
    val channelType: ChatChannelTypeProto.Value? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Operator form of merge, so a + b combines two messages. It delegates to protoMergeImpl, and
     * the argument may be null or any Message type.
     */
    override operator fun plus(other: pbandk.Message?): ChatChannelMetadataProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is built
     * once for the type rather than once per message.
     */
    override val descriptor: pbandk.MessageDescriptor<ChatChannelMetadataProto> get() = Companion.descriptor
    /**
     * The superclass computes the encoded size on first read, and the result is then cached for
     * this instance. This relies on every property being a read-only val, since a size cached
     * before a change would no longer match.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each of these three getters returns the payload only when the oneof holds its own variant,
     * and null otherwise. For example, with chatProfileMetadata set to a CoachProfileMetadata,
     * coachProfileMetadata yields the wrapped proto while yourTeamProfileMetadata and
     * coachGroupMetadata both read null.
     */
    val yourTeamProfileMetadata: YourTeamMetadataProto?
        get() = (chatProfileMetadata as? ChatProfileMetadata.YourTeamProfileMetadata)?.value
    val coachProfileMetadata: CoachProfileMetadataProto?
        get() = (chatProfileMetadata as? ChatProfileMetadata.CoachProfileMetadata)?.value
    val coachGroupMetadata: GroupProfileMetadataProto?
        get() = (chatProfileMetadata as? ChatProfileMetadata.CoachGroupMetadata)?.value

    /**
     * Each subclass of this oneof wrapper boxes one message type. The subclass chosen when
     * building the message decides which of fields 5, 6 or 9 is written. Because the property
     * holds a single wrapper, two variants can never be set at the same time.
     */
    sealed class ChatProfileMetadata<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class YourTeamProfileMetadata(yourTeamProfileMetadata: YourTeamMetadataProto) : ChatProfileMetadata<YourTeamMetadataProto>(yourTeamProfileMetadata)
        class CoachProfileMetadata(coachProfileMetadata: CoachProfileMetadataProto) : ChatProfileMetadata<CoachProfileMetadataProto>(coachProfileMetadata)
        class CoachGroupMetadata(coachGroupMetadata: GroupProfileMetadataProto) : ChatProfileMetadata<GroupProfileMetadataProto>(coachGroupMetadata)
    }

    /**
     * Acts as the pbandk entry point for this type and supplies the default instance, decoding and
     * the descriptor.
     */
    public companion object : pbandk.Message.Companion<ChatChannelMetadataProto> {
        /**
         * Built lazily on first use and then reused. It equals a freshly constructed message with
         * every property at its default.
         */
        public val defaultInstance: ChatChannelMetadataProto by lazy { ChatChannelMetadataProto() }
        /**
         * Hands the decoder to decodeWithImpl, which builds the message from it.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ChatChannelMetadataProto = ChatChannelMetadataProto.decodeWithImpl(u)

        /**
         * Each field descriptor binds a snake_case proto name and a camelCase JSON name to a wire
         * number and a property getter. messageDescriptor is passed as the reference
         * this::descriptor rather than as a value, because the value is still being built at this
         * point. Fields marked oneofMember read through the derived getters, so encoding emits
         * only the variant that is set. hasPresence on subtitle, reply_behavior and channel_type
         * pairs with their nullable types, so null means unset. channel_url and the repeated lists
         * have no presence, so an absent field cannot be told apart from an empty one.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatChannelMetadataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.ChatChannelMetadataProto",
                messageClass = ChatChannelMetadataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_url",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "channelUrl",
                        value = ChatChannelMetadataProto::channelUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quick_topics",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "quickTopics",
                        value = ChatChannelMetadataProto::quickTopics
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "banner",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(BannerMetadataProto.Companion),
                        jsonName = "banner",
                        value = ChatChannelMetadataProto::banner
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "your_team_profile_metadata",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(YourTeamMetadataProto.Companion),
                        jsonName = "yourTeamProfileMetadata",
                        oneofMember = true,
                        value = ChatChannelMetadataProto::yourTeamProfileMetadata
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_profile_metadata",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(CoachProfileMetadataProto.Companion),
                        jsonName = "coachProfileMetadata",
                        oneofMember = true,
                        value = ChatChannelMetadataProto::coachProfileMetadata
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subtitle",
                        value = ChatChannelMetadataProto::subtitle
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reply_behavior",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Enum(ChatChannelMetadataReplyBehaviorProto.Value.Companion, hasPresence = true),
                        jsonName = "replyBehavior",
                        value = ChatChannelMetadataProto::replyBehavior
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_group_metadata",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(GroupProfileMetadataProto.Companion),
                        jsonName = "coachGroupMetadata",
                        oneofMember = true,
                        value = ChatChannelMetadataProto::coachGroupMetadata
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_features",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Message(ChatChannelFeaturesProto.Companion),
                        jsonName = "channelFeatures",
                        value = ChatChannelMetadataProto::channelFeatures
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_type",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Enum(ChatChannelTypeProto.Value.Companion, hasPresence = true),
                        jsonName = "channelType",
                        value = ChatChannelMetadataProto::channelType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lobby_quick_topics",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "lobbyQuickTopics",
                        value = ChatChannelMetadataProto::lobbyQuickTopics
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channel_quick_topics",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "channelQuickTopics",
                        value = ChatChannelMetadataProto::channelQuickTopics
                    )
                )
            )
    }
}
