/*
 * Supplies Moshi from the static BodyScanModule.providesMoshi. With no inputs, create() returns
 * one shared factory held in a lazily initialized nested class. Each get() calls the module method
 * again, and checkNotNullFromProvides rejects a null result.
 */
package com.solveren.bodyscan.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static BodyScanModule_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.providesMoshi());
  }

  private static final class InstanceHolder {
    static final BodyScanModule_ProvidesMoshiFactory INSTANCE = new BodyScanModule_ProvidesMoshiFactory();
  }
}
