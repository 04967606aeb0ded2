/*
 * Defines the Sendbird chat feature flag and the chat configuration read from remote parameters,
 * with built-in defaults for the group-channel UI. The defaults nest bottom-up from defaultChannel
 * to defaultChatConfigProto, which is the default for the JSON parameter behind protoChatConfig.
 * chatConfig copies that parameter into a fresh V1 config and fills four channel flags from
 * defaultChannel when they are unset. sbCommonConfig and sbGroupChannelConfig read parts of that
 * rebuilt value.
 */
package com.solveren.messaging.sendbird

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.ChatConfigProto
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

/**
 * Keyed by the enum constant name of HAS_SENDBIRD_CHAT; hasSendbirdChat returns whatever
 * Parameters resolves for that boolean key.
 */
private val hasSendbirdChat = BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.HAS_SENDBIRD_CHAT.name))
fun Parameters.hasSendbirdChat(): Boolean = get(hasSendbirdChat)

/**
 * Channel defaults use the bubble typing indicator and turn on typing indicators, suggested
 * replies and markdown in user messages. They are used inside the whole-config default and as the
 * per-field fallback in chatConfig.
 */
val defaultChannel = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
    .GroupChannel.Channel(
        typingIndicatorTypes = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
            .GroupChannel.Channel.TypingIndicatorTypes(
                types = listOf(
                    SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes
                        .TypingIndicatorType(
                            value = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes
                                .TypingIndicatorType.Value.BUBBLE
                        )
                )
            ),
        isTypingIndicatorEnabled = true,
        isSuggestedRepliesEnabled = true,
        isMarkdownForUserMessageEnabled = true,
    )

val defaultGroupChannel = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
    .GroupChannel(channel = defaultChannel)

val defaultUiKit = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit(groupChannel = defaultGroupChannel)

val defaultV1Config = SendbirdConfigProto.SendbirdConfigV1Proto(uiKit = defaultUiKit)

/**
 * Wraps the V1 defaults in the V1Config case of the configuration choice, the case chatConfig
 * always rebuilds.
 */
val defaultSendbirdConfigProto = SendbirdConfigProto(
    configuration = SendbirdConfigProto.Configuration.V1Config(v1Config = defaultV1Config)
)

val defaultChatConfigProto = ChatConfigProto(
    sendbird = defaultSendbirdConfigProto
)

/**
 * Parses the "chatConfig" JSON parameter into ChatConfigProto, with defaultChatConfigProto
 * supplied as the key's default.
 */
private val Parameters.protoChatConfig by parameter(
    JsonParameterWithDefaultKey(
        "chatConfig",
        ChatConfigProto::class.java,
        defaultChatConfigProto
    )
)

// Rebuilds the remote chat config, falling back to [defaultChannel] for channel flags it leaves unset.
val Parameters.chatConfig: ChatConfigProto
    get() {
        // Null when any link is missing, including when the configuration is not read as V1. The
        // four defaulted flags below then take defaultChannel's values, and every other channel
        // field is null.
        val channel = protoChatConfig.sendbird?.v1Config?.uiKit?.groupChannel?.channel
        // Each reference to protoChatConfig goes through the delegate again, and every read of
        // chatConfig builds a new object. For example, remote JSON that sets only
        // isTypingIndicatorEnabled to false yields typing indicators off, while markdown,
        // suggested replies and the bubble indicator come from defaultChannel.
        return ChatConfigProto(
            sendbird = SendbirdConfigProto(
                configuration = SendbirdConfigProto.Configuration.V1Config(
                    v1Config = SendbirdConfigProto.SendbirdConfigV1Proto(
                        uiKit = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit(
                            groupChannel = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel(
                                channel = SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel(
                                    isMarkdownForUserMessageEnabled = channel?.isMarkdownForUserMessageEnabled
                                        ?: defaultChannel.isMarkdownForUserMessageEnabled,
                                    typingIndicatorTypes = channel?.typingIndicatorTypes
                                        ?: defaultChannel.typingIndicatorTypes,
                                    isSuggestedRepliesEnabled = channel?.isSuggestedRepliesEnabled
                                        ?: defaultChannel.isSuggestedRepliesEnabled,
                                    isTypingIndicatorEnabled = channel?.isTypingIndicatorEnabled
                                        ?: defaultChannel.isTypingIndicatorEnabled,
                                    input = channel?.input,
                                    isOgTagEnabled = channel?.isOgTagEnabled,
                                    showSuggestedRepliesFor = channel?.showSuggestedRepliesFor,
                                    suggestedRepliesDirection = channel?.suggestedRepliesDirection,
                                    isFormTypeMessageEnabled = channel?.isFormTypeMessageEnabled,
                                    isFeedbackEnabled = channel?.isFeedbackEnabled,
                                    isReactionsEnabled = channel?.isReactionsEnabled,
                                    isMentionEnabled = channel?.isMentionEnabled,
                                    isVoiceMessageEnabled = channel?.isVoiceMessageEnabled,
                                    replyType = channel?.replyType,
                                    threadReplySelectType = channel?.threadReplySelectType,
                                    isMultipleFilesMessageEnabled = channel?.isMultipleFilesMessageEnabled,
                                ),
                                setting = protoChatConfig.sendbird?.v1Config?.uiKit?.groupChannel?.setting,
                                channelList = protoChatConfig.sendbird?.v1Config?.uiKit?.groupChannel?.channelList,
                            ),
                            common = protoChatConfig.sendbird?.v1Config?.uiKit?.common,
                            openChannel = protoChatConfig.sendbird?.v1Config?.uiKit?.openChannel,
                        ),
                        globals = protoChatConfig.sendbird?.v1Config?.globals,
                    )
                )
            ),
            noom = protoChatConfig.noom,
        )
    }

/**
 * Null when the remote config has no common section, since chatConfig copies it without a default.
 */
val Parameters.sbCommonConfig: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.Common?
    get() = chatConfig.sendbird?.v1Config?.uiKit?.common

/**
 * chatConfig always builds a V1Config with a non-null groupChannel, and the non-null assertion
 * relies on that.
 */
val Parameters.sbGroupChannelConfig: SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel
    get() = chatConfig.sendbird?.v1Config?.uiKit?.groupChannel!!
