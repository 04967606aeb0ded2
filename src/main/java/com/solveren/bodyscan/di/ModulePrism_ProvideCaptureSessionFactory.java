/*
 * Supplies a CaptureSessionInterface by resolving a ComponentActivity and SharedPreferences and
 * passing them, activity first, to ModulePrism.INSTANCE.provideCaptureSession. The factory holds
 * only providers, so neither dependency is fetched before get(). Each get() fetches both again and
 * repeats the module call, so a session receives whatever activity the provider yields at that
 * moment.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModulePrism_ProvideCaptureSessionFactory implements Factory<CaptureSessionInterface> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ModulePrism_ProvideCaptureSessionFactory(Provider<ComponentActivity> activityProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CaptureSessionInterface get() {
    return provideCaptureSession(activityProvider.get(), prefsProvider.get());
  }

  public static ModulePrism_ProvideCaptureSessionFactory create(
      Provider<ComponentActivity> activityProvider, Provider<SharedPreferences> prefsProvider) {
    return new ModulePrism_ProvideCaptureSessionFactory(activityProvider, prefsProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null session from the module method with a
   * NullPointerException.
   */
  public static CaptureSessionInterface provideCaptureSession(ComponentActivity activity,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(ModulePrism.INSTANCE.provideCaptureSession(activity, prefs));
  }
}
