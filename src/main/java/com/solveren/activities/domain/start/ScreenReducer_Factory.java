/*
 * Supplies ScreenReducer objects to Dagger by feeding fourteen reducer providers into a single
 * constructor call. The providers are captured once, through either the public constructor or the
 * static create method, and kept unchanged in final fields. Nothing is resolved until get() runs.
 * Each get() then asks every provider for one value and hands the results to newInstance, which
 * calls the ScreenReducer constructor directly. newInstance can also be called on its own with
 * ready-made reducers, in which case no provider is involved.
 */
package com.solveren.activities.domain.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory for ScreenReducer. The class holds no mutable state, so one factory
 * instance can serve any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenReducer_Factory implements Factory<ScreenReducer> {
  // Each Provider field is resolved lazily, only inside get(). A provider that fails is therefore
  // not noticed when the factory is constructed, only when a ScreenReducer is first requested.
  private final Provider<LoadingReducer> loadingReducerProvider;

  private final Provider<CompletedReducer> completedReducerProvider;

  private final Provider<PracticeActivityReducer> practiceActivityReducerProvider;

  private final Provider<PracticeBreathingReducer> practiceBreathingReducerProvider;

  private final Provider<AudioPlaybackReducer> audioPlaybackReducerProvider;

  private final Provider<LogPastReducer> logPastReducerProvider;

  private final Provider<SelectToolReducer> selectToolReducerProvider;

  private final Provider<TransitionReducer> transitionReducerProvider;

  private final Provider<StartingActivityReducer> startingActivityReducerProvider;

  private final Provider<CompletingActivityReducer> completingActivityReducerProvider;

  private final Provider<SelectAudioReducer> selectAudioReducerProvider;

  private final Provider<SelectMeditationAudioReducer> selectMeditationAudioReducerProvider;

  private final Provider<PracticeAudioActivityReducer> practiceAudioActivityReducerProvider;

  // This field is named navigatingReducerProvider although it supplies a NavigationReducer. It is
  // the fourteenth and last argument everywhere it is passed.
  private final Provider<NavigationReducer> navigatingReducerProvider;

  // Stores the providers exactly as given, with no null checks. A null provider only surfaces as a
  // NullPointerException on the first get().
  public ScreenReducer_Factory(Provider<LoadingReducer> loadingReducerProvider,
      Provider<CompletedReducer> completedReducerProvider,
      Provider<PracticeActivityReducer> practiceActivityReducerProvider,
      Provider<PracticeBreathingReducer> practiceBreathingReducerProvider,
      Provider<AudioPlaybackReducer> audioPlaybackReducerProvider,
      Provider<LogPastReducer> logPastReducerProvider,
      Provider<SelectToolReducer> selectToolReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider,
      Provider<StartingActivityReducer> startingActivityReducerProvider,
      Provider<CompletingActivityReducer> completingActivityReducerProvider,
      Provider<SelectAudioReducer> selectAudioReducerProvider,
      Provider<SelectMeditationAudioReducer> selectMeditationAudioReducerProvider,
      Provider<PracticeAudioActivityReducer> practiceAudioActivityReducerProvider,
      Provider<NavigationReducer> navigatingReducerProvider) {
    this.loadingReducerProvider = loadingReducerProvider;
    this.completedReducerProvider = completedReducerProvider;
    this.practiceActivityReducerProvider = practiceActivityReducerProvider;
    this.practiceBreathingReducerProvider = practiceBreathingReducerProvider;
    this.audioPlaybackReducerProvider = audioPlaybackReducerProvider;
    this.logPastReducerProvider = logPastReducerProvider;
    this.selectToolReducerProvider = selectToolReducerProvider;
    this.transitionReducerProvider = transitionReducerProvider;
    this.startingActivityReducerProvider = startingActivityReducerProvider;
    this.completingActivityReducerProvider = completingActivityReducerProvider;
    this.selectAudioReducerProvider = selectAudioReducerProvider;
    this.selectMeditationAudioReducerProvider = selectMeditationAudioReducerProvider;
    this.practiceAudioActivityReducerProvider = practiceAudioActivityReducerProvider;
    this.navigatingReducerProvider = navigatingReducerProvider;
  }

  // Java evaluates the fourteen provider get() calls left to right, so they run in field order. If
  // one throws, the later providers are not called and no ScreenReducer is built. Every call
  // yields a new ScreenReducer, but whether the reducers inside it are fresh or shared depends on
  // the providers.
  @Override
  public ScreenReducer get() {
    return newInstance(loadingReducerProvider.get(), completedReducerProvider.get(), practiceActivityReducerProvider.get(), practiceBreathingReducerProvider.get(), audioPlaybackReducerProvider.get(), logPastReducerProvider.get(), selectToolReducerProvider.get(), transitionReducerProvider.get(), startingActivityReducerProvider.get(), completingActivityReducerProvider.get(), selectAudioReducerProvider.get(), selectMeditationAudioReducerProvider.get(), practiceAudioActivityReducerProvider.get(), navigatingReducerProvider.get());
  }

  // Static entry point equivalent to the constructor. Unlike SelectToolReducer_Factory.create, it
  // returns a new factory on every call rather than a shared one.
  public static ScreenReducer_Factory create(Provider<LoadingReducer> loadingReducerProvider,
      Provider<CompletedReducer> completedReducerProvider,
      Provider<PracticeActivityReducer> practiceActivityReducerProvider,
      Provider<PracticeBreathingReducer> practiceBreathingReducerProvider,
      Provider<AudioPlaybackReducer> audioPlaybackReducerProvider,
      Provider<LogPastReducer> logPastReducerProvider,
      Provider<SelectToolReducer> selectToolReducerProvider,
      Provider<TransitionReducer> transitionReducerProvider,
      Provider<StartingActivityReducer> startingActivityReducerProvider,
      Provider<CompletingActivityReducer> completingActivityReducerProvider,
      Provider<SelectAudioReducer> selectAudioReducerProvider,
      Provider<SelectMeditationAudioReducer> selectMeditationAudioReducerProvider,
      Provider<PracticeAudioActivityReducer> practiceAudioActivityReducerProvider,
      Provider<NavigationReducer> navigatingReducerProvider) {
    return new ScreenReducer_Factory(loadingReducerProvider, completedReducerProvider, practiceActivityReducerProvider, practiceBreathingReducerProvider, audioPlaybackReducerProvider, logPastReducerProvider, selectToolReducerProvider, transitionReducerProvider, startingActivityReducerProvider, completingActivityReducerProvider, selectAudioReducerProvider, selectMeditationAudioReducerProvider, practiceAudioActivityReducerProvider, navigatingReducerProvider);
  }

  // Positional pass-through to the ScreenReducer constructor, so the argument order here must
  // match that constructor's parameter order. Adding or reordering a reducer means editing this
  // signature, get(), create and the constructor together.
  public static ScreenReducer newInstance(LoadingReducer loadingReducer,
      CompletedReducer completedReducer, PracticeActivityReducer practiceActivityReducer,
      PracticeBreathingReducer practiceBreathingReducer,
      AudioPlaybackReducer audioPlaybackReducer, LogPastReducer logPastReducer,
      SelectToolReducer selectToolReducer, TransitionReducer transitionReducer,
      StartingActivityReducer startingActivityReducer,
      CompletingActivityReducer completingActivityReducer,
      SelectAudioReducer selectAudioReducer,
      SelectMeditationAudioReducer selectMeditationAudioReducer,
      PracticeAudioActivityReducer practiceAudioActivityReducer,
      NavigationReducer navigatingReducer) {
    return new ScreenReducer(loadingReducer, completedReducer, practiceActivityReducer, practiceBreathingReducer, audioPlaybackReducer, logPastReducer, selectToolReducer, transitionReducer, startingActivityReducer, completingActivityReducer, selectAudioReducer, selectMeditationAudioReducer, practiceAudioActivityReducer, navigatingReducer);
  }
}
