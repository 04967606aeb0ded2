/*
 * Binds the DecagonWebFragmentProvider interface to DecagonWebFragmentProviderImpl: get() obtains
 * an implementation object from implProvider and passes it through
 * SupportChatModule.Companion.decagonWebFragmentProvider, whose result is returned typed as the
 * interface.
 */
package com.solveren.di;

import com.solveren.supportchat.decagon.DecagonWebFragmentProvider;
import com.solveren.ui.decagon.DecagonWebFragmentProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatModule_Companion_DecagonWebFragmentProviderFactory implements Factory<DecagonWebFragmentProvider> {
  /**
   * Source of the implementation object; how it is built and whether it is shared is decided by
   * the binding behind this provider, not by this class.
   */
  private final Provider<DecagonWebFragmentProviderImpl> implProvider;

  public SupportChatModule_Companion_DecagonWebFragmentProviderFactory(
      Provider<DecagonWebFragmentProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DecagonWebFragmentProvider get() {
    // The implementation is resolved before the module method runs, so a failure while building it
    // surfaces here.
    return decagonWebFragmentProvider(implProvider.get());
  }

  public static SupportChatModule_Companion_DecagonWebFragmentProviderFactory create(
      Provider<DecagonWebFragmentProviderImpl> implProvider) {
    return new SupportChatModule_Companion_DecagonWebFragmentProviderFactory(implProvider);
  }

  public static DecagonWebFragmentProvider decagonWebFragmentProvider(
      DecagonWebFragmentProviderImpl impl) {
    // The module method's return value is null-checked; a null result fails with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SupportChatModule.Companion.decagonWebFragmentProvider(impl));
  }
}
