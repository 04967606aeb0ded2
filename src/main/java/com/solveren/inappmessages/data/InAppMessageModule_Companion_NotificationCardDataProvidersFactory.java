/*
 * Adapts an InAppMessageRepo into a NotificationCardProvider through the module companion. get()
 * resolves the repo provider and passes the repo to the static notificationCardDataProviders().
 * The companion method decides how the repo is exposed as a card provider.
 */
package com.solveren.inappmessages.data;

import com.solveren.home.dataproviders.NotificationCardProvider;
import com.solveren.inappmessages.InAppMessageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_Companion_NotificationCardDataProvidersFactory implements Factory<NotificationCardProvider> {
  private final Provider<InAppMessageRepo> implProvider;

  public InAppMessageModule_Companion_NotificationCardDataProvidersFactory(Provider<InAppMessageRepo> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NotificationCardProvider get() {
    // The repo is requested on every call, so each get() asks the companion method again instead
    // of reusing an earlier result.
    return notificationCardDataProviders(implProvider.get());
  }

  public static InAppMessageModule_Companion_NotificationCardDataProvidersFactory create(Provider<InAppMessageRepo> implProvider) {
    return new InAppMessageModule_Companion_NotificationCardDataProvidersFactory(implProvider);
  }

  public static NotificationCardProvider notificationCardDataProviders(InAppMessageRepo impl) {
    // checkNotNullFromProvides rejects a null NotificationCardProvider from the companion with a
    // NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.Companion.notificationCardDataProviders(impl));
  }
}
