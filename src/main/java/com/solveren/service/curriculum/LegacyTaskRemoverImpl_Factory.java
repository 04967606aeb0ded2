/*
 * Builds LegacyTaskRemoverImpl from one LegacyTaskService provider. get() resolves the service at
 * call time and passes it through newInstance to the constructor, giving a new remover per call.
 */
package com.solveren.service.curriculum;

import com.solveren.repository.curriculum.LegacyTaskService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyTaskRemoverImpl_Factory implements Factory<LegacyTaskRemoverImpl> {
  private final Provider<LegacyTaskService> legacyTaskServiceProvider;

  public LegacyTaskRemoverImpl_Factory(Provider<LegacyTaskService> legacyTaskServiceProvider) {
    this.legacyTaskServiceProvider = legacyTaskServiceProvider;
  }

  @Override
  public LegacyTaskRemoverImpl get() {
    // The LegacyTaskService is requested again on each get(), and the factory keeps no reference
    // to the resolved value.
    return newInstance(legacyTaskServiceProvider.get());
  }

  public static LegacyTaskRemoverImpl_Factory create(
      Provider<LegacyTaskService> legacyTaskServiceProvider) {
    return new LegacyTaskRemoverImpl_Factory(legacyTaskServiceProvider);
  }

  /**
   * Used when the service is already at hand, with no provider involved.
   */
  public static LegacyTaskRemoverImpl newInstance(LegacyTaskService legacyTaskService) {
    return new LegacyTaskRemoverImpl(legacyTaskService);
  }
}
