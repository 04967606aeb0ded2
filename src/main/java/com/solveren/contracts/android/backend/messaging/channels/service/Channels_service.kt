/*
 * Decodes and merges the channel and chat-metadata protobuf messages with the pbandk runtime, and
 * gives JavaScript callers helpers that turn null into a default instance. Each decodeWithImpl
 * starts every field at its default and lets MessageDecoder.readMessage walk the input, calling
 * back once per field with the decoded value. It then builds the immutable message from the locals
 * and the unknown fields that readMessage returns. Each protoMergeImpl combines a receiver with a
 * second message of the same type: scalars come from the second message, repeated lists are
 * concatenated, and nested messages and oneofs combine recursively. No function keeps shared
 * state, so decoding and merging can run in any order.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import com.solveren.contracts.android.backend.messaging.channels.model.ChannelProto
import com.solveren.contracts.android.backend.user.model.NoomProfileProto
import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Starts accessCode at the empty string, so a message without field 1 still builds. Each
 * occurrence of field 1 overwrites the variable, so when the field appears more than once the
 * value the decoder reports last is kept.
 */
internal fun GetChannelsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetChannelsRequestProto {
    var accessCode = ""

    // readMessage passes each field to the lambda and returns the unknown fields it collected; the
    // constructor stores them with the decoded fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // The cast relies on the decoder producing a String for field 1; any other type
                // throws ClassCastException and aborts the whole decode.
                1 -> accessCode = fieldValue as String
                else -> {}
            }
        }
    }

    // The constructor takes the fields by position, so the argument order must match the class,
    // not the wire numbers.
    return GetChannelsRequestProto(accessCode, unknownFields)
}
/**
 * A null receiver yields the shared defaultInstance, never a new object. Every orDefault overload
 * here exports under its own JS name.
 */
@Export
@JsName("orDefaultGetChannelsRequestProto")
fun GetChannelsRequestProto?.orDefault(): GetChannelsRequestProto =
    this ?: GetChannelsRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the result starts as
 * a copy of plus, so plus's accessCode wins even when it is empty. Only the unknown-field maps are
 * combined, and with Map plus an entry in plus replaces an entry of this under the same number.
 */
internal fun GetChannelsRequestProto.protoMergeImpl(plus: Message?): GetChannelsRequestProto =
    (plus as? GetChannelsRequestProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this
@Export
@JsName("orDefaultGetChannelsResponseProto")
fun GetChannelsResponseProto?.orDefault(): GetChannelsResponseProto =
    this ?: GetChannelsResponseProto.defaultInstance
@Export
@JsName("orDefaultGetClinicianChannelRequestProto")
fun GetClinicianChannelRequestProto?.orDefault(): GetClinicianChannelRequestProto =
    this ?: GetClinicianChannelRequestProto.defaultInstance

/**
 * The builder is created lazily on the first occurrence of field 1; if the field never appears,
 * fixed receives null.
 */
internal fun GetChannelsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetChannelsResponseProto {
    var channels: ListWithSize.Builder<ChannelProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // Each occurrence of field 1 appends to the same builder instead of replacing it,
                // so a list split over several chunks is joined in wire order: chunks of 2 and 3
                // channels give 5 channels.
                1 -> channels = (channels ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<ChannelProto>) }
                else -> {}
            }
        }
    }

    // fixed turns the builder into the list type the message stores, so the decoded message does
    // not keep a mutable builder.
    return GetChannelsResponseProto(ListWithSize.Builder.fixed(channels), unknownFields)
}
@Export
@JsName("orDefaultGetClinicianChannelResponseProto")
fun GetClinicianChannelResponseProto?.orDefault(): GetClinicianChannelResponseProto =
    this ?: GetClinicianChannelResponseProto.defaultInstance

/**
 * Channels are concatenated with the receiver's first: this with [a, b] and plus with [c] gives
 * [a, b, c]. Nothing is deduplicated, so merging a message with itself doubles the list.
 */
internal fun GetChannelsResponseProto.protoMergeImpl(plus: Message?): GetChannelsResponseProto =
    (plus as? GetChannelsResponseProto)?.let { plusImpl ->
        plusImpl.copy(
            channels = channels + plusImpl.channels,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this
@Export
@JsName("orDefaultChatMetadataRequestProto")
fun ChatMetadataRequestProto?.orDefault(): ChatMetadataRequestProto =
    this ?: ChatMetadataRequestProto.defaultInstance
@Export
@JsName("orDefaultChatMetadataRequestProtoBody")
fun ChatMetadataRequestProto.Body?.orDefault(): ChatMetadataRequestProto.Body =
    this ?: ChatMetadataRequestProto.Body.defaultInstance

/**
 * Same shape as the GetChannelsRequestProto decoder, with channelId under field 1; a missing field
 * leaves it as the empty string.
 */
internal fun GetClinicianChannelRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetClinicianChannelRequestProto {
    var channelId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // A non-String value under field 1 throws ClassCastException instead of being
                // skipped.
                1 -> channelId = fieldValue as String
                else -> {}
            }
        }
    }

    return GetClinicianChannelRequestProto(channelId, unknownFields)
}
@Export
@JsName("orDefaultChatChannelMetadataReplyBehaviorProto")
fun ChatChannelMetadataReplyBehaviorProto?.orDefault(): ChatChannelMetadataReplyBehaviorProto =
    this ?: ChatChannelMetadataReplyBehaviorProto.defaultInstance

/**
 * channelId always comes from plus through copy, so merging can replace a non-empty id with plus's
 * empty one. Unknown fields from both sides are kept, with plus winning on the same number.
 */
internal fun GetClinicianChannelRequestProto.protoMergeImpl(plus: Message?): GetClinicianChannelRequestProto =
    (plus as? GetClinicianChannelRequestProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this
@Export
@JsName("orDefaultChatChannelMetadataProto")
fun ChatChannelMetadataProto?.orDefault(): ChatChannelMetadataProto =
    this ?: ChatChannelMetadataProto.defaultInstance

/**
 * Decodes the response type with the same single-field layout as its request: channelId under
 * field 1, empty when absent.
 */
internal fun GetClinicianChannelResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetClinicianChannelResponseProto {
    var channelId = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> channelId = fieldValue as String
                else -> {}
            }
        }
    }

    return GetClinicianChannelResponseProto(channelId, unknownFields)
}
@Export
@JsName("orDefaultBannerMetadataProto")
fun BannerMetadataProto?.orDefault(): BannerMetadataProto =
    this ?: BannerMetadataProto.defaultInstance
@Export
@JsName("orDefaultYourTeamMetadataProto")
fun YourTeamMetadataProto?.orDefault(): YourTeamMetadataProto =
    this ?: YourTeamMetadataProto.defaultInstance

/**
 * A plus of another type, including the request type with the same layout, fails the safe cast and
 * leaves this unchanged.
 */
internal fun GetClinicianChannelResponseProto.protoMergeImpl(plus: Message?): GetClinicianChannelResponseProto =
    (plus as? GetClinicianChannelResponseProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this
@Export
@JsName("orDefaultCoachProfileMetadataProto")
fun CoachProfileMetadataProto?.orDefault(): CoachProfileMetadataProto =
    this ?: CoachProfileMetadataProto.defaultInstance

/**
 * body stays null when field 1 is absent, unlike the string fields here, which default to empty.
 * Callers can get a non-null Body through its orDefault.
 */
internal fun ChatMetadataRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ChatMetadataRequestProto {
    var body: ChatMetadataRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // Each occurrence of field 1 replaces body, so this decoder keeps only the body it
                // sees last.
                1 -> body = fieldValue as ChatMetadataRequestProto.Body?
                else -> {}
            }
        }
    }

    return ChatMetadataRequestProto(body, unknownFields)
}
@Export
@JsName("orDefaultGroupProfileMetadataProto")
fun GroupProfileMetadataProto?.orDefault(): GroupProfileMetadataProto =
    this ?: GroupProfileMetadataProto.defaultInstance
@Export
@JsName("orDefaultChatChannelFeaturesProto")
fun ChatChannelFeaturesProto?.orDefault(): ChatChannelFeaturesProto =
    this ?: ChatChannelFeaturesProto.defaultInstance

/**
 * When this has a body, it is combined with plus's body through +, so the nested fields follow the
 * Body merge rules. When this has none, plus's body is used as it is. Example: this.body null and
 * plus.body B gives B; both null gives null.
 */
internal fun ChatMetadataRequestProto.protoMergeImpl(plus: Message?): ChatMetadataRequestProto =
    (plus as? ChatMetadataRequestProto)?.let { plusImpl ->
        plusImpl.copy(
            body = (body?.plus(plusImpl.body) ?: plusImpl.body),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this
@Export
@JsName("orDefaultChatFilterProto")
fun ChatFilterProto?.orDefault(): ChatFilterProto =
    this ?: ChatFilterProto.defaultInstance
@Export
@JsName("orDefaultChatFilterProtoFromAllPayload")
fun ChatFilterProto.FromAllPayload?.orDefault(): ChatFilterProto.FromAllPayload =
    this ?: ChatFilterProto.FromAllPayload.defaultInstance
@Export
@JsName("orDefaultChatFilterProtoFromUsersPayload")
fun ChatFilterProto.FromUsersPayload?.orDefault(): ChatFilterProto.FromUsersPayload =
    this ?: ChatFilterProto.FromUsersPayload.defaultInstance

/**
 * The nested Body carries only accessCode under field 1, decoded exactly like the top-level
 * request field.
 */
internal fun ChatMetadataRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): ChatMetadataRequestProto.Body {
    var accessCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> accessCode = fieldValue as String
                else -> {}
            }
        }
    }

    return ChatMetadataRequestProto.Body(accessCode, unknownFields)
}
@Export
@JsName("orDefaultGetUnreadChatMessageCountRequestProto")
fun GetUnreadChatMessageCountRequestProto?.orDefault(): GetUnreadChatMessageCountRequestProto =
    this ?: GetUnreadChatMessageCountRequestProto.defaultInstance

/**
 * accessCode comes from plus through copy; the receiver's value survives only when plus is not a
 * Body.
 */
internal fun ChatMetadataRequestProto.Body.protoMergeImpl(plus: Message?): ChatMetadataRequestProto.Body =
    (plus as? ChatMetadataRequestProto.Body)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this
@Export
@JsName("orDefaultChatMetadataResponseProto")
fun ChatMetadataResponseProto?.orDefault(): ChatMetadataResponseProto =
    this ?: ChatMetadataResponseProto.defaultInstance

/**
 * Field 1 collects ChatChannelMetadataProto entries into a lazily created builder; each entry was
 * already decoded by that type's own decoder.
 */
internal fun ChatMetadataResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ChatMetadataResponseProto {
    var channelMetadata: ListWithSize.Builder<ChatChannelMetadataProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // Repeated occurrences of field 1 append to one builder rather than starting a new
                // one, so entries keep wire order.
                1 -> channelMetadata = (channelMetadata ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<ChatChannelMetadataProto>) }
                else -> {}
            }
        }
    }

    return ChatMetadataResponseProto(ListWithSize.Builder.fixed(channelMetadata), unknownFields)
}
@Export
@JsName("orDefaultUserChannelsByUfcRequestProto")
fun UserChannelsByUfcRequestProto?.orDefault(): UserChannelsByUfcRequestProto =
    this ?: UserChannelsByUfcRequestProto.defaultInstance
@Export
@JsName("orDefaultGetUnreadChatMessageCountRequestProtoBody")
fun GetUnreadChatMessageCountRequestProto.Body?.orDefault(): GetUnreadChatMessageCountRequestProto.Body =
    this ?: GetUnreadChatMessageCountRequestProto.Body.defaultInstance
@Export
@JsName("orDefaultGetUnreadChatMessageCountResponseProto")
fun GetUnreadChatMessageCountResponseProto?.orDefault(): GetUnreadChatMessageCountResponseProto =
    this ?: GetUnreadChatMessageCountResponseProto.defaultInstance

/**
 * channelMetadata is concatenated with the receiver's entries first; entries for the same channel
 * are not combined.
 */
internal fun ChatMetadataResponseProto.protoMergeImpl(plus: Message?): ChatMetadataResponseProto =
    (plus as? ChatMetadataResponseProto)?.let { plusImpl ->
        plusImpl.copy(
            channelMetadata = channelMetadata + plusImpl.channelMetadata,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * The message has no fields of its own, so the lambda ignores every callback and only the unknown
 * fields reach the constructor. Its nested Value type is what other messages here store.
 */
internal fun ChatChannelMetadataReplyBehaviorProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelMetadataReplyBehaviorProto {

    val unknownFields = u.readMessage(this) { _, _ -> }

    return ChatChannelMetadataReplyBehaviorProto(unknownFields)
}
@Export
@JsName("orDefaultUserChannelsByUfcRequestProtoBody")
fun UserChannelsByUfcRequestProto.Body?.orDefault(): UserChannelsByUfcRequestProto.Body =
    this ?: UserChannelsByUfcRequestProto.Body.defaultInstance
@Export
@JsName("orDefaultUserChannelsByUfcResponseProto")
fun UserChannelsByUfcResponseProto?.orDefault(): UserChannelsByUfcResponseProto =
    this ?: UserChannelsByUfcResponseProto.defaultInstance
@Export
@JsName("orDefaultUfcChatChannelMetadataProto")
fun UfcChatChannelMetadataProto?.orDefault(): UfcChatChannelMetadataProto =
    this ?: UfcChatChannelMetadataProto.defaultInstance

/**
 * The constructor's argument order differs from the wire numbers, so the return statement lists
 * the locals by the constructor's order. The oneof fields 5, 6 and 9 share one variable.
 */
internal fun ChatChannelMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelMetadataProto {
    var accessCode = ""
    // Three separate builders, for fields 3, 12 and 13, keep the three topic lists apart even
    // though all hold strings.
    var quickTopics: ListWithSize.Builder<String>? = null
    var banner: BannerMetadataProto? = null
    var channelFeatures: ChatChannelFeaturesProto? = null
    var lobbyQuickTopics: ListWithSize.Builder<String>? = null
    var channelQuickTopics: ListWithSize.Builder<String>? = null
    // The star projection lets one variable hold any of the three profile variants.
    var chatProfileMetadata: ChatChannelMetadataProto.ChatProfileMetadata<*>? = null
    // Nullable so that an absent field 7 stays null; the merge keeps the receiver's subtitle only
    // when plus's is null.
    var subtitle: String? = null
    var replyBehavior: ChatChannelMetadataReplyBehaviorProto.Value? = null
    // Left null when field 11 is missing, which the merge uses to keep the receiver's channel
    // type.
    var channelType: ChatChannelTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> accessCode = fieldValue as String
                // Each occurrence of field 3 appends to quickTopics, so topics split over several
                // chunks are joined in order.
                3 -> quickTopics = (quickTopics ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                // A repeated field 4 replaces banner; decoding does not combine the two instances.
                4 -> banner = fieldValue as BannerMetadataProto?
                5 -> chatProfileMetadata = ChatChannelMetadataProto.ChatProfileMetadata.YourTeamProfileMetadata(fieldValue as YourTeamMetadataProto)
                // Fields 5, 6 and 9 all write chatProfileMetadata, each wrapping its message in a
                // different variant. The field the decoder reports last wins: field 5 followed by
                // field 9 yields CoachGroupMetadata and drops the team metadata.
                6 -> chatProfileMetadata = ChatChannelMetadataProto.ChatProfileMetadata.CoachProfileMetadata(fieldValue as CoachProfileMetadataProto)
                // A present but empty field 7 gives the empty string, not null.
                7 -> subtitle = fieldValue as String?
                8 -> replyBehavior = fieldValue as ChatChannelMetadataReplyBehaviorProto.Value?
                9 -> chatProfileMetadata = ChatChannelMetadataProto.ChatProfileMetadata.CoachGroupMetadata(fieldValue as GroupProfileMetadataProto)
                // Only the last feature block seen is kept; its filters are not joined with
                // earlier ones.
                10 -> channelFeatures = fieldValue as ChatChannelFeaturesProto?
                11 -> channelType = fieldValue as ChatChannelTypeProto.Value?
                12 -> lobbyQuickTopics = (lobbyQuickTopics ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                // Fields 12 and 13 mirror field 3 but fill their own lists, so a topic under one
                // never appears in the others.
                13 -> channelQuickTopics = (channelQuickTopics ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                else -> {}
            }
        }
    }

    // Each repeated field goes through fixed, so every list is present in the message even when
    // its field never appeared.
    return ChatChannelMetadataProto(accessCode, ListWithSize.Builder.fixed(quickTopics), banner, channelFeatures, ListWithSize.Builder.fixed(lobbyQuickTopics), ListWithSize.Builder.fixed(channelQuickTopics), chatProfileMetadata, subtitle, replyBehavior, channelType, unknownFields)
}
@Export
@JsName("orDefaultUpdateClinicianChannelRequestProtoBody")
fun UpdateClinicianChannelRequestProto.Body?.orDefault(): UpdateClinicianChannelRequestProto.Body =
    this ?: UpdateClinicianChannelRequestProto.Body.defaultInstance
@Export
@JsName("orDefaultUpdateClinicianChannelRequestProto")
fun UpdateClinicianChannelRequestProto?.orDefault(): UpdateClinicianChannelRequestProto =
    this ?: UpdateClinicianChannelRequestProto.defaultInstance

internal fun ChatChannelMetadataReplyBehaviorProto.protoMergeImpl(plus: Message?): ChatChannelMetadataReplyBehaviorProto =
    (plus as? ChatChannelMetadataReplyBehaviorProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this
@Export
@JsName("orDefaultGetChatChannelsRequestProto")
fun GetChatChannelsRequestProto?.orDefault(): GetChatChannelsRequestProto =
    this ?: GetChatChannelsRequestProto.defaultInstance
@Export
@JsName("orDefaultGetChatChannelsRequestProtoBody")
fun GetChatChannelsRequestProto.Body?.orDefault(): GetChatChannelsRequestProto.Body =
    this ?: GetChatChannelsRequestProto.Body.defaultInstance

/**
 * Starts from plus, so accessCode always comes from plus. The lists are joined with the receiver's
 * items first, banner and channelFeatures combine through + when the receiver has them, and
 * subtitle, replyBehavior and channelType keep the receiver's value only when plus leaves them
 * null.
 */
internal fun ChatChannelMetadataProto.protoMergeImpl(plus: Message?): ChatChannelMetadataProto =
    (plus as? ChatChannelMetadataProto)?.let { plusImpl ->
        plusImpl.copy(
            quickTopics = quickTopics + plusImpl.quickTopics,
            banner = (banner?.plus(plusImpl.banner) ?: plusImpl.banner),
            channelFeatures = (channelFeatures?.plus(plusImpl.channelFeatures) ?: plusImpl.channelFeatures),
            lobbyQuickTopics = lobbyQuickTopics + plusImpl.lobbyQuickTopics,
            channelQuickTopics = channelQuickTopics + plusImpl.channelQuickTopics,
            chatProfileMetadata = when {
                // When both sides hold the same profile variant, the inner messages combine with
                // +. For any other pairing plus's variant replaces the receiver's, and the
                // receiver's survives only when plus has none. Example: this with
                // CoachProfileMetadata and plus with CoachGroupMetadata gives plus's group
                // metadata, with no coach data kept.
                chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.YourTeamProfileMetadata && plusImpl.chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.YourTeamProfileMetadata -> ChatChannelMetadataProto.ChatProfileMetadata.YourTeamProfileMetadata(chatProfileMetadata.value + plusImpl.chatProfileMetadata.value)
                // With two coach profiles the contents are combined, for example both specialties
                // lists, rather than one profile replacing the other.
                chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.CoachProfileMetadata && plusImpl.chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.CoachProfileMetadata -> ChatChannelMetadataProto.ChatProfileMetadata.CoachProfileMetadata(chatProfileMetadata.value + plusImpl.chatProfileMetadata.value)
                // With two group profiles, the nullable strings set in plus override the
                // receiver's and the others are kept.
                chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.CoachGroupMetadata && plusImpl.chatProfileMetadata is ChatChannelMetadataProto.ChatProfileMetadata.CoachGroupMetadata -> ChatChannelMetadataProto.ChatProfileMetadata.CoachGroupMetadata(chatProfileMetadata.value + plusImpl.chatProfileMetadata.value)
                else -> plusImpl.chatProfileMetadata ?: chatProfileMetadata
            },
            subtitle = (plusImpl.subtitle ?: subtitle),
            replyBehavior = (plusImpl.replyBehavior ?: replyBehavior),
            channelType = (plusImpl.channelType ?: channelType),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this
@Export
@JsName("orDefaultGetChatChannelsResponseProto")
fun GetChatChannelsResponseProto?.orDefault(): GetChatChannelsResponseProto =
    this ?: GetChatChannelsResponseProto.defaultInstance
@Export
@JsName("orDefaultGetChatChannelsResponseProtoChannelProto")
fun GetChatChannelsResponseProto.ChannelProto?.orDefault(): GetChatChannelsResponseProto.ChannelProto =
    this ?: GetChatChannelsResponseProto.ChannelProto.defaultInstance

/**
 * bannerId and actionUrl both default to the empty string, so a banner decoded from an empty
 * message has two empty strings, not nulls.
 */
internal fun BannerMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): BannerMetadataProto {
    var bannerId = ""
    var actionUrl = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> bannerId = fieldValue as String
                2 -> actionUrl = fieldValue as String
                else -> {}
            }
        }
    }

    return BannerMetadataProto(bannerId, actionUrl, unknownFields)
}

/**
 * Has no known fields; every callback is ignored and only unknown fields are kept.
 */
internal fun YourTeamMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): YourTeamMetadataProto {

    val unknownFields = u.readMessage(this) { _, _ -> }

    return YourTeamMetadataProto(unknownFields)
}

/**
 * The profile under field 1 and subtitle under field 3 stay null when absent, while specialties
 * becomes a list even when field 2 never appears.
 */
internal fun CoachProfileMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): CoachProfileMetadataProto {
    var noomProfile: NoomProfileProto? = null
    var specialties: ListWithSize.Builder<String>? = null
    var subtitle: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> noomProfile = fieldValue as NoomProfileProto?
                2 -> specialties = (specialties ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                3 -> subtitle = fieldValue as String?
                else -> {}
            }
        }
    }

    return CoachProfileMetadataProto(noomProfile, ListWithSize.Builder.fixed(specialties), subtitle, unknownFields)
}

/**
 * Both bannerId and actionUrl come from plus through copy, even when plus's are empty.
 */
internal fun BannerMetadataProto.protoMergeImpl(plus: Message?): BannerMetadataProto =
    (plus as? BannerMetadataProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * Only the unknown-field maps combine; with no known fields there is nothing else to merge.
 */
internal fun YourTeamMetadataProto.protoMergeImpl(plus: Message?): YourTeamMetadataProto =
    (plus as? YourTeamMetadataProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * The wire numbers do not follow constructor order: field 1 is profilePictureUrl and field 2 is
 * id, while the constructor takes id first.
 */
internal fun GroupProfileMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): GroupProfileMetadataProto {
    var id = ""
    var profilePictureUrl: String? = null
    var subtitle: String? = null
    var description: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // A non-String under field 1 fails the cast and aborts the decode.
                1 -> profilePictureUrl = fieldValue as String?
                2 -> id = fieldValue as String
                3 -> subtitle = fieldValue as String?
                4 -> description = fieldValue as String?
                else -> {}
            }
        }
    }

    return GroupProfileMetadataProto(id, profilePictureUrl, subtitle, description, unknownFields)
}

/**
 * The nested profile combines with + when the receiver has one, specialties are joined with the
 * receiver's first, and subtitle keeps the receiver's value only when plus's is null.
 */
internal fun CoachProfileMetadataProto.protoMergeImpl(plus: Message?): CoachProfileMetadataProto =
    (plus as? CoachProfileMetadataProto)?.let { plusImpl ->
        plusImpl.copy(
            noomProfile = (noomProfile?.plus(plusImpl.noomProfile) ?: plusImpl.noomProfile),
            specialties = specialties + plusImpl.specialties,
            subtitle = (plusImpl.subtitle ?: subtitle),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Collects the filters under field 1 into a lazily created builder, which fixed turns into the
 * stored list.
 */
internal fun ChatChannelFeaturesProto.Companion.decodeWithImpl(u: MessageDecoder): ChatChannelFeaturesProto {
    var filters: ListWithSize.Builder<ChatFilterProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> filters = (filters ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<ChatFilterProto>) }
                else -> {}
            }
        }
    }

    return ChatChannelFeaturesProto(ListWithSize.Builder.fixed(filters), unknownFields)
}

/**
 * id always comes from plus through copy, while the three nullable strings fall back to the
 * receiver. Example: this subtitle "A" and plus subtitle null give "A"; plus subtitle "B" gives
 * "B".
 */
internal fun GroupProfileMetadataProto.protoMergeImpl(plus: Message?): GroupProfileMetadataProto =
    (plus as? GroupProfileMetadataProto)?.let { plusImpl ->
        plusImpl.copy(
            profilePictureUrl = (plusImpl.profilePictureUrl ?: profilePictureUrl),
            subtitle = (plusImpl.subtitle ?: subtitle),
            description = (plusImpl.description ?: description),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Field 1 fills type, and fields 2 and 3 form a oneof: the field the decoder reports last decides
 * the payload variant, so field 2 followed by field 3 leaves FromUsers.
 */
internal fun ChatFilterProto.Companion.decodeWithImpl(u: MessageDecoder): ChatFilterProto {
    var type: ChatFilterProto.Value? = null
    var payload: ChatFilterProto.Payload<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> type = fieldValue as ChatFilterProto.Value?
                2 -> payload = ChatFilterProto.Payload.FromAll(fieldValue as ChatFilterProto.FromAllPayload)
                3 -> payload = ChatFilterProto.Payload.FromUsers(fieldValue as ChatFilterProto.FromUsersPayload)
                else -> {}
            }
        }
    }

    // type stays null when field 1 is absent, and payload stays null when neither 2 nor 3 appears.
    return ChatFilterProto(type, payload, unknownFields)
}

/**
 * An empty payload message; every field seen is ignored, so only unknown fields are kept.
 */
internal fun ChatFilterProto.FromAllPayload.Companion.decodeWithImpl(u: MessageDecoder): ChatFilterProto.FromAllPayload {

    val unknownFields = u.readMessage(this) { _, _ -> }

    return ChatFilterProto.FromAllPayload(unknownFields)
}

/**
 * Filters are joined with the receiver's first; filters of the same type are not combined.
 */
internal fun ChatChannelFeaturesProto.protoMergeImpl(plus: Message?): ChatChannelFeaturesProto =
    (plus as? ChatChannelFeaturesProto)?.let { plusImpl ->
        plusImpl.copy(
            filters = filters + plusImpl.filters,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * relationshipType is not nullable, so it starts from Category.fromValue(0) and an absent field 1
 * leaves that number-0 value.
 */
internal fun ChatFilterProto.FromUsersPayload.Companion.decodeWithImpl(u: MessageDecoder): ChatFilterProto.FromUsersPayload {
    var relationshipType: ChatFilterProto.FromUsersPayload.Category = ChatFilterProto.FromUsersPayload.Category.fromValue(0)
    var userIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // The cast is to non-null Category, so a null value from the decoder throws
                // instead of resetting to the default.
                1 -> relationshipType = fieldValue as ChatFilterProto.FromUsersPayload.Category
                // Each occurrence of field 2 appends to userIds, so ids split over chunks are
                // joined in order.
                2 -> userIds = (userIds ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                else -> {}
            }
        }
    }

    return ChatFilterProto.FromUsersPayload(relationshipType, ListWithSize.Builder.fixed(userIds), unknownFields)
}

/**
 * Field 1 takes plus's value unless it is null. For the payload, two variants of the same kind
 * combine with +, and any other pairing takes plus's payload, falling back to the receiver's only
 * when plus has none.
 */
internal fun ChatFilterProto.protoMergeImpl(plus: Message?): ChatFilterProto =
    (plus as? ChatFilterProto)?.let { plusImpl ->
        plusImpl.copy(
            value = (plusImpl.value ?: value),
            payload = when {
                // Both FromAll: the two empty payloads combine, which keeps the unknown fields of
                // both.
                payload is ChatFilterProto.Payload.FromAll && plusImpl.payload is ChatFilterProto.Payload.FromAll -> ChatFilterProto.Payload.FromAll(payload.value + plusImpl.payload.value)
                // Both FromUsers: userIds are joined and relationshipType comes from plus,
                // following the FromUsersPayload merge.
                payload is ChatFilterProto.Payload.FromUsers && plusImpl.payload is ChatFilterProto.Payload.FromUsers -> ChatFilterProto.Payload.FromUsers(payload.value + plusImpl.payload.value)
                else -> plusImpl.payload ?: payload
            },
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * body is null when field 1 is absent; each occurrence replaces it, so the last body seen is kept.
 */
internal fun GetUnreadChatMessageCountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUnreadChatMessageCountRequestProto {
    var body: GetUnreadChatMessageCountRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> body = fieldValue as GetUnreadChatMessageCountRequestProto.Body?
                else -> {}
            }
        }
    }

    return GetUnreadChatMessageCountRequestProto(body, unknownFields)
}

/**
 * coachAccessCode defaults to the empty string and takes the last String seen under field 1.
 */
internal fun GetUnreadChatMessageCountRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetUnreadChatMessageCountRequestProto.Body {
    var coachAccessCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> coachAccessCode = fieldValue as String
                else -> {}
            }
        }
    }

    return GetUnreadChatMessageCountRequestProto.Body(coachAccessCode, unknownFields)
}

/**
 * count starts at 0L, so a response without field 1 reads as zero unread messages.
 */
internal fun GetUnreadChatMessageCountResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUnreadChatMessageCountResponseProto {
    var count = 0L

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                // The cast needs the decoder to hand over a Long; any other numeric type throws
                // ClassCastException.
                1 -> count = fieldValue as Long
                else -> {}
            }
        }
    }

    return GetUnreadChatMessageCountResponseProto(count, unknownFields)
}

/**
 * Only unknown fields combine, since the payload has no known fields.
 */
internal fun ChatFilterProto.FromAllPayload.protoMergeImpl(plus: Message?): ChatFilterProto.FromAllPayload =
    (plus as? ChatFilterProto.FromAllPayload)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * Same pattern as the other wrapped requests: a nullable Body under field 1, null when absent.
 */
internal fun UserChannelsByUfcRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UserChannelsByUfcRequestProto {
    var body: UserChannelsByUfcRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> body = fieldValue as UserChannelsByUfcRequestProto.Body?
                else -> {}
            }
        }
    }

    return UserChannelsByUfcRequestProto(body, unknownFields)
}

/**
 * relationshipType comes from plus through copy, while userIds are joined: this [u1] and plus [u2,
 * u3] give [u1, u2, u3].
 */
internal fun ChatFilterProto.FromUsersPayload.protoMergeImpl(plus: Message?): ChatFilterProto.FromUsersPayload =
    (plus as? ChatFilterProto.FromUsersPayload)?.let { plusImpl ->
        plusImpl.copy(
            userIds = userIds + plusImpl.userIds,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Both strings default to empty; field 1 is coachAccessCode and field 2 is accessCode, so swapping
 * them on the wire swaps the two values.
 */
internal fun UserChannelsByUfcRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UserChannelsByUfcRequestProto.Body {
    var coachAccessCode = ""
    var accessCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> coachAccessCode = fieldValue as String
                2 -> accessCode = fieldValue as String
                else -> {}
            }
        }
    }

    return UserChannelsByUfcRequestProto.Body(coachAccessCode, accessCode, unknownFields)
}

/**
 * Combines the bodies through + when the receiver has one, otherwise takes plus's body, possibly
 * null.
 */
internal fun GetUnreadChatMessageCountRequestProto.protoMergeImpl(plus: Message?): GetUnreadChatMessageCountRequestProto =
    (plus as? GetUnreadChatMessageCountRequestProto)?.let { plusImpl ->
        plusImpl.copy(
            body = (body?.plus(plusImpl.body) ?: plusImpl.body),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * The two repeated fields use separate builders, so channel strings under field 1 and metadata
 * entries under field 2 never mix.
 */
internal fun UserChannelsByUfcResponseProto.Companion.decodeWithImpl(u: MessageDecoder): UserChannelsByUfcResponseProto {
    var channels: ListWithSize.Builder<String>? = null
    var ufcChatChannelsMetadata: ListWithSize.Builder<UfcChatChannelMetadataProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> channels = (channels ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                2 -> ufcChatChannelsMetadata = (ufcChatChannelsMetadata ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<UfcChatChannelMetadataProto>) }
                else -> {}
            }
        }
    }

    return UserChannelsByUfcResponseProto(ListWithSize.Builder.fixed(channels), ListWithSize.Builder.fixed(ufcChatChannelsMetadata), unknownFields)
}

/**
 * coachAccessCode comes from plus, even an empty one.
 */
internal fun GetUnreadChatMessageCountRequestProto.Body.protoMergeImpl(plus: Message?): GetUnreadChatMessageCountRequestProto.Body =
    (plus as? GetUnreadChatMessageCountRequestProto.Body)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * isEnabled defaults to false and id to empty, so an absent field cannot be told apart from one
 * set to its default; replyBehavior alone stays null when missing.
 */
internal fun UfcChatChannelMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): UfcChatChannelMetadataProto {
    var id = ""
    var isEnabled = false
    var replyBehavior: ChatChannelMetadataReplyBehaviorProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> id = fieldValue as String
                // A non-Boolean under field 2 throws ClassCastException.
                2 -> isEnabled = fieldValue as Boolean
                3 -> replyBehavior = fieldValue as ChatChannelMetadataReplyBehaviorProto.Value?
                else -> {}
            }
        }
    }

    return UfcChatChannelMetadataProto(id, isEnabled, replyBehavior, unknownFields)
}

/**
 * count comes from plus and is not added: merging counts 3 and 5 gives 5, not 8.
 */
internal fun GetUnreadChatMessageCountResponseProto.protoMergeImpl(plus: Message?): GetUnreadChatMessageCountResponseProto =
    (plus as? GetUnreadChatMessageCountResponseProto)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * channelId defaults to empty and body to null; the two fields are decoded independently, so
 * either can be missing.
 */
internal fun UpdateClinicianChannelRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateClinicianChannelRequestProto {
    var channelId = ""
    var body: UpdateClinicianChannelRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> channelId = fieldValue as String
                2 -> body = fieldValue as UpdateClinicianChannelRequestProto.Body?
                else -> {}
            }
        }
    }

    return UpdateClinicianChannelRequestProto(channelId, body, unknownFields)
}

/**
 * The body merges recursively, or becomes plus's body when the receiver has none.
 */
internal fun UserChannelsByUfcRequestProto.protoMergeImpl(plus: Message?): UserChannelsByUfcRequestProto =
    (plus as? UserChannelsByUfcRequestProto)?.let { plusImpl ->
        plusImpl.copy(
            body = (body?.plus(plusImpl.body) ?: plusImpl.body),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * subtitle is a non-null string defaulting to empty, while profilePictureUrl and channelType stay
 * null when their fields are absent.
 */
internal fun UpdateClinicianChannelRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateClinicianChannelRequestProto.Body {
    var subtitle = ""
    var profilePictureUrl: String? = null
    var channelType: ChatChannelTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> subtitle = fieldValue as String
                2 -> profilePictureUrl = fieldValue as String?
                3 -> channelType = fieldValue as ChatChannelTypeProto.Value?
                else -> {}
            }
        }
    }

    return UpdateClinicianChannelRequestProto.Body(subtitle, profilePictureUrl, channelType, unknownFields)
}

/**
 * Both access codes come from plus through copy; only the unknown fields combine.
 */
internal fun UserChannelsByUfcRequestProto.Body.protoMergeImpl(plus: Message?): UserChannelsByUfcRequestProto.Body =
    (plus as? UserChannelsByUfcRequestProto.Body)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * Both lists are joined with the receiver's items first, each on its own, so their lengths grow
 * separately.
 */
internal fun UserChannelsByUfcResponseProto.protoMergeImpl(plus: Message?): UserChannelsByUfcResponseProto =
    (plus as? UserChannelsByUfcResponseProto)?.let { plusImpl ->
        plusImpl.copy(
            channels = channels + plusImpl.channels,
            ufcChatChannelsMetadata = ufcChatChannelsMetadata + plusImpl.ufcChatChannelsMetadata,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Wraps a nullable Body under field 1, with the last occurrence kept.
 */
internal fun GetChatChannelsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetChatChannelsRequestProto {
    var body: GetChatChannelsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> body = fieldValue as GetChatChannelsRequestProto.Body?
                else -> {}
            }
        }
    }

    return GetChatChannelsRequestProto(body, unknownFields)
}

/**
 * coachAccessCode defaults to the empty string; a repeated field 1 keeps its last value.
 */
internal fun GetChatChannelsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetChatChannelsRequestProto.Body {
    var coachAccessCode = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> coachAccessCode = fieldValue as String
                else -> {}
            }
        }
    }

    return GetChatChannelsRequestProto.Body(coachAccessCode, unknownFields)
}

/**
 * id and isEnabled come from plus through copy, so plus's false replaces the receiver's true.
 * replyBehavior keeps the receiver's value only when plus's is null.
 */
internal fun UfcChatChannelMetadataProto.protoMergeImpl(plus: Message?): UfcChatChannelMetadataProto =
    (plus as? UfcChatChannelMetadataProto)?.let { plusImpl ->
        plusImpl.copy(
            replyBehavior = (plusImpl.replyBehavior ?: replyBehavior),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Channel entries under field 1 collect into one builder; each entry was already decoded by the
 * ChannelProto decoder.
 */
internal fun GetChatChannelsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetChatChannelsResponseProto {
    var channels: ListWithSize.Builder<GetChatChannelsResponseProto.ChannelProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> channels = (channels ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<GetChatChannelsResponseProto.ChannelProto>) }
                else -> {}
            }
        }
    }

    return GetChatChannelsResponseProto(ListWithSize.Builder.fixed(channels), unknownFields)
}

/**
 * channelId comes from plus; the body combines with + when the receiver has one, otherwise plus's
 * body is taken.
 */
internal fun UpdateClinicianChannelRequestProto.protoMergeImpl(plus: Message?): UpdateClinicianChannelRequestProto =
    (plus as? UpdateClinicianChannelRequestProto)?.let { plusImpl ->
        plusImpl.copy(
            body = (body?.plus(plusImpl.body) ?: plusImpl.body),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * Field 3 is channelType, yet the constructor takes it last, after muteActionAvailable, so the
 * return statement follows constructor order, not wire order.
 */
internal fun GetChatChannelsResponseProto.ChannelProto.Companion.decodeWithImpl(u: MessageDecoder): GetChatChannelsResponseProto.ChannelProto {
    var id = ""
    var name = ""
    var membersAccessCodes: ListWithSize.Builder<String>? = null
    var subtitle = ""
    var muteActionAvailable = false
    var channelType: ChatChannelTypeProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        fieldNumber.let {
            when (it) {
                1 -> id = fieldValue as String
                2 -> name = fieldValue as String
                3 -> channelType = fieldValue as ChatChannelTypeProto.Value?
                4 -> membersAccessCodes = (membersAccessCodes ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
                5 -> subtitle = fieldValue as String
                // muteActionAvailable defaults to false, so a missing field and an explicit false
                // decode the same.
                6 -> muteActionAvailable = fieldValue as Boolean
                else -> {}
            }
        }
    }

    // membersAccessCodes goes through fixed, so the list is present even when field 4 never
    // appeared.
    return GetChatChannelsResponseProto.ChannelProto(id, name, ListWithSize.Builder.fixed(membersAccessCodes), subtitle, muteActionAvailable, channelType, unknownFields)
}

/**
 * subtitle comes from plus through copy, even when it is empty, while profilePictureUrl and
 * channelType fall back to the receiver when plus leaves them null.
 */
internal fun UpdateClinicianChannelRequestProto.Body.protoMergeImpl(plus: Message?): UpdateClinicianChannelRequestProto.Body =
    (plus as? UpdateClinicianChannelRequestProto.Body)?.let { plusImpl ->
        plusImpl.copy(
            profilePictureUrl = (plusImpl.profilePictureUrl ?: profilePictureUrl),
            channelType = (plusImpl.channelType ?: channelType),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * A receiver without a body takes plus's body as it is; with one, the two bodies combine.
 */
internal fun GetChatChannelsRequestProto.protoMergeImpl(plus: Message?): GetChatChannelsRequestProto =
    (plus as? GetChatChannelsRequestProto)?.let { plusImpl ->
        plusImpl.copy(
            body = (body?.plus(plusImpl.body) ?: plusImpl.body),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * coachAccessCode comes from plus; the receiver's value is kept only when plus is not a Body.
 */
internal fun GetChatChannelsRequestProto.Body.protoMergeImpl(plus: Message?): GetChatChannelsRequestProto.Body =
    (plus as? GetChatChannelsRequestProto.Body)?.let { plusImpl ->
        plusImpl.copy(unknownFields = this.unknownFields + plusImpl.unknownFields)
    } ?: this

/**
 * Channel entries are joined with the receiver's first; two entries for the same channel id stay
 * separate.
 */
internal fun GetChatChannelsResponseProto.protoMergeImpl(plus: Message?): GetChatChannelsResponseProto =
    (plus as? GetChatChannelsResponseProto)?.let { plusImpl ->
        plusImpl.copy(
            channels = channels + plusImpl.channels,
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this

/**
 * id, name, subtitle and muteActionAvailable come from plus. The member codes are joined with the
 * receiver's first, and channelType falls back to the receiver's when plus's is null.
 */
internal fun GetChatChannelsResponseProto.ChannelProto.protoMergeImpl(plus: Message?): GetChatChannelsResponseProto.ChannelProto =
    (plus as? GetChatChannelsResponseProto.ChannelProto)?.let { plusImpl ->
        plusImpl.copy(
            membersAccessCodes = membersAccessCodes + plusImpl.membersAccessCodes,
            channelType = (plusImpl.channelType ?: channelType),
            unknownFields = this.unknownFields + plusImpl.unknownFields
        )
    } ?: this
