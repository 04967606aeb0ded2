/*
 * Builds the connected-devices component: a Builder collects a Context and a Dependencies object,
 * and build() creates ConnectedDevicesComponentImpl from them. Each inject method hands a screen a
 * view-model factory builder. Each factory builder method makes a new reducer from repositories
 * taken from Dependencies, plus a new ConnectedDevicesAnalyticsTracker. No object is kept between
 * injections; only the two builder inputs are stored.
 */
package com.solveren.devices;

import android.content.Context;

import com.solveren.devices.connectionoutcome.ConnectionOutcomeActivity;
import com.solveren.devices.connectionoutcome.ConnectionOutcomeActivity_MembersInjector;
import com.solveren.devices.connectionoutcome.ConnectionOutcomeReducer_Factory;
import com.solveren.devices.connectionoutcome.ConnectionOutcomeViewModel_FactoryBuilder_Factory;
import com.solveren.devices.connectionoutcome.ConnectionOutcomeViewModel;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceActivity;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceFragment;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceFragment_MembersInjector;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceReducer_Factory;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceViewModel;
import com.solveren.devices.marketplace.ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory;
import com.solveren.devices.menu.ConnectedDevicesMenuActivity;
import com.solveren.devices.menu.ConnectedDevicesMenuActivity_MembersInjector;
import com.solveren.devices.menu.ConnectedDevicesMenuReducer_Factory;
import com.solveren.devices.menu.ConnectedDevicesMenuViewModel;
import com.solveren.devices.menu.ConnectedDevicesMenuViewModel_FactoryBuilder_Factory;
import com.solveren.devices.stepsourceselect.StepSourceSelectActivity;
import com.solveren.devices.stepsourceselect.StepSourceSelectActivity_MembersInjector;
import com.solveren.devices.stepsourceselect.StepSourceSelectReducer;
import com.solveren.devices.stepsourceselect.StepSourceSelectViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConnectedDevicesComponent {
  // Private: instances come only through builder().
  private DaggerConnectedDevicesComponent() {
  }

  // Returns a fresh Builder each call; both context and dependencies must be set before build().
  public static ConnectedDevicesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ConnectedDevicesComponent.Builder {
    private Context context;

    private ConnectedDevicesComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // Passing null throws NullPointerException at once, rather than at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(ConnectedDevicesComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public ConnectedDevicesComponent build() {
      // build() fails if either setter was never called, so a half-set builder cannot create a
      // component.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, ConnectedDevicesComponent.Dependencies.class);
      // Arguments go dependencies first, then context, matching the constructor's order.
      return new ConnectedDevicesComponentImpl(dependencies, context);
    }
  }

  // Every injection builds its own reducer and analytics tracker from the Dependencies.
  private static final class ConnectedDevicesComponentImpl implements ConnectedDevicesComponent {
    /**
     * Held for the component's lifetime; each method below calls into it afresh on every
     * injection.
     */
    private final ConnectedDevicesComponent.Dependencies dependencies;

    private final Context context;

    ConnectedDevicesComponentImpl(ConnectedDevicesComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;
    }

    @Override
    public void inject(ConnectedDevicesMenuActivity connectedDevicesMenuActivity) {
      // The activity receives a new menu factory builder each time it is injected.
      ConnectedDevicesMenuActivity_MembersInjector.injectViewModels(connectedDevicesMenuActivity, menuFactoryBuilder());
    }

    @Override
    public void inject(ConnectedDeviceMarketplaceFragment connectedDeviceMarketplaceFragment) {
      ConnectedDeviceMarketplaceFragment_MembersInjector.injectViewModels(connectedDeviceMarketplaceFragment, marketplaceFactoryBuilder());
    }

    /**
     * ConnectedDeviceMarketplaceActivity gets no members from this component; the marketplace view
     * models reach the fragment through the method above.
     */
    @Override
    public void inject(ConnectedDeviceMarketplaceActivity connectedDeviceMarketplaceActivity) {
    }

    @Override
    public void inject(StepSourceSelectActivity stepSourceSelectActivity) {
      StepSourceSelectActivity_MembersInjector.injectViewModels(stepSourceSelectActivity, stepSourceSelectFactoryBuilder());
    }

    @Override
    public void inject(ConnectionOutcomeActivity connectionOutcomeActivity) {
      ConnectionOutcomeActivity_MembersInjector.injectViewModels(connectionOutcomeActivity, connectionOutcomeFactoryBuilder());
    }

    ConnectedDevicesAnalyticsTracker analyticsTracker() {
      // checkNotNullFromComponent throws NullPointerException if Dependencies returns a null
      // client, so a missing dependency fails at injection rather than inside the tracker.
      return new ConnectedDevicesAnalyticsTracker(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    ConnectedDevicesMenuViewModel.FactoryBuilder menuFactoryBuilder() {
      // The menu reducer gets, in order, the external data provider auth repo, the AI insights
      // repo and a new tracker; the first two come from Dependencies and are null-checked like the
      // client above.
      return ConnectedDevicesMenuViewModel_FactoryBuilder_Factory.newInstance(ConnectedDevicesMenuReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.externalDataProviderAuthRepo()), Preconditions.checkNotNullFromComponent(dependencies.aiInsightsRepository()), analyticsTracker()));
    }

    ConnectedDeviceMarketplaceViewModel.FactoryBuilder marketplaceFactoryBuilder() {
      // The marketplace reducer takes the auth repo, a new tracker and the step provider repo, in
      // that order.
      return ConnectedDeviceMarketplaceViewModel_FactoryBuilder_Factory.newInstance(ConnectedDeviceMarketplaceReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.externalDataProviderAuthRepo()), analyticsTracker(), Preconditions.checkNotNullFromComponent(dependencies.stepProviderRepo())));
    }

    StepSourceSelectViewModel.FactoryBuilder stepSourceSelectFactoryBuilder() {
      // Built by calling the constructors directly; the reducer needs the step provider repo and a
      // tracker.
      return new StepSourceSelectViewModel.FactoryBuilder(new StepSourceSelectReducer(Preconditions.checkNotNullFromComponent(dependencies.stepProviderRepo()), analyticsTracker()));
    }

    ConnectionOutcomeViewModel.FactoryBuilder connectionOutcomeFactoryBuilder() {
      // The connection-outcome reducer depends on nothing but a new tracker.
      return ConnectionOutcomeViewModel_FactoryBuilder_Factory.newInstance(ConnectionOutcomeReducer_Factory.newInstance(analyticsTracker()));
    }
  }
}
