/*
 * Sets up the Sendbird UIKit channel screen by registering provider callbacks, so the app's own
 * classes build channel fragments, thread fragments, the channel view model, the channel module
 * and the message list adapter. A single channel config is built from remote parameters and shared
 * by the fragment builder and the view model factory. Config fields that are present replace UIKit
 * defaults, and fields that are null leave those defaults alone. No dependency is created when the
 * class is constructed: the dagger.Lazy wrappers are read through delegated properties only when a
 * provider callback needs them. The provider lambdas take effect only after customize() has
 * registered them.
 */
package com.solveren.messaging.sendbird.channel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.navigation.Router
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto
import com.solveren.food.FoodDatabaseProvider
import com.solveren.messaging.CachedDraftMessagesPreferences
import com.solveren.messaging.mealbot.MealBotChannelService
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe
import com.solveren.messaging.sendbird.channel.thread.NoomMessageThreadFragment
import com.solveren.messaging.sendbird.csat.CSATRepo
import com.solveren.messaging.sendbird.customization.ChatHeader
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer
import com.solveren.messaging.sendbird.chatConfig
import com.solveren.parameters.Parameters
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.Main
import com.solveren.util.getValue
import com.sendbird.uikit.consts.ReplyType
import com.sendbird.uikit.consts.SuggestedRepliesDirection
import com.sendbird.uikit.consts.SuggestedRepliesFor
import com.sendbird.uikit.consts.TypingIndicatorType
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.fragments.MessageThreadFragment
import com.sendbird.uikit.interfaces.providers.MessageListAdapterProvider
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.model.configurations.ChannelConfig
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.providers.AdapterProviders
import com.sendbird.uikit.providers.FragmentProviders
import com.sendbird.uikit.providers.ModuleProviders
import com.sendbird.uikit.providers.ViewModelProviders
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Most collaborators arrive as dagger.Lazy. Injecting this customizer therefore does not create
 * the support chat, analytics, recipe or meal bot graphs until a screen is actually built.
 */
class ChannelScreenCustomizer @Inject constructor(
    private val supportChatLauncherLazy: dagger.Lazy<SupportChatLauncher>,
    private val premiumUpgradeIntentProviderLazy : dagger.Lazy<PremiumUpgradeIntentProvider>,
    private val webActivityIntentProviderLazy: dagger.Lazy<WebActivityIntentProvider>,
    private val channelRepositoryLazy: dagger.Lazy<ChannelRepository>,
    @Io private val coroutineScope: CoroutineScope,
    private val analyticsLazy: dagger.Lazy<InternalAnalyticsClient>,
    private val csatRepoLazy: dagger.Lazy<CSATRepo>,
    private val parameters: Parameters,
    @Main private val mainDispatcher: CoroutineDispatcher,
    private val getRecipeLazy: dagger.Lazy<GetRecipe>,
    @CachedDraftMessagesPreferences private val draftMessagesDataStore: DataStore<Preferences>,
    private val routerLazy: dagger.Lazy<Router>,
    private val foodDatabaseProviderLazy: dagger.Lazy<FoodDatabaseProvider>,
    private val mealBotChannelServiceLazy: dagger.Lazy<MealBotChannelService>
) : SendbirdChatCustomizer{

    /**
     * Each property delegates to its dagger.Lazy through the imported getValue operator, so the
     * underlying instance is requested only when the property is first read.
     */
    private val supportChatLauncher by supportChatLauncherLazy
    private val premiumUpgradeIntentProvider by premiumUpgradeIntentProviderLazy
    private val webActivityIntentProvider by webActivityIntentProviderLazy
    private val channelRepository by channelRepositoryLazy
    private val analytics by analyticsLazy
    private val csatRepo by csatRepoLazy
    private val getRecipe by getRecipeLazy
    private val router by routerLazy
    private val foodDatabaseProvider by foodDatabaseProviderLazy
    private val mealBotChannelService by mealBotChannelServiceLazy

    /**
     * UIKit calls this provider for each message list it builds. The incoming params are copied
     * with message receipts turned off, so that flag applies even if UIKit asked for receipts.
     */
    private fun messageListAdapter(): MessageListAdapterProvider =
        MessageListAdapterProvider { channel, uiParams ->
            val params = MessageListUIParams.Builder(uiParams).setUseMessageReceipt(false).build()
            // All adapters share the injected Io scope and the Main dispatcher. Work they launch
            // outlives a single screen unless the adapter cancels it itself.
            CustomMessageTypeAdapter(
                channel,
                params,
                analytics,
                parameters,
                coroutineScope,
                mainDispatcher,
                getRecipe,
                router,
                foodDatabaseProvider
            )
        }

    /**
     * Starts from the config object returned by UIKitConfig.getGroupChannelConfig() and mutates it
     * field by field. A setter runs only when its remote value is non-null, so an absent field
     * keeps whatever value that object already had.
     */
    private fun buildNoomChannelConfig(): ChannelConfig {
        val groupChannelConfig = UIKitConfig.getGroupChannelConfig()

        // The safe-call chain becomes null if sendbird, v1Config, uiKit or groupChannel is
        // missing, and !! then throws NullPointerException. Because this runs inside the
        // noomChannelConfig lazy, the throw happens when a channel screen or view model first
        // needs the config. A null channel is allowed and skips every setter below.
        val channel =
            parameters.chatConfig.sendbird?.v1Config?.uiKit?.groupChannel!!.channel
        channel?.isFeedbackEnabled?.let { groupChannelConfig.setEnableFeedback(it) }
        channel?.isFormTypeMessageEnabled?.let { groupChannelConfig.setEnableFormTypeMessage(it) }
        channel?.isMarkdownForUserMessageEnabled?.let { groupChannelConfig.setEnableMarkdownForUserMessage(it) }
        channel?.isMentionEnabled?.let { groupChannelConfig.setEnableMention(it) }
        channel?.isMultipleFilesMessageEnabled?.let { groupChannelConfig.setEnableMultipleFilesMessage(it) }
        channel?.isOgTagEnabled?.let { groupChannelConfig.setEnableOgTag(it) }
        channel?.isReactionsEnabled?.let { groupChannelConfig.setEnableReactions(it) }
        channel?.isVoiceMessageEnabled?.let { groupChannelConfig.setEnableVoiceMessage(it) }

        // Suggested replies
        channel?.isSuggestedRepliesEnabled?.let { groupChannelConfig.setEnableSuggestedReplies(it) }
        // Unlike the flags above, direction and render type are always set, even when channel is
        // null. A null value is mapped to VERTICAL or LAST_MESSAGE_ONLY instead of keeping UIKit's
        // own value.
        groupChannelConfig.setSuggestedRepliesDirection(channel?.suggestedRepliesDirection.toSbSuggestRepliesDirection())
        groupChannelConfig.setSuggestedRepliesFor(channel?.showSuggestedRepliesFor.toSbSuggestedRepliesFor())

        // Typing indicator
        channel?.isTypingIndicatorEnabled?.let { groupChannelConfig.setEnableTypingIndicator(it) }
        // Goes through toSet, so duplicate entries collapse, and an empty list sets an empty set
        // of indicator types rather than leaving the default.
        channel?.typingIndicatorTypes?.types?.let { groupChannelConfig.setTypingIndicatorTypes(it.toSetOfTypingIndicatorType()) }

        // Unspecified or unrecognized reply types map to NONE, so only an explicit THREAD or
        // QUOTE_REPLY enables replies.
        channel?.replyType?.let { groupChannelConfig.setReplyType(it.toSbReplyType())}
        // Input options live on nested objects of the config (input, camera, gallery). Each one is
        // set only when its whole path down from baseInput is non-null.
        channel?.input?.baseInput?.isDocumentEnabled?.let { groupChannelConfig.input.setEnableDocument(it) }
        channel?.input?.baseInput?.camera?.isPhotoEnabled?.let { groupChannelConfig.input.camera.setEnablePhoto(it) }
        channel?.input?.baseInput?.camera?.isVideoEnabled?.let { groupChannelConfig.input.camera.setEnableVideo(it) }
        channel?.input?.baseInput?.gallery?.isPhotoEnabled?.let { groupChannelConfig.input.gallery.setEnablePhoto(it) }
        channel?.input?.baseInput?.gallery?.isVideoEnabled?.let { groupChannelConfig.input.gallery.setEnableVideo(it) }

        // The Noom chat config, when set, overrides the Sendbird markdown setting
        val isMarkdownFormEnabled =
            parameters.chatConfig.noom?.isMarkdownForUserMessageEnabled
        // This runs after the Sendbird markdown flag was applied, so it wins. For example,
        // Sendbird true and Noom false ends as false, while Sendbird true and Noom null stays
        // true.
        isMarkdownFormEnabled?.let { groupChannelConfig.setEnableMarkdownForUserMessage(it) }

        return groupChannelConfig
    }

    /**
     * An exhaustive when over the proto enum. UNSPECIFIED, NONE and any unrecognized wire value
     * all become ReplyType.NONE.
     */
    private fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.toSbReplyType() =
        when(this){
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.THREAD -> ReplyType.THREAD
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.QUOTE_REPLY -> ReplyType.QUOTE_REPLY
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.UNSPECIFIED -> ReplyType.NONE
            is SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.UNRECOGNIZED -> ReplyType.NONE
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.ReplyType.NONE -> ReplyType.NONE
        }

    /**
     * Only HORIZONTAL gives a horizontal layout. Null, UNSPECIFIED, VERTICAL and unrecognized
     * values all give VERTICAL.
     */
    private fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection?.toSbSuggestRepliesDirection() =
        when (this) {
            null -> SuggestedRepliesDirection.VERTICAL // setting VERTICAL as default.
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection.VERTICAL -> SuggestedRepliesDirection.VERTICAL
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection.UNSPECIFIED -> SuggestedRepliesDirection.VERTICAL
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection.HORIZONTAL -> SuggestedRepliesDirection.HORIZONTAL
            is SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesDirection.UNRECOGNIZED -> SuggestedRepliesDirection.VERTICAL
        }

    /**
     * Only ALL_MESSAGES shows suggestions on every message. Null, UNSPECIFIED and unrecognized
     * values fall back to the last message only.
     */
    private fun SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType?.toSbSuggestedRepliesFor() =
        when (this) {
            null -> SuggestedRepliesFor.LAST_MESSAGE_ONLY // setting LAST_MESSAGE_ONLY as default.
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType.UNSPECIFIED -> SuggestedRepliesFor.LAST_MESSAGE_ONLY
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType.LAST_MESSAGE_ONLY -> SuggestedRepliesFor.LAST_MESSAGE_ONLY
            SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType.ALL_MESSAGES -> SuggestedRepliesFor.ALL_MESSAGES
            is SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.SuggestedRepliesRenderType.UNRECOGNIZED -> SuggestedRepliesFor.LAST_MESSAGE_ONLY
        }

    /**
     * Maps each entry's value, treating UNSPECIFIED and unrecognized as BUBBLE, then dedupes. For
     * example, [TEXT, UNSPECIFIED, BUBBLE] gives {TEXT, BUBBLE}.
     */
    private fun List<SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType>.toSetOfTypingIndicatorType(): Set<TypingIndicatorType> =
        map { type ->
            when(type.value) {
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.UNSPECIFIED -> TypingIndicatorType.BUBBLE
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.BUBBLE -> TypingIndicatorType.BUBBLE
                SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.TEXT -> TypingIndicatorType.TEXT
                is SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel.Channel.TypingIndicatorTypes.TypingIndicatorType.Value.UNRECOGNIZED -> TypingIndicatorType.BUBBLE
            }
        }.toSet()

    /**
     * Built once per customizer instance, on first access, and then reused. Parameters are read
     * only at that moment, so later parameter changes are not reflected in this config.
     */
    private val noomChannelConfig by lazy { buildNoomChannelConfig() }

    /**
     * Only registers lambdas. The lambdas capture this instance, and nothing is constructed until
     * UIKit invokes a provider.
     */
    override fun customize() {
        // The header left button is hidden when the arguments carry EXTRA_OPENED_IN_POPOVER as
        // true. A missing key reads as false, so the button shows by default.
        FragmentProviders.setChannel { channelUrl, args ->
            ChannelFragment.Builder(channelUrl)
                .setChannelConfig(noomChannelConfig)
                .withArguments(args)
                .setUseHeader(true)
                .setUseUserProfile(false)
                .setUseHeaderLeftButton(!(args.getBoolean("EXTRA_OPENED_IN_POPOVER")))
                .setCustomFragment(NoomChannelFragment())
                .build()
        }

        // The third provider argument is ignored, so the thread fragment is built from the channel
        // URL and parent message only.
        FragmentProviders.setMessageThread { channelUrl, message, _ ->
            MessageThreadFragment.Builder(channelUrl, message).setCustomFragment(
                NoomMessageThreadFragment()
            ).build()
        }

        // ViewModelProvider reuses an existing NoomChannelViewModel for the same owner. The
        // factory, with this channel URL and these params, is used only when no instance exists
        // yet for that owner. The fourth argument is ignored.
        ViewModelProviders.setChannel { owner, channelUrl, params, _ ->
            ViewModelProvider(
                owner,
                NoomChannelViewModel.NoomChannelViewModelFactory(
                    channelUrl,
                    params,
                    channelRepository,
                    noomChannelConfig,
                    mealBotChannelService,
                    parameters,
                )
            ).get(NoomChannelViewModel::class.java)
        }
        // The channel URL is read from args under KEY_CHANNEL_URL and may be null if the key is
        // absent. The header and input components each receive it as is.
        ModuleProviders.setChannel { context, args ->
            val module = ChannelModule(context).apply {
                this.setHeaderComponent(
                    ChatHeader.ChannelComponent(
                        supportChatLauncher,
                        premiumUpgradeIntentProvider,
                        webActivityIntentProvider,
                        channelRepository,
                        csatRepo,
                        coroutineScope,
                        args.getString("KEY_CHANNEL_URL") //TODO rethink channelUrl being optional on ChannelArguments
                    )
                )
                // The input component shares the draft-message DataStore and the Io scope with
                // every other channel screen built here.
                this.setInputComponent(
                    NoomMessageInputComponent(
                        channelRepository,
                        args.getString("KEY_CHANNEL_URL"), //TODO rethink channelUrl being optional on ChannelArguments
                        draftMessagesDataStore,
                        coroutineScope
                    )
                )
            }
            // The configured module is returned as the lambda result. The message list adapter
            // provider is registered right after the module provider, in the same customize()
            // call.
            module
        }

        // Customize adapters
        AdapterProviders.setMessageList(this.messageListAdapter())
    }
}
