/*
 * Builds the face scan feature's Dagger graph from objects the host application's component
 * exposes, and injects it into FaceScanActivity. Dependencies lists everything the app-level
 * component must provide. ViewModelModule wraps a FaceScanViewModel provider in a
 * ViewModelProvider.Factory, and Module creates the photo upload and video download services from
 * the unauthenticated Retrofit instance.
 */
package com.solveren.facescan

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.solveren.android.base.BaseComponent
import com.solveren.android.image.ImageStore
import com.solveren.facescan.upload.UploadPhotoApi
import com.solveren.graphql.GraphqlService
import com.solveren.network.di.UnauthenticatedRetrofit
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Io
import dagger.Component
import dagger.Provides
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Component(
    dependencies = [
        FaceScanComponent.Dependencies::class,
    ],
    modules = [
        FaceScanComponent.ViewModelModule::class,
        FaceScanComponent.Module::class,
    ],
)
interface FaceScanComponent {

    /**
     * The application's component must implement this interface, because faceScanComponent() casts
     * it to this type and throws ClassCastException otherwise.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun app(): Application

        fun flowEffectRunner(): FlowEffectRunner

        fun context(): Context

        @UnauthenticatedRetrofit
        fun unauthenticatedRetrofit(): Retrofit

        fun graphqlService(): GraphqlService

        fun imageStore(): ImageStore

        @Io
        fun ioDispatcher(): CoroutineDispatcher
    }

    @dagger.Module
    object ViewModelModule {
        @ViewModels
        @Provides
        fun viewModels(
            viewModel: Provider<FaceScanViewModel>,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The Provider defers building FaceScanViewModel and its dependencies until the
                // factory's initializer runs.
                viewModel.get()
            }
        }
    }

    @dagger.Module
    object Module {
        @Provides
        @JvmStatic
        fun providesUploadApi(
            @UnauthenticatedRetrofit retrofit: Retrofit
        ): UploadPhotoApi {
            // Retrofit generates the implementation from the interface's annotated methods.
            return retrofit.create(UploadPhotoApi::class.java)
        }

        @Provides
        @JvmStatic
        fun providesVideoDownloadApi(
            @UnauthenticatedRetrofit retrofit: Retrofit
        ): DownloadVideoApi {
            return retrofit.create(DownloadVideoApi::class.java)
        }
    }

    /**
     * Fills the activity's injected members, so it must run before the activity reads them.
     */
    fun inject(activity: FaceScanActivity)
}
