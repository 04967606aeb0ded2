/*
 * Creates ToolsEditButtonTooltipRenderer objects whose only input is an OnboardingRepo. get
 * resolves the repository from the stored provider and constructs a new renderer around it on each
 * call.
 */
package com.solveren.userTools.allTools;

import com.solveren.nx1onboarding.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsEditButtonTooltipRenderer_Factory implements Factory<ToolsEditButtonTooltipRenderer> {
  private final Provider<OnboardingRepo> repoProvider;

  public ToolsEditButtonTooltipRenderer_Factory(Provider<OnboardingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ToolsEditButtonTooltipRenderer get() {
    return newInstance(repoProvider.get());
  }

  public static ToolsEditButtonTooltipRenderer_Factory create(
      Provider<OnboardingRepo> repoProvider) {
    return new ToolsEditButtonTooltipRenderer_Factory(repoProvider);
  }

  /**
   * Path for callers that already hold a repository. get also goes through here, so both paths
   * build the renderer the same way.
   */
  public static ToolsEditButtonTooltipRenderer newInstance(OnboardingRepo repo) {
    return new ToolsEditButtonTooltipRenderer(repo);
  }
}
