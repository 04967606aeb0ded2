/*
 * Builds InternalAnalyticsClientConfigAwareImpl directly from an EventingRepo, Parameters and a
 * CoroutineScope, with no module method and therefore no null check on the result. Each get()
 * resolves the three providers in order and constructs a new instance.
 */
package com.solveren.eventing;

import com.solveren.parameters.Parameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalAnalyticsClientConfigAwareImpl_Factory implements Factory<InternalAnalyticsClientConfigAwareImpl> {
  private final Provider<EventingRepo> eventingRepoProvider;
  private final Provider<Parameters> parametersProvider;
  private final Provider<CoroutineScope> scopeProvider;

  public InternalAnalyticsClientConfigAwareImpl_Factory(Provider<EventingRepo> eventingRepoProvider, Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.eventingRepoProvider = eventingRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InternalAnalyticsClientConfigAwareImpl get() {
    return newInstance(eventingRepoProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  // create only stores the providers; nothing is resolved until get().
  public static InternalAnalyticsClientConfigAwareImpl_Factory create(Provider<EventingRepo> eventingRepoProvider, Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new InternalAnalyticsClientConfigAwareImpl_Factory(eventingRepoProvider, parametersProvider, scopeProvider);
  }

  // Arguments go straight to the constructor in the same order as the fields, so direct callers
  // must supply the repo, parameters and scope themselves.
  public static InternalAnalyticsClientConfigAwareImpl newInstance(EventingRepo eventingRepo, Parameters parameters, CoroutineScope scope) {
    return new InternalAnalyticsClientConfigAwareImpl(eventingRepo, parameters, scope);
  }
}
