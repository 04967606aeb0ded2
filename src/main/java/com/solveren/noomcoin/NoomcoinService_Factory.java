/*
 * Supplies NoomcoinService objects through Dagger's Factory interface, from seven inputs:
 * feedbacks, user events repo, clock, program date provider, coin repo, requirements repo and
 * feedback system bridge. The constructor only stores the seven providers. Each get() resolves
 * them and forwards the results to the static newInstance, which calls the NoomcoinService
 * constructor. create() is the static way to wire the factory from providers, and newInstance()
 * can be used on its own when the seven objects are already at hand.
 */
package com.solveren.noomcoin;

import com.solveren.feedback.FeedbackSystemBridge;
import com.solveren.program.ProgramDateProvider;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinService_Factory implements Factory<NoomcoinService> {
  /**
   * Each field holds a Provider, not a value, so the lookup is deferred until get() runs.
   * programDateProvider breaks the naming pattern of the other fields but is still a Provider of
   * ProgramDateProvider.
   */
  private final Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  private final Provider<NoomcoinRequirementsRepo> requirementsRepoProvider;

  private final Provider<FeedbackSystemBridge> feedbackSystemBridgeProvider;

  public NoomcoinService_Factory(
      Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider,
      Provider<NoomcoinRequirementsRepo> requirementsRepoProvider,
      Provider<FeedbackSystemBridge> feedbackSystemBridgeProvider) {
    this.noomcoinFeedbacksProvider = noomcoinFeedbacksProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.clockProvider = clockProvider;
    this.programDateProvider = programDateProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
    this.requirementsRepoProvider = requirementsRepoProvider;
    this.feedbackSystemBridgeProvider = feedbackSystemBridgeProvider;
  }

  @Override
  public NoomcoinService get() {
    // Every call resolves all seven providers, left to right in argument order, and builds a fresh
    // NoomcoinService. Nothing is cached in this factory, so two calls yield two distinct service
    // objects.
    return newInstance(
        noomcoinFeedbacksProvider.get(),
        userEventsRepoProvider.get(),
        clockProvider.get(),
        programDateProvider.get(),
        noomcoinRepoProvider.get(),
        requirementsRepoProvider.get(),
        feedbackSystemBridgeProvider.get());
  }

  public static NoomcoinService_Factory create(
      Provider<NoomcoinFeedbacks> noomcoinFeedbacksProvider,
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<Clock> clockProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider,
      Provider<NoomcoinRequirementsRepo> requirementsRepoProvider,
      Provider<FeedbackSystemBridge> feedbackSystemBridgeProvider) {
    // Takes the providers in the same order as the constructor and only stores them. No provider
    // is called at this point.
    return new NoomcoinService_Factory(
        noomcoinFeedbacksProvider,
        userEventsRepoProvider,
        clockProvider,
        programDateProvider,
        noomcoinRepoProvider,
        requirementsRepoProvider,
        feedbackSystemBridgeProvider);
  }

  public static NoomcoinService newInstance(
      NoomcoinFeedbacks noomcoinFeedbacks,
      UserEventsRepo userEventsRepo,
      Clock clock,
      ProgramDateProvider programDateProvider,
      NoomcoinRepo noomcoinRepo,
      NoomcoinRequirementsRepo requirementsRepo,
      FeedbackSystemBridge feedbackSystemBridge) {
    // The arguments are positional, so reordering the parameters here or in the NoomcoinService
    // constructor without reordering the other would silently swap two inputs whose types happen
    // to match, or fail to compile.
    return new NoomcoinService(
        noomcoinFeedbacks,
        userEventsRepo,
        clock,
        programDateProvider,
        noomcoinRepo,
        requirementsRepo,
        feedbackSystemBridge);
  }
}
