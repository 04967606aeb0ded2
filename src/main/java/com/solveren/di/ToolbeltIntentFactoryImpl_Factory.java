/*
 * Constructs ToolbeltIntentFactoryImpl directly through its constructor, feeding it the
 * BaseIntentFactory resolved from baseIntentFactoryProvider, with no module method in between.
 */
package com.solveren.di;

import com.solveren.android.base.interfaces.BaseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltIntentFactoryImpl_Factory implements Factory<ToolbeltIntentFactoryImpl> {
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  public ToolbeltIntentFactoryImpl_Factory(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
  }

  @Override
  public ToolbeltIntentFactoryImpl get() {
    // Each get() yields a new ToolbeltIntentFactoryImpl, since newInstance calls the constructor
    // every time; any single-instance behaviour has to come from scoping outside this class.
    return newInstance(baseIntentFactoryProvider.get());
  }

  public static ToolbeltIntentFactoryImpl_Factory create(
      Provider<BaseIntentFactory> baseIntentFactoryProvider) {
    return new ToolbeltIntentFactoryImpl_Factory(baseIntentFactoryProvider);
  }

  /**
   * newInstance is static so the object can be built without a factory instance, given an
   * already-resolved BaseIntentFactory.
   */
  public static ToolbeltIntentFactoryImpl newInstance(BaseIntentFactory baseIntentFactory) {
    return new ToolbeltIntentFactoryImpl(baseIntentFactory);
  }
}
