/*
 * Supplies the SpeechSynthesizerInterface built by ModulePrism.provideStatefulSpeechSynthesizer
 * from the current activity and capture session. get() resolves both providers on each call and
 * passes them straight to the module. The same synthesizer type is one of the inputs the
 * PrismSession factory in this package asks for.
 */
package com.solveren.bodyscan.di;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.ralmevan.prismsdk.capture.CaptureSessionInterface;
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModulePrism_ProvideStatefulSpeechSynthesizerFactory implements Factory<SpeechSynthesizerInterface> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<CaptureSessionInterface> captureSessionProvider;

  public ModulePrism_ProvideStatefulSpeechSynthesizerFactory(
      Provider<ComponentActivity> activityProvider,
      Provider<CaptureSessionInterface> captureSessionProvider) {
    this.activityProvider = activityProvider;
    this.captureSessionProvider = captureSessionProvider;
  }

  @Override
  public SpeechSynthesizerInterface get() {
    // The activity is resolved before the capture session, and no instance is kept here, so
    // repeated calls return whatever the module builds each time.
    return provideStatefulSpeechSynthesizer(activityProvider.get(), captureSessionProvider.get());
  }

  public static ModulePrism_ProvideStatefulSpeechSynthesizerFactory create(
      Provider<ComponentActivity> activityProvider,
      Provider<CaptureSessionInterface> captureSessionProvider) {
    return new ModulePrism_ProvideStatefulSpeechSynthesizerFactory(activityProvider, captureSessionProvider);
  }

  public static SpeechSynthesizerInterface provideStatefulSpeechSynthesizer(
      ComponentActivity activity, CaptureSessionInterface captureSession) {
    // A null synthesizer from the module becomes an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(ModulePrism.INSTANCE.provideStatefulSpeechSynthesizer(activity, captureSession));
  }
}
