/*
 * Supplies Moshi from BodyScanModule.Companion.providesMoshi, which needs no inputs. Because of
 * that, create() returns one shared factory object from a lazily initialized holder class. get()
 * and the static providesMoshi() both call the module method each time and reject a null result
 * with a NullPointerException.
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
public final class BodyScanModule_Companion_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static BodyScanModule_Companion_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(BodyScanModule.Companion.providesMoshi());
  }

  private static final class InstanceHolder {
    static final BodyScanModule_Companion_ProvidesMoshiFactory INSTANCE = new BodyScanModule_Companion_ProvidesMoshiFactory();
  }
}
