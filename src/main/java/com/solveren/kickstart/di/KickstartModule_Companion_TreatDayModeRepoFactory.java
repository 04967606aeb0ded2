/*
 * Supplies a TreatDayModeRepo built from a KickstartRepo. get() takes a KickstartRepo from its
 * provider and passes it to the companion module method, which must not return null. The empty
 * scope annotation marks the binding as unscoped.
 */
package com.solveren.kickstart.di;

import com.solveren.kickstart.KickstartRepo;
import com.solveren.treatday.TreatDayModeRepo;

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
public final class KickstartModule_Companion_TreatDayModeRepoFactory implements Factory<TreatDayModeRepo> {
  private final Provider<KickstartRepo> kickstartRepoProvider;

  public KickstartModule_Companion_TreatDayModeRepoFactory(Provider<KickstartRepo> kickstartRepoProvider) {
    this.kickstartRepoProvider = kickstartRepoProvider;
  }

  @Override
  public TreatDayModeRepo get() {
    // The provider is read on every call and nothing is kept here, so each get() runs the module
    // method again and may return a new repo.
    return treatDayModeRepo(kickstartRepoProvider.get());
  }

  public static KickstartModule_Companion_TreatDayModeRepoFactory create(Provider<KickstartRepo> kickstartRepoProvider) {
    return new KickstartModule_Companion_TreatDayModeRepoFactory(kickstartRepoProvider);
  }

  public static TreatDayModeRepo treatDayModeRepo(KickstartRepo kickstartRepo) {
    return Preconditions.checkNotNullFromProvides(KickstartModule.Companion.treatDayModeRepo(kickstartRepo));
  }
}
