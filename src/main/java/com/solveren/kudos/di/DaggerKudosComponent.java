/*
 * Builds a KudosComponent from one required Dependencies object and uses it to fill the viewModels
 * field of the send-kudos and kudos-sent activities. Builder collects the dependencies, and
 * build() checks that they were supplied before handing them to KudosComponentImpl, which keeps
 * them for its whole life. Each inject call builds a fresh FactoryBuilder chain, pulling the repos
 * and the flow runner from Dependencies at that moment, so nothing is cached between injections.
 */
package com.solveren.kudos.di;

import com.solveren.kudos.send.state.SendKudosReducer;
import com.solveren.kudos.send.ui.SendKudosActivity;
import com.solveren.kudos.send.ui.SendKudosActivity_MembersInjector;
import com.solveren.kudos.send.ui.SendKudosViewModel;
import com.solveren.kudos.sent.state.KudosSentReducer;
import com.solveren.kudos.sent.ui.KudosSentActivity;
import com.solveren.kudos.sent.ui.KudosSentActivity_MembersInjector;
import com.solveren.kudos.sent.ui.KudosSentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKudosComponent {
  private DaggerKudosComponent() {
  }

  // Entry point for callers, who must call dependencies(...) before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KudosComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(KudosComponent.Dependencies dependencies) {
      // A null argument fails here at once with a NullPointerException instead of failing later
      // during injection.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public KudosComponent build() {
      // Throws IllegalStateException if dependencies(...) was never called, so a component never
      // exists without its Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, KudosComponent.Dependencies.class);
      return new KudosComponentImpl(dependencies);
    }
  }

  private static final class KudosComponentImpl implements KudosComponent {
    private final KudosComponent.Dependencies dependencies;

    private final KudosComponentImpl kudosComponentImpl = this;

    @Override
    public void inject(SendKudosActivity activity) {
      injectSendKudosActivity(activity);
    }

    @Override
    public void inject(KudosSentActivity activity) {
      injectKudosSentActivity(activity);
    }

    KudosComponentImpl(KudosComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    private SendKudosActivity injectSendKudosActivity(SendKudosActivity instance) {
      // The builder is passed straight to the static injector, so no Provider is involved on this
      // path.
      SendKudosActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    private KudosSentActivity injectKudosSentActivity(KudosSentActivity instance) {
      KudosSentActivity_MembersInjector.injectViewModels(instance, kudosSentFactoryBuilder());
      return instance;
    }

    SendKudosReducer sendKudosReducer() {
      // Runs once per SendKudosActivity injection, so each activity gets its own reducer.
      // kudosRepo() is asked before profileRepo(), and a null from either throws here instead of
      // reaching the reducer.
      return new SendKudosReducer(Preconditions.checkNotNullFromComponent(dependencies.kudosRepo()), Preconditions.checkNotNullFromComponent(dependencies.profileRepo()));
    }

    SendKudosViewModel.FactoryBuilder factoryBuilder() {
      return new SendKudosViewModel.FactoryBuilder(sendKudosReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowRunner()));
    }

    KudosSentViewModel.FactoryBuilder kudosSentFactoryBuilder() {
      // KudosSentReducer takes no inputs, so it is created directly, and only the flow runner
      // comes from Dependencies.
      return new KudosSentViewModel.FactoryBuilder(new KudosSentReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowRunner()));
    }
  }
}
