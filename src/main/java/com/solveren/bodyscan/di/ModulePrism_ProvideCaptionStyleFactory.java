/*
 * Supplies CaptionStyle by resolving SharedPreferences from the stored provider and passing it to
 * provideCaptionStyle on the ModulePrism singleton instance. create() defers that resolution until
 * get(). The static provideCaptionStyle wrapper throws NullPointerException if the module returns
 * null.
 */
package com.solveren.bodyscan.di;

import android.content.SharedPreferences;

import com.solveren.bodyscan.prism.CaptionStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModulePrism_ProvideCaptionStyleFactory implements Factory<CaptionStyle> {
  private final Provider<SharedPreferences> prefsProvider;

  public ModulePrism_ProvideCaptionStyleFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call resolves the preferences again and calls the module method anew.
   */
  @Override
  public CaptionStyle get() {
    return provideCaptionStyle(prefsProvider.get());
  }

  public static ModulePrism_ProvideCaptionStyleFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new ModulePrism_ProvideCaptionStyleFactory(prefsProvider);
  }

  public static CaptionStyle provideCaptionStyle(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(ModulePrism.INSTANCE.provideCaptionStyle(prefs));
  }
}
