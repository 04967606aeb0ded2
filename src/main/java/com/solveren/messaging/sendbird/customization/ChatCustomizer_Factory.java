/*
 * Creates ChatCustomizer objects from a set of SendbirdChatCustomizer instances, Parameters and a
 * coroutine scope. get() asks each of the three providers for a value and forwards the values to
 * the constructor through newInstance. create() and the public constructor both only store the
 * providers.
 */
package com.solveren.messaging.sendbird.customization;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatCustomizer_Factory implements Factory<ChatCustomizer> {
  /**
   * This provider yields the whole Set in one call, and get() passes it on as is, even when it is
   * empty.
   */
  private final Provider<Set<SendbirdChatCustomizer>> sendbirdChatCustomizersProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The CoroutineScope is read on every get(), like the other values. Customizers built at
   * different times share a scope only if this provider returns the same one each time.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public ChatCustomizer_Factory(
      Provider<Set<SendbirdChatCustomizer>> sendbirdChatCustomizersProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.sendbirdChatCustomizersProvider = sendbirdChatCustomizersProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ChatCustomizer get() {
    return newInstance(sendbirdChatCustomizersProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static ChatCustomizer_Factory create(
      Provider<Set<SendbirdChatCustomizer>> sendbirdChatCustomizersProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new ChatCustomizer_Factory(sendbirdChatCustomizersProvider, parametersProvider, scopeProvider);
  }

  public static ChatCustomizer newInstance(
      Set<SendbirdChatCustomizer> sendbirdChatCustomizers, Parameters parameters,
      CoroutineScope scope) {
    return new ChatCustomizer(sendbirdChatCustomizers, parameters, scope);
  }
}
