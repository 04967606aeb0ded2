/*
 * Defines the dependency-injection graph for the messaging screens with Dagger. Everything the
 * graph needs from outside comes through Dependencies, which a parent component implements, while
 * SingletonModule binds interfaces to their implementations, gathers four chat customizers into
 * one set and builds two Retrofit service interfaces. The inject methods then fill the injected
 * fields of the listed activities, fragments and dialog. Types annotated with MessagingScope live
 * once per instance of this component.
 */
package com.solveren.messaging

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.account.AccountRepo
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.android.navigation.Router
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.food.FoodDatabaseProvider
import com.solveren.messaging.aichatprofile.AiChatProfileFragment
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepo
import com.solveren.messaging.aidisclaimer.AiDisclaimerRepoImpl
import com.solveren.messaging.mealbot.GraphQLMealBotChannelService
import com.solveren.messaging.mealbot.MealBotChannelService
import com.solveren.messaging.sendbird.ChannelApi
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.ChannelRepositoryImpl
import com.solveren.messaging.sendbird.ChatMetadataPreferences
import com.solveren.messaging.sendbird.channel.ChannelScreenCustomizer
import com.solveren.messaging.sendbird.channel.NoomChannelFragment
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe
import com.solveren.messaging.sendbird.channellist.ChannelListCustomizer
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.messaging.sendbird.channellist.NoomChannelListFragment
import com.solveren.messaging.sendbird.channelsettings.ChannelSettingsCustomizer
import com.solveren.messaging.sendbird.channelsettings.search.MessageSearchCustomizer
import com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog
import com.solveren.messaging.sendbird.csat.CSATRepo
import com.solveren.messaging.sendbird.csat.CSATRepoImpl
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer
import com.solveren.messaging.sendbird.user.ChatUserAuthApi
import com.solveren.messaging.sendbird.user.ChatUserRepository
import com.solveren.messaging.sendbird.user.ChatUserRepositoryImpl
import com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.premium.upgrade.PremiumUpgradeIntentProvider
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.supportchat.SupportChatRepo
import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.Main
import dagger.Binds
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

/**
 * Any binding annotated with MessagingScope is cached for the lifetime of one instance of this
 * component.
 */
@MessagingScope
@Component(dependencies = [MessagingComponent.Dependencies::class], modules = [MessagingComponent.SingletonModule::class])
interface MessagingComponent {

  @dagger.Module
  interface SingletonModule {
    @Binds
    fun chatUserRepository(impl: ChatUserRepositoryImpl): ChatUserRepository

    @Binds
    @IntoSet
    fun channelListCustomizer(channelListCustomizer: ChannelListCustomizer): SendbirdChatCustomizer

    @Binds
    @IntoSet
    fun messageSearchCustomizer(messageSearchCustomizer: MessageSearchCustomizer): SendbirdChatCustomizer

    @Binds
    @IntoSet
    fun channelSettingsCustomizer(channelSettingsCustomizer: ChannelSettingsCustomizer): SendbirdChatCustomizer

    @Binds
    fun channelRepository(impl: ChannelRepositoryImpl): ChannelRepository

    @Binds
    @IntoSet
    fun channelScreenCustomizer(channelScreenCustomizer: ChannelScreenCustomizer): SendbirdChatCustomizer

    @Binds
    fun csatRepo(impl: CSATRepoImpl): CSATRepo

    /**
     * MealBotChannelService requests are served by the GraphQL-based implementation.
     */
    @Binds
    fun mealBotChannelService(impl: GraphQLMealBotChannelService): MealBotChannelService

    @Binds
    fun aiDisclaimerRepo(impl: AiDisclaimerRepoImpl): AiDisclaimerRepo

    // Expose the companion object @Provides functions to Dagger module
    companion object {
      // Provides function to create ChannelApi using retrofit
      @Provides
      fun channelApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): ChannelApi {
        // These @Provides methods carry no scope, so every injection point gets the result of a
        // fresh retrofit.create call.
        return retrofit.create(ChannelApi::class.java)
      }

      @Provides
      fun chatUserAuthService(@AuthenticatedMoshiRetrofit retrofit: Retrofit): ChatUserAuthApi {
        return retrofit.create(ChatUserAuthApi::class.java)
      }
    }
  }

  /**
   * Each method is a provision that Dagger reads to make that type available inside this graph;
   * the qualifier on a method must match the qualifier at the injection site, or Dagger cannot
   * resolve the binding.
   */
  interface Dependencies : BaseComponent.Dependencies {
    @Main fun mainDispatcher(): CoroutineDispatcher
    @Io fun ioDispatcher(): CoroutineDispatcher
    @IoSupervisor fun ioSupervisor(): CoroutineScope

    fun router(): Router

    fun context(): Context
    /**
     * Redeclares the inherited provision from BaseComponent.Dependencies with the same return
     * type.
     */
    override fun internalAnalyticsClient(): InternalAnalyticsClient
    fun parameters(): Parameters
    fun coachingRepo(): CoachingRepo
    fun liveCoachingRepo(): LiveCoachingRepo
    fun premiumUpgradeIntentProvider(): PremiumUpgradeIntentProvider
    fun webActivityIntentProvider(): WebActivityIntentProvider
    fun coachesListDataAccess(): CoachesListDataAccess
    fun csatRepo(): CSATRepo

    /**
     * The three DataStore<Preferences> provisions differ only by qualifier; an injection site
     * without one of these qualifiers matches none of them.
     */
    @CachedChatFilterPreferences
    fun chatChannelSelectedFilterDataStore(): DataStore<Preferences>

    @CachedDraftMessagesPreferences
    fun chatMessagesDataStore(): DataStore<Preferences>

    @ChatMetadataPreferences
    fun chatMetadataDataStore(): DataStore<Preferences>

    fun channelRepository(): ChannelRepository

    fun premiumUpgradeRepo(): PremiumUpgradeRepo

    fun channelApi(): ChannelApi

    fun chatUserRepository(): ChatUserRepository

    fun supportChatLauncher(): SupportChatLauncher

    fun foodDatabaseProvider(): FoodDatabaseProvider

    fun getRecipe(): GetRecipe

    fun accountRepo(): AccountRepo

    fun decagonRepo(): DecagonRepo

    fun supportChatRepo(): SupportChatRepo

    fun flowEffectRunner(): FlowEffectRunner

    fun mealBotChannelService(): MealBotChannelService

    fun userModelService(): UserModelService

    fun mixpanelClient(): MixpanelClient

    /**
     * This qualifier must match the one on the retrofit parameters of channelApi and
     * chatUserAuthService, which take their Retrofit instance from here.
     */
    @AuthenticatedMoshiRetrofit fun retrofit(): Retrofit

    fun aiDisclaimerRepo(): AiDisclaimerRepo
  }

  /**
   * Members-injection methods: Dagger matches them by the argument's declared type, so each target
   * must be passed as exactly one of these seven types for its fields to be filled.
   */
  fun inject(chatDebugInfoActivity: ChatDebugInfoActivity)
  fun inject(aiChatProfileFragment: AiChatProfileFragment)
  fun inject(noomChannelFragment: NoomChannelFragment)
  fun inject(noomChannelListActivity: NoomChannelListActivity)
  fun inject(noomChannelListFragment: NoomChannelListFragment)
  fun inject(csatBottomSheetDialog: CSATBottomSheetDialog)
  fun inject(channelProfileFragment: ChannelProfileFragment)
}
