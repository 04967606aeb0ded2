/*
 * Builds a messaging component from one Dependencies object and uses it to fill the injectable
 * members of seven screen classes. Each public inject call forwards to a private helper. That
 * helper fetches every needed object from the dependencies at that moment and hands it to the
 * matching members injector. View-model factory builders and their reducers come from
 * package-level helper methods, and none of them caches. So every injection gets fresh reducer and
 * builder instances, while the remaining objects are whatever the Dependencies methods return on
 * that call.
 */
package com.solveren.messaging;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.messaging.aichatprofile.AiChatProfileFragment;
import com.solveren.messaging.aichatprofile.AiChatProfileFragment_MembersInjector;
import com.solveren.messaging.aichatprofile.AiChatProfileReducer;
import com.solveren.messaging.aichatprofile.AiChatProfileViewModel;
import com.solveren.messaging.aidisclaimer.AiDisclaimerReducer;
import com.solveren.messaging.aidisclaimer.AiDisclaimerViewModel;
import com.solveren.messaging.quicktopics.QuickTopicsStateReducer;
import com.solveren.messaging.quicktopics.QuickTopicsViewModel;
import com.solveren.messaging.sendbird.channel.NoomChannelFragment;
import com.solveren.messaging.sendbird.channel.NoomChannelFragment_MembersInjector;
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity;
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity_MembersInjector;
import com.solveren.messaging.sendbird.channellist.NoomChannelListFragment;
import com.solveren.messaging.sendbird.channellist.NoomChannelListFragment_MembersInjector;
import com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog;
import com.solveren.messaging.sendbird.csat.CSATBottomSheetDialog_MembersInjector;
import com.solveren.messaging.sendbird.csat.CSATReducer;
import com.solveren.messaging.sendbird.customization.ChatHeader;
import com.solveren.messaging.sendbird.userprofile.ChannelProfile;
import com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment;
import com.solveren.messaging.sendbird.userprofile.ChannelProfileFragment_MembersInjector;
import com.solveren.messaging.sendbird.userprofile.ChannelProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessagingComponent {
  // Private, so a component can only be obtained through builder().
  private DaggerMessagingComponent() {
  }

  // Returns a new, empty builder on each call; dependencies must be set on it before build() can
  // succeed.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input for the component; no default exists for it.
  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build() rejects that state.
     */
    private MessagingComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() never receives an explicitly
     * passed null. A second call simply replaces the earlier value.
     */
    public Builder dependencies(MessagingComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws an IllegalStateException if dependencies was never set. Each call makes a new
     * component, and all components built by the same builder share the same Dependencies object.
     */
    public MessagingComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, MessagingComponent.Dependencies.class);
      return new MessagingComponentImpl(dependencies);
    }
  }

  // Keeps only the Dependencies reference. Every object it injects is fetched or constructed on
  // demand, so no state carries over from one inject call to the next.
  private static final class MessagingComponentImpl implements MessagingComponent {
    private final MessagingComponent.Dependencies dependencies;

    private final MessagingComponentImpl messagingComponentImpl = this;

    MessagingComponentImpl(MessagingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public void inject(NoomChannelListActivity activity) {
      // Each public inject method just delegates to its private helper and discards the returned
      // instance, since injection works by setting members on the object passed in.
      injectNoomChannelListActivity(activity);
    }

    @Override
    public void inject(AiChatProfileFragment aiChatProfileFragment) {
      injectAiChatProfileFragment(aiChatProfileFragment);
    }

    @Override
    public void inject(ChannelProfileFragment channelProfileFragment) {
      injectChannelProfileFragment(channelProfileFragment);
    }

    @Override
    public void inject(NoomChannelListFragment noomChannelListFragment) {
      injectNoomChannelListFragment(noomChannelListFragment);
    }

    @Override
    public void inject(NoomChannelFragment noomChannelFragment) {
      injectNoomChannelFragment(noomChannelFragment);
    }

    @Override
    public void inject(CSATBottomSheetDialog bottomSheetDialog) {
      injectCSATBottomSheetDialog(bottomSheetDialog);
    }

    @Override
    public void inject(ChatDebugInfoActivity chatDebugInfoActivity) {
      injectChatDebugInfoActivity(chatDebugInfoActivity);
    }

    /**
     * Sets three members straight from the dependencies. checkNotNullFromComponent throws a
     * NullPointerException if a Dependencies method returns null, so a missing binding fails here,
     * during injection, instead of later inside the screen.
     */
    private NoomChannelListActivity injectNoomChannelListActivity(
        NoomChannelListActivity instance) {
      NoomChannelListActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      NoomChannelListActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      NoomChannelListActivity_MembersInjector.injectChannelRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.channelRepository()));
      return instance;
    }

    private AiChatProfileFragment injectAiChatProfileFragment(AiChatProfileFragment instance) {
      // factoryBuilder() constructs a new AiChatProfileReducer and wraps it, so each fragment
      // instance gets its own reducer rather than a shared one.
      AiChatProfileFragment_MembersInjector.injectViewModels(instance, factoryBuilder());
      AiChatProfileFragment_MembersInjector.injectSupportChatLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.supportChatLauncher()));
      AiChatProfileFragment_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      return instance;
    }

    private ChannelProfileFragment injectChannelProfileFragment(ChannelProfileFragment instance) {
      ChannelProfileFragment_MembersInjector.injectWebActivityIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.webActivityIntentProvider()));
      ChannelProfileFragment_MembersInjector.injectPremiumUpgradeIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.premiumUpgradeIntentProvider()));
      // factoryBuilder2() is rebuilt on every call, pairing a fresh ChannelProfile.Reducer with
      // the flow effect runner from the dependencies.
      ChannelProfileFragment_MembersInjector.injectViewModels(instance, factoryBuilder2());
      return instance;
    }

    private NoomChannelListFragment injectNoomChannelListFragment(
        NoomChannelListFragment instance) {
      // factoryBuilder3() is also used for the header view models of the channel fragment below.
      // Because it is rebuilt on each call, these two fragments never share a ChatHeader reducer.
      NoomChannelListFragment_MembersInjector.injectViewModels(instance, factoryBuilder3());
      NoomChannelListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      NoomChannelListFragment_MembersInjector.injectCsatRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.csatRepo()));
      return instance;
    }

    private NoomChannelFragment injectNoomChannelFragment(NoomChannelFragment instance) {
      // Three separate factory builders, each holding its own newly built reducer, cover the
      // header, quick-topics and AI-disclaimer view models.
      NoomChannelFragment_MembersInjector.injectHeaderViewModels(instance, factoryBuilder3());
      NoomChannelFragment_MembersInjector.injectQuickTopicsViewModels(instance, factoryBuilder4());
      NoomChannelFragment_MembersInjector.injectAiDisclaimerViewModels(instance, factoryBuilder5());
      // The scope member receives whatever ioSupervisor() returns. Its lifetime belongs to the
      // Dependencies implementation, not to this component.
      NoomChannelFragment_MembersInjector.injectScope(instance, Preconditions.checkNotNullFromComponent(dependencies.ioSupervisor()));
      NoomChannelFragment_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      NoomChannelFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      return instance;
    }

    private CSATBottomSheetDialog injectCSATBottomSheetDialog(CSATBottomSheetDialog instance) {
      // Unlike the other screens, the dialog receives a bare reducer instead of a view-model
      // factory builder. It also gets the flow effect runner and analytics client directly.
      CSATBottomSheetDialog_MembersInjector.injectCsatReducer(instance, cSATReducer());
      CSATBottomSheetDialog_MembersInjector.injectEffectRunner(instance, Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
      CSATBottomSheetDialog_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      return instance;
    }

    private ChatDebugInfoActivity injectChatDebugInfoActivity(ChatDebugInfoActivity instance) {
      // Members declared through the BaseAppCompatActivity and BaseFragmentActivity injectors are
      // set first. The activity's own view-model factory is set last, after all eight base
      // members.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      ChatDebugInfoActivity_MembersInjector.injectViewModelFactory(instance, factoryBuilder6());
      return instance;
    }

    /**
     * The reducer and factory-builder helpers from here down each construct a new object per call.
     * They read their arguments from the dependencies at that moment, and nothing is memoized.
     */
    QuickTopicsStateReducer quickTopicsStateReducer() {
      return new QuickTopicsStateReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    QuickTopicsViewModel.FactoryBuilder factoryBuilder4() {
      // Called only from the channel fragment's injection, so each such fragment gets its own
      // quick-topics reducer.
      return new QuickTopicsViewModel.FactoryBuilder(quickTopicsStateReducer());
    }

    AiDisclaimerReducer aiDisclaimerReducer() {
      // Used only by factoryBuilder5(), so each disclaimer factory builder owns a separate reducer
      // built from the disclaimer repo and analytics client.
      return new AiDisclaimerReducer(Preconditions.checkNotNullFromComponent(dependencies.aiDisclaimerRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    AiDisclaimerViewModel.FactoryBuilder factoryBuilder5() {
      return new AiDisclaimerViewModel.FactoryBuilder(aiDisclaimerReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    CSATReducer cSATReducer() {
      // Takes the csat repo and the context from the dependencies, and is called once per dialog
      // injection.
      return new CSATReducer(Preconditions.checkNotNullFromComponent(dependencies.csatRepo()), Preconditions.checkNotNullFromComponent(dependencies.context()));
    }

    AiChatProfileReducer aiChatProfileReducer() {
      // Needs only the analytics client; it is called solely through factoryBuilder().
      return new AiChatProfileReducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    AiChatProfileViewModel.FactoryBuilder factoryBuilder() {
      return new AiChatProfileViewModel.FactoryBuilder(aiChatProfileReducer());
    }

    ChannelProfile.Reducer reducer() {
      // Built from the analytics client and the live coaching repo; it is reached only through
      // factoryBuilder2().
      return new ChannelProfile.Reducer(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.liveCoachingRepo()));
    }

    ChannelProfileViewModel.FactoryBuilder factoryBuilder2() {
      return new ChannelProfileViewModel.FactoryBuilder(reducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    ChatHeader.Reducer reducer2() {
      // Needs six dependency objects, more than any other reducer here. If any of them is null,
      // injection fails for both fragments that use factoryBuilder3().
      return new ChatHeader.Reducer(Preconditions.checkNotNullFromComponent(dependencies.supportChatRepo()), Preconditions.checkNotNullFromComponent(dependencies.liveCoachingRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.channelRepository()), Preconditions.checkNotNullFromComponent(dependencies.decagonRepo()));
    }

    ChatHeader.ViewModel.FactoryBuilder factoryBuilder3() {
      return new ChatHeader.ViewModel.FactoryBuilder(reducer2(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    ChatDebugInfo.Reducer reducer3() {
      // Reads the channel and chat-user repositories; it only feeds factoryBuilder6(), which
      // serves the debug info activity.
      return new ChatDebugInfo.Reducer(Preconditions.checkNotNullFromComponent(dependencies.channelRepository()), Preconditions.checkNotNullFromComponent(dependencies.chatUserRepository()));
    }

    ChatDebugInfoViewModel.FactoryBuilder factoryBuilder6() {
      return new ChatDebugInfoViewModel.FactoryBuilder(reducer3(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }
  }
}
