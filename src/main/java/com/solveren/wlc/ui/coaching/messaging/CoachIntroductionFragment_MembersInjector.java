/*
 * Dagger-generated injector that sets the single @Inject field, parameters, on
 * CoachIntroductionFragment from its provider each time injectMembers runs.
 */
package com.solveren.wlc.ui.coaching.messaging;

import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CoachIntroductionFragment_MembersInjector implements MembersInjector<CoachIntroductionFragment> {
  private final Provider<Parameters> parametersProvider;

  public CoachIntroductionFragment_MembersInjector(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CoachIntroductionFragment> create(
      Provider<Parameters> parametersProvider) {
    return new CoachIntroductionFragment_MembersInjector(parametersProvider);
  }

  @Override
  public void injectMembers(CoachIntroductionFragment instance) {
    // A new provider.get() per call; whether that yields one shared Parameters depends on the
    // binding's scope.
    injectParameters(instance, parametersProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.coaching.messaging.CoachIntroductionFragment.parameters")
  public static void injectParameters(CoachIntroductionFragment instance,
      Parameters parameters) {
    // Assigns the field directly, so it must be visible from this package.
    instance.parameters = parameters;
  }
}
