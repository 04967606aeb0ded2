/*
 * Declares the Dagger component that injects the three onboarding activities. It takes the
 * launcher, parameters, repo and an IO supervisor scope from a parent's dependencies interface
 * instead of binding them itself.
 */
package com.solveren.nx1onboarding

import com.solveren.android.base.BaseComponent
import com.solveren.nx1onboarding.curriculum.CurriculumOnboardingActivity
import com.solveren.nx1onboarding.tools.ToolsOnboardingActivity
import com.solveren.nx1onboarding.welcome.OnboardingWelcomeActivity
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import dagger.Component
import dagger.Module
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
@Component(dependencies = [OnboardingComponent.Dependencies::class])
public interface OnboardingComponent {

  /**
   * The application's component must implement this interface, because onboardingComponent casts
   * to it.
   */
  public interface Dependencies : BaseComponent.Dependencies {
    public fun launcher(): OnboardingLauncher
    public fun parameters(): Parameters
    public fun onboardingRepo(): OnboardingRepo
    /**
     * The qualifier here must match the one on the parent's provider for this scope to resolve.
     */
    @IoSupervisor
    public fun ioSupervisorCoroutineScope(): CoroutineScope
  }

  public fun inject(curriculumOnboardingActivity: CurriculumOnboardingActivity)
  public fun inject(toolsOnboardingActivity: ToolsOnboardingActivity)
  public fun inject(onboardingWelcomeActivity: OnboardingWelcomeActivity)

  @Module
  public interface OnboardingModule
}
