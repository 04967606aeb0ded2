/*
 * Builds the dependency graph for the friends screen with Dagger. A Builder takes one Dependencies
 * object, and the component wires providers from it into the members and referral APIs, two
 * repositories, several reducers, a combined reducer and the friends view model. Values from
 * Dependencies are read lazily through small adapter providers each time a get() runs, not when
 * the component is built. Injecting the activity hands it an intent provider and a
 * ViewModelProvider.Factory backed by the view model provider.
 */
package com.solveren.together.di;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.android.share.SharingBuilderFactory_Factory;
import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider;
import com.solveren.profile.ProfileRepo;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.together.data.NoomTogetherRepoImpl;
import com.solveren.together.data.NoomTogetherRepoImpl_Factory;
import com.solveren.together.data.ReferralRepoImpl;
import com.solveren.together.data.ReferralRepoImpl_Factory;
import com.solveren.together.friends.domain.BottomSheetReducer_Factory;
import com.solveren.together.friends.domain.FriendsReducer_Factory;
import com.solveren.together.friends.domain.LoadingReducer;
import com.solveren.together.friends.domain.LoadingReducer_Factory;
import com.solveren.together.friends.domain.NavigationReducer;
import com.solveren.together.friends.domain.NavigationReducer_Factory;
import com.solveren.together.friends.domain.NoomTogetherFriendsReducer;
import com.solveren.together.friends.domain.NoomTogetherFriendsReducer_Factory;
import com.solveren.together.friends.domain.RemoveDialogReducer;
import com.solveren.together.friends.domain.RemoveDialogReducer_Factory;
import com.solveren.together.friends.domain.SnackbarReducer_Factory;
import com.solveren.together.friends.ui.NoomTogetherFriendsActivity;
import com.solveren.together.friends.ui.NoomTogetherFriendsActivity_MembersInjector;
import com.solveren.together.friends.ui.NoomTogetherFriendsViewModel;
import com.solveren.together.friends.ui.NoomTogetherFriendsViewModel_Factory;
import com.solveren.together.network.NoomTogetherMembersApi;
import com.solveren.together.network.ReferralApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNoomTogetherComponent {
  private DaggerNoomTogetherComponent() {
  }

  // Returns a fresh builder on each call; dependencies must be set on it before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies() is called, and build() refuses to proceed while it is null.
     */
    private NoomTogetherComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(NoomTogetherComponent.Dependencies dependencies) {
      // Null is rejected here at once with a NullPointerException, so a missing object fails at
      // the call site rather than later inside the graph.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public NoomTogetherComponent build() {
      // Throws IllegalStateException naming the Dependencies class if dependencies() was never
      // called.
      Preconditions.checkBuilderRequirement(dependencies, NoomTogetherComponent.Dependencies.class);
      // Each build() returns a new component with its own set of providers; two components share
      // only the Dependencies object passed in.
      return new NoomTogetherComponentImpl(dependencies);
    }
  }

  private static final class NoomTogetherComponentImpl extends NoomTogetherComponent {
    /**
     * Kept for activity injection, which reads the intent provider straight from it instead of
     * through a provider field.
     */
    private final NoomTogetherComponent.Dependencies dependencies;

    private final NoomTogetherComponentImpl noomTogetherComponentImpl = this;

    /**
     * Provider fields are filled once by initialize and never replaced; none is wrapped in a
     * caching holder, so each get() on them asks its factory or adapter again.
     */
    Provider<FlowEffectRunner> flowRunnerProvider;

    Provider<Retrofit> authenticatedMoshiRetrofitProvider;

    Provider<NoomTogetherMembersApi> provideNoomTogetherMembersApiProvider;

    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<NoomcoinRepo> noomcoinRepoProvider;

    Provider<NoomcoinLevelsProvider> noomcoinLevelsProvider;

    Provider<NoomTogetherRepoImpl> noomTogetherRepoImplProvider;

    Provider<ReferralApi> provideReferralApiProvider;

    Provider<ReferralRepoImpl> referralRepoImplProvider;

    Provider<LoadingReducer> loadingReducerProvider;

    Provider<RemoveDialogReducer> removeDialogReducerProvider;

    Provider<Application> getApplicationProvider;

    Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

    Provider<NavigationReducer> navigationReducerProvider;

    Provider<NoomTogetherFriendsReducer> noomTogetherFriendsReducerProvider;

    Provider<NoomTogetherFriendsViewModel> noomTogetherFriendsViewModelProvider;

    NoomTogetherComponentImpl(NoomTogetherComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      // initialize must run before any injection, since every provider field stays null until it
      // does.
      initialize(dependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoomTogetherComponent.Dependencies dependenciesParam) {
      // Assignments follow dependency order: each create() takes provider fields already set above
      // it, so moving a line above the fields it reads would pass null in.
      this.flowRunnerProvider = new FlowRunnerProvider(dependenciesParam);
      this.authenticatedMoshiRetrofitProvider = new AuthenticatedMoshiRetrofitProvider(dependenciesParam);
      // Both APIs draw on the same authenticated Retrofit adapter, which asks Dependencies for the
      // Retrofit instance on every get().
      this.provideNoomTogetherMembersApiProvider = NoomTogetherApiModule_Companion_ProvideNoomTogetherMembersApiFactory.create(authenticatedMoshiRetrofitProvider);
      this.accessCodeRepoProvider = new AccessCodeRepoProvider(dependenciesParam);
      this.profileRepoProvider = new ProfileRepoProvider(dependenciesParam);
      this.noomcoinRepoProvider = new NoomcoinRepoProvider(dependenciesParam);
      this.noomcoinLevelsProvider = new NoomcoinLevelsProviderProvider(dependenciesParam);
      // The access-code adapter feeds both repositories, so each of them reads the same
      // Dependencies accessor.
      this.noomTogetherRepoImplProvider = NoomTogetherRepoImpl_Factory.create(provideNoomTogetherMembersApiProvider, accessCodeRepoProvider, profileRepoProvider, noomcoinRepoProvider, noomcoinLevelsProvider);
      this.provideReferralApiProvider = NoomTogetherApiModule_Companion_ProvideReferralApiFactory.create(authenticatedMoshiRetrofitProvider);
      this.referralRepoImplProvider = ReferralRepoImpl_Factory.create(provideReferralApiProvider, accessCodeRepoProvider);
      // The concrete repository providers are cast to raw Provider so they fit the factory's
      // parameter types; the casts carry no runtime check.
      this.loadingReducerProvider = LoadingReducer_Factory.create((Provider) noomTogetherRepoImplProvider, (Provider) referralRepoImplProvider);
      this.removeDialogReducerProvider = RemoveDialogReducer_Factory.create((Provider) noomTogetherRepoImplProvider);
      this.getApplicationProvider = new GetApplicationProvider(dependenciesParam);
      this.sharingBuilderFactoryProvider = SharingBuilderFactory_Factory.create(getApplicationProvider);
      this.navigationReducerProvider = NavigationReducer_Factory.create(sharingBuilderFactoryProvider);
      // The friends, bottom-sheet and snackbar reducer factories take no inputs, so they are
      // created inline and not stored in fields.
      this.noomTogetherFriendsReducerProvider = NoomTogetherFriendsReducer_Factory.create(loadingReducerProvider, FriendsReducer_Factory.create(), BottomSheetReducer_Factory.create(), removeDialogReducerProvider, SnackbarReducer_Factory.create(), navigationReducerProvider);
      this.noomTogetherFriendsViewModelProvider = NoomTogetherFriendsViewModel_Factory.create(flowRunnerProvider, noomTogetherFriendsReducerProvider);
    }

    private NoomTogetherFriendsActivity injectNoomTogetherFriendsActivity(
        NoomTogetherFriendsActivity instance) {
      // The intent provider is fetched from Dependencies at injection time; a null return throws
      // NullPointerException before the view model factory is injected.
      NoomTogetherFriendsActivity_MembersInjector.injectIntentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.noomTogetherIntentProvider()));
      NoomTogetherFriendsActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      return instance;
    }

    /**
     * The component's single entry point fills the activity's fields in place and discards the
     * returned reference.
     */
    @Override
    public void inject$Coach_prodRelease(NoomTogetherFriendsActivity noomTogetherFriendsActivity) {
      injectNoomTogetherFriendsActivity(noomTogetherFriendsActivity);
    }

    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      // Each call builds a new ViewModelProvider.Factory around the same view model provider
      // field.
      return ViewModelModule_ViewModelsFactory.viewModels(noomTogetherFriendsViewModelProvider);
    }

    /**
     * The adapter providers below share one pattern: they hold Dependencies and call its accessor
     * on every get(), throwing NullPointerException if it returns null, so a value is fetched only
     * when something downstream asks.
     */
    private static final class FlowRunnerProvider implements Provider<FlowEffectRunner> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      FlowRunnerProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public FlowEffectRunner get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.flowRunner());
      }
    }

    private static final class AuthenticatedMoshiRetrofitProvider implements Provider<Retrofit> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      AuthenticatedMoshiRetrofitProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.authenticatedMoshiRetrofit());
      }
    }

    private static final class AccessCodeRepoProvider implements Provider<AccessCodeRepo> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      AccessCodeRepoProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public AccessCodeRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.accessCodeRepo());
      }
    }

    private static final class ProfileRepoProvider implements Provider<ProfileRepo> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      ProfileRepoProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public ProfileRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.profileRepo());
      }
    }

    private static final class NoomcoinRepoProvider implements Provider<NoomcoinRepo> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      NoomcoinRepoProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public NoomcoinRepo get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.noomcoinRepo());
      }
    }

    private static final class NoomcoinLevelsProviderProvider implements Provider<NoomcoinLevelsProvider> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      NoomcoinLevelsProviderProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public NoomcoinLevelsProvider get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.noomcoinLevelsProvider());
      }
    }

    private static final class GetApplicationProvider implements Provider<Application> {
      private final NoomTogetherComponent.Dependencies dependenciesParam;

      GetApplicationProvider(NoomTogetherComponent.Dependencies dependenciesParam) {
        this.dependenciesParam = dependenciesParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(dependenciesParam.getApplication());
      }
    }
  }
}
