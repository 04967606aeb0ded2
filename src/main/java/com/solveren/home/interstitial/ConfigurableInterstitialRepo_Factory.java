/*
 * Builds ConfigurableInterstitialRepo from a Clock, Parameters, a ConfigurableRuleEvaluatorService
 * and a UserModelService. get() draws one value from each provider in that order and passes them
 * to newInstance, which calls the constructor. No instance is cached, so repeated get() calls give
 * separate repos that may share the underlying services.
 */
package com.solveren.home.interstitial;

import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurableInterstitialRepo_Factory implements Factory<ConfigurableInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The rule evaluator the provider returns is handed over as is; this factory neither wraps nor
   * checks it.
   */
  private final Provider<ConfigurableRuleEvaluatorService> ruleEvaluatorServiceProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  public ConfigurableInterstitialRepo_Factory(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<ConfigurableRuleEvaluatorService> ruleEvaluatorServiceProvider, Provider<UserModelService> userModelServiceProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.ruleEvaluatorServiceProvider = ruleEvaluatorServiceProvider;
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public ConfigurableInterstitialRepo get() {
    // Providers are read left to right. An exception in one leaves the later providers unread and
    // no repo built.
    return newInstance(clockProvider.get(), parametersProvider.get(), ruleEvaluatorServiceProvider.get(), userModelServiceProvider.get());
  }

  /**
   * Wraps the four providers without resolving any of them.
   */
  public static ConfigurableInterstitialRepo_Factory create(Provider<Clock> clockProvider, Provider<Parameters> parametersProvider, Provider<ConfigurableRuleEvaluatorService> ruleEvaluatorServiceProvider, Provider<UserModelService> userModelServiceProvider) {
    return new ConfigurableInterstitialRepo_Factory(clockProvider, parametersProvider, ruleEvaluatorServiceProvider, userModelServiceProvider);
  }

  /**
   * Lets other code build the repo from plain values, in the same argument order as the
   * constructor.
   */
  public static ConfigurableInterstitialRepo newInstance(Clock clock, Parameters parameters, ConfigurableRuleEvaluatorService ruleEvaluatorService, UserModelService userModelService) {
    return new ConfigurableInterstitialRepo(clock, parameters, ruleEvaluatorService, userModelService);
  }
}
