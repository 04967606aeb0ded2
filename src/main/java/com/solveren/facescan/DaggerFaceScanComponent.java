/*
 * Assembles the FaceScanComponent that injects a view model factory into FaceScanActivity. The
 * builder demands Dependencies, and the component constructor then runs initialize once.
 * initialize wraps each needed Dependencies method in a small nested provider and chains those
 * through factories for the repo, the analytics, the upload and video download APIs, the four step
 * reducers, the top-level FaceScanReducer and finally FaceScanViewModel. inject writes into the
 * activity only the factory returned by viewModelsFactory, and building the view model graph is
 * left to the providers chained in initialize.
 */
package com.solveren.facescan;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.image.ImageStore;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.android.share.SharingBuilderFactory_Factory;
import com.solveren.facescan.analysis.FaceScanAnalysisReducer;
import com.solveren.facescan.analysis.FaceScanAnalysisReducer_Factory;
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoReducer;
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoReducer_Factory;
import com.solveren.facescan.reveal.FaceScanRevealReducer;
import com.solveren.facescan.reveal.FaceScanRevealReducer_Factory;
import com.solveren.facescan.shareable.FaceScanShareableReducer;
import com.solveren.facescan.shareable.FaceScanShareableReducer_Factory;
import com.solveren.facescan.upload.UploadPhotoApi;
import com.solveren.graphql.GraphqlService;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFaceScanComponent {
  private DaggerFaceScanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FaceScanComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Null is rejected at once with an exception, so the failure points at this call rather than
     * at a later provider.
     */
    public Builder dependencies(FaceScanComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public FaceScanComponent build() {
      // Throws if dependencies was never supplied.
      Preconditions.checkBuilderRequirement(dependencies, FaceScanComponent.Dependencies.class);
      return new FaceScanComponentImpl(dependencies);
    }
  }

  // No binding is scoped: the view model factory builds a new view model graph per request, and
  // the providers below read the Dependencies only when asked.
  private static final class FaceScanComponentImpl implements FaceScanComponent {
    /**
     * The fields are non-final because initialize assigns them after construction rather than in
     * field initializers.
     */
    Provider<Context> contextProvider;

    Provider<GraphqlService> graphqlServiceProvider;

    Provider<FaceScanRepo> faceScanRepoProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    /**
     * One provider serves all four step reducers. Its factory builds a new FaceScanAnalytics on
     * each get, so the collect-photo and analysis reducers, whose factories each call get once,
     * receive two separate analytics objects.
     */
    Provider<FaceScanAnalytics> faceScanAnalyticsProvider;

    Provider<FaceScanCollectPhotoReducer> faceScanCollectPhotoReducerProvider;

    /**
     * Feeds both the upload API factory and the video download API factory, and both read Retrofit
     * from the one unauthenticatedRetrofit method on Dependencies.
     */
    Provider<Retrofit> unauthenticatedRetrofitProvider;

    Provider<UploadPhotoApi> providesUploadApiProvider;

    Provider<FaceScanAnalysisReducer> faceScanAnalysisReducerProvider;

    Provider<FaceScanRevealReducer> faceScanRevealReducerProvider;

    Provider<Application> appProvider;

    Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

    Provider<ImageStore> imageStoreProvider;

    Provider<CoroutineDispatcher> ioDispatcherProvider;

    Provider<DownloadVideoApi> providesVideoDownloadApiProvider;

    Provider<VideoDownloadRepo> videoDownloadRepoProvider;

    Provider<FaceScanShareableReducer> faceScanShareableReducerProvider;

    Provider<FaceScanReducer> faceScanReducerProvider;

    Provider<FlowEffectRunner> flowEffectRunnerProvider;

    Provider<FaceScanViewModel> faceScanViewModelProvider;

    /**
     * initialize runs inside the constructor, so every provider field is set before build returns
     * the component.
     */
    FaceScanComponentImpl(FaceScanComponent.Dependencies dependenciesParam) {
      initialize(dependenciesParam);
    }

    /**
     * Called only from the constructor in this class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FaceScanComponent.Dependencies dependenciesParam) {
      // Order matters here. Java passes each field's current value, so every provider must be
      // assigned before a later create call receives it; moving an assignment above its inputs
      // would pass null into that factory.
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.graphqlServiceProvider = new GraphqlServiceProvider(dependenciesParam);
      // The repo provider is reused below by the collect-photo and analysis reducer factories.
      this.faceScanRepoProvider = FaceScanRepo_Factory.create(contextProvider, graphqlServiceProvider);
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependenciesParam);
      this.faceScanAnalyticsProvider = FaceScanAnalytics_Factory.create(internalAnalyticsClientProvider);
      this.faceScanCollectPhotoReducerProvider = FaceScanCollectPhotoReducer_Factory.create(faceScanRepoProvider, faceScanAnalyticsProvider);
      this.unauthenticatedRetrofitProvider = new UnauthenticatedRetrofitProvider(dependenciesParam);
      this.providesUploadApiProvider = FaceScanComponent_Module_ProvidesUploadApiFactory.create(unauthenticatedRetrofitProvider);
      this.faceScanAnalysisReducerProvider = FaceScanAnalysisReducer_Factory.create(providesUploadApiProvider, faceScanRepoProvider, faceScanAnalyticsProvider);
      this.faceScanRevealReducerProvider = FaceScanRevealReducer_Factory.create(faceScanAnalyticsProvider);
      this.appProvider = new AppProvider(dependenciesParam);
      this.sharingBuilderFactoryProvider = SharingBuilderFactory_Factory.create(appProvider);
      this.imageStoreProvider = new ImageStoreProvider(dependenciesParam);
      this.ioDispatcherProvider = new IoDispatcherProvider(dependenciesParam);
      this.providesVideoDownloadApiProvider = FaceScanComponent_Module_ProvidesVideoDownloadApiFactory.create(unauthenticatedRetrofitProvider);
      // Context comes from the same ContextProvider the repo uses, and this is the only consumer
      // of the io dispatcher provider.
      this.videoDownloadRepoProvider = VideoDownloadRepo_Factory.create(contextProvider, ioDispatcherProvider, providesVideoDownloadApiProvider);
      this.faceScanShareableReducerProvider = FaceScanShareableReducer_Factory.create(sharingBuilderFactoryProvider, imageStoreProvider, faceScanAnalyticsProvider, videoDownloadRepoProvider);
      // The four step-reducer providers come together here, so this assignment must follow all of
      // them.
      this.faceScanReducerProvider = FaceScanReducer_Factory.create(faceScanCollectPhotoReducerProvider, faceScanAnalysisReducerProvider, faceScanRevealReducerProvider, faceScanShareableReducerProvider);
      this.flowEffectRunnerProvider = new FlowEffectRunnerProvider(dependenciesParam);
      // This is the last link in the chain. viewModelsFactory hands this provider on, so it must
      // be set before inject is called, and running initialize in the constructor ensures that.
      this.faceScanViewModelProvider = FaceScanViewModel_Factory.create(faceScanReducerProvider, flowEffectRunnerProvider);
    }

    @Override
    public void inject(FaceScanActivity activity) {
      injectFaceScanActivity(activity);
    }

    private FaceScanActivity injectFaceScanActivity(FaceScanActivity instance) {
      // Each injection obtains a new factory through viewModelsFactory, and the activity keeps
      // only that factory.
      FaceScanActivity_MembersInjector.injectFactory(instance, viewModelsFactory());
      return instance;
    }

    /**
     * Passes the view model provider rather than a built view model, so resolving the chain set up
     * in initialize is left to the returned factory.
     */
    ViewModelProvider.Factory viewModelsFactory() {
      return FaceScanComponent_ViewModelModule_ViewModelsFactory.viewModels(faceScanViewModelProvider);
    }

    /**
     * Each nested provider holds the Dependencies and calls one of its methods on every get,
     * checking the result for null. A null return fails only at that get, not at build, so a
     * missing binding shows up when the chain first reaches it.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final FaceScanComponent.Dependencies dependencies;

      ContextProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Context get() {
        // Called anew on each get; whether the same Context comes back each time depends on
        // Dependencies.
        return Preconditions.checkNotNullFromComponent(dependencies.context());
      }
    }

    private static final class GraphqlServiceProvider implements Provider<GraphqlService> {
      private final FaceScanComponent.Dependencies dependencies;

      GraphqlServiceProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public GraphqlService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.graphqlService());
      }
    }

    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final FaceScanComponent.Dependencies dependencies;

      InternalAnalyticsClientProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }

    private static final class UnauthenticatedRetrofitProvider implements Provider<Retrofit> {
      private final FaceScanComponent.Dependencies dependencies;

      UnauthenticatedRetrofitProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(dependencies.unauthenticatedRetrofit());
      }
    }

    private static final class AppProvider implements Provider<Application> {
      private final FaceScanComponent.Dependencies dependencies;

      AppProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(dependencies.app());
      }
    }

    private static final class ImageStoreProvider implements Provider<ImageStore> {
      private final FaceScanComponent.Dependencies dependencies;

      ImageStoreProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ImageStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.imageStore());
      }
    }

    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final FaceScanComponent.Dependencies dependencies;

      IoDispatcherProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.ioDispatcher());
      }
    }

    private static final class FlowEffectRunnerProvider implements Provider<FlowEffectRunner> {
      private final FaceScanComponent.Dependencies dependencies;

      FlowEffectRunnerProvider(FaceScanComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public FlowEffectRunner get() {
        // FaceScanViewModel_Factory is the only consumer of this provider.
        return Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner());
      }
    }
  }
}
