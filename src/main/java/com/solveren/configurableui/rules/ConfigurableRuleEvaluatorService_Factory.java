/*
 * Dagger factory for ConfigurableRuleEvaluatorService. It takes one provider of a map from rule
 * class to evaluator, resolves it at each get, and passes the map to the constructor. No instance
 * is cached here.
 */
package com.solveren.configurableui.rules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ConfigurableRuleEvaluatorService_Factory implements Factory<ConfigurableRuleEvaluatorService> {
  // Keys are rule subclasses and values are wildcard evaluators. The types do not tie each key to
  // its evaluator's type argument, so that pairing rests on how entries are put into the map.
  private final Provider<java.util.Map<Class<? extends ConfigurableRule>, RuleEvaluator<? extends ConfigurableRule>>> evaluatorsMapProvider;

  public ConfigurableRuleEvaluatorService_Factory(Provider<java.util.Map<Class<? extends ConfigurableRule>, RuleEvaluator<? extends ConfigurableRule>>> evaluatorsMapProvider) {
    this.evaluatorsMapProvider = evaluatorsMapProvider;
  }

  @Override
  public ConfigurableRuleEvaluatorService get() {
    // The map is fetched anew on each get.
    return newInstance(evaluatorsMapProvider.get());
  }

  public static ConfigurableRuleEvaluatorService_Factory create(Provider<java.util.Map<Class<? extends ConfigurableRule>, RuleEvaluator<? extends ConfigurableRule>>> evaluatorsMapProvider) {
    return new ConfigurableRuleEvaluatorService_Factory(evaluatorsMapProvider);
  }

  public static ConfigurableRuleEvaluatorService newInstance(java.util.Map<Class<? extends ConfigurableRule>, RuleEvaluator<? extends ConfigurableRule>> evaluatorsMap) {
    return new ConfigurableRuleEvaluatorService(evaluatorsMap);
  }
}
