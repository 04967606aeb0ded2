/*
 * Fills UserPolicyActivity's service field from one Dependencies object. The Builder checks that
 * Dependencies was supplied, and the private component builds a fresh repo and service on every
 * inject call, keeping no instances of its own.
 */
package com.solveren.policy.di;

import com.solveren.policy.consent.UserPolicyActivity;
import com.solveren.policy.consent.UserPolicyService;
import com.solveren.policy.consent.repo.UserPolicyRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a PolicyComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPolicyComponent {
  private DaggerPolicyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PolicyComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(PolicyComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public PolicyComponent build() {
      // Throws if dependencies was never called; the dependencies setter already rejects null.
      Preconditions.checkBuilderRequirement(dependencies, PolicyComponent.Dependencies.class);
      return new PolicyComponentImpl(dependencies);
    }
  }

  private static final class PolicyComponentImpl implements PolicyComponent {
    private final PolicyComponent.Dependencies dependencies;

    PolicyComponentImpl(PolicyComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * A new repo per call; checkNotNullFromComponent throws if any Dependencies method returns
     * null, so a missing binding fails at injection time.
     */
    private UserPolicyRepoImpl userPolicyRepoImpl() {
      return new UserPolicyRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.graphqlService()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), Preconditions.checkNotNullFromComponent(dependencies.eventingRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    private UserPolicyService userPolicyService() {
      // dependencies.clock() is asked here and again inside userPolicyRepoImpl(), so the repo and
      // service share a clock only if Dependencies returns the same object both times.
      return new UserPolicyService(userPolicyRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.userPolicyPreferences()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    @Override
    public void inject(UserPolicyActivity activity) {
      activity.userPolicyService = userPolicyService();
    }
  }
}
