/*
 * Supplies PrismSessionConfiguration from ModulePrism.INSTANCE.providePrismConfig, which takes no
 * arguments, so create() hands out one shared factory from a lazily initialized holder. Each get()
 * calls the module method again, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.solveren.bodyscan.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.ralmevan.prismsdk.ui.session.PrismSessionConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModulePrism_ProvidePrismConfigFactory implements Factory<PrismSessionConfiguration> {
  @Override
  public PrismSessionConfiguration get() {
    return providePrismConfig();
  }

  public static ModulePrism_ProvidePrismConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrismSessionConfiguration providePrismConfig() {
    return Preconditions.checkNotNullFromProvides(ModulePrism.INSTANCE.providePrismConfig());
  }

  private static final class InstanceHolder {
    static final ModulePrism_ProvidePrismConfigFactory INSTANCE = new ModulePrism_ProvidePrismConfigFactory();
  }
}
