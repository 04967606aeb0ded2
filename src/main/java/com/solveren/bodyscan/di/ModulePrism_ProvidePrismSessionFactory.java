/*
 * Supplies a PrismSession to Dagger by pulling an activity, capture session, session
 * configuration, speech synthesizer and SharedPreferences from five providers and handing them to
 * ModulePrism.INSTANCE.providePrismSession. The factory keeps only the providers, so each get()
 * call resolves all five again and asks the module for a new result. Whether those inputs are
 * shared between calls depends on how their providers were bound. A null from the module method is
 * rejected before it reaches the caller.
 */
package com.solveren.bodyscan.di;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.ralmevan.prismsdk.capture.CaptureSessionInterface;
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface;
import tech.ralmevan.prismsdk.ui.session.PrismSession;
import tech.ralmevan.prismsdk.ui.session.PrismSessionConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModulePrism_ProvidePrismSessionFactory implements Factory<PrismSession> {
  /**
   * Each of the five providers is read once per get() call and never at construction.
   */
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<CaptureSessionInterface> captureSessionProvider;

  private final Provider<PrismSessionConfiguration> prismConfigProvider;

  private final Provider<SpeechSynthesizerInterface> speechSynthesizerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ModulePrism_ProvidePrismSessionFactory(
      Provider<ComponentActivity> activityProvider,
      Provider<CaptureSessionInterface> captureSessionProvider,
      Provider<PrismSessionConfiguration> prismConfigProvider,
      Provider<SpeechSynthesizerInterface> speechSynthesizerProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.activityProvider = activityProvider;
    this.captureSessionProvider = captureSessionProvider;
    this.prismConfigProvider = prismConfigProvider;
    this.speechSynthesizerProvider = speechSynthesizerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PrismSession get() {
    // Java evaluates arguments left to right, so the activity is resolved first and the
    // preferences last, and a provider that throws stops the later ones from being asked.
    return providePrismSession(activityProvider.get(), captureSessionProvider.get(), prismConfigProvider.get(), speechSynthesizerProvider.get(), prefsProvider.get());
  }

  public static ModulePrism_ProvidePrismSessionFactory create(
      Provider<ComponentActivity> activityProvider,
      Provider<CaptureSessionInterface> captureSessionProvider,
      Provider<PrismSessionConfiguration> prismConfigProvider,
      Provider<SpeechSynthesizerInterface> speechSynthesizerProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new ModulePrism_ProvidePrismSessionFactory(activityProvider, captureSessionProvider, prismConfigProvider, speechSynthesizerProvider, prefsProvider);
  }

  public static PrismSession providePrismSession(ComponentActivity activity,
      CaptureSessionInterface captureSession, PrismSessionConfiguration prismConfig,
      SpeechSynthesizerInterface speechSynthesizer, SharedPreferences prefs) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this static path
    // get the same non-null result as get() callers.
    return Preconditions.checkNotNullFromProvides(ModulePrism.INSTANCE.providePrismSession(activity, captureSession, prismConfig, speechSynthesizer, prefs));
  }
}
