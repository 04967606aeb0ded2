/*
 * Supplies the feature graph's own bindings. Each @Binds line maps an interface used by feature
 * code to an implementation class that Dagger constructs through its injectable constructor. The
 * companion provides the objects that need factory calls: the network API, created from the
 * unauthenticated Retrofit passed in by the host, and a Moshi instance that feeds the adapter for
 * lists of pose metadata. Keeping the class abstract with a companion lets the binds stay abstract
 * declarations while the provides become static methods.
 */
package com.solveren.bodyscan.di

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClientImpl
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics
import com.solveren.bodyscan.analytics.EngagementQuizAnalyticsImpl
import com.solveren.bodyscan.analytics.IntroAnalytics
import com.solveren.bodyscan.analytics.IntroAnalyticsImpl
import com.solveren.bodyscan.analytics.WeightAnalytics
import com.solveren.bodyscan.analytics.WeightAnalyticsImpl
import com.solveren.bodyscan.api.BodyScanApi
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.BodyScanRepoImpl
import com.solveren.bodyscan.data.GetAccessCode
import com.solveren.bodyscan.data.GetAccessCodeImpl
import com.solveren.bodyscan.data.GetEstimatedDob
import com.solveren.bodyscan.data.GetEstimatedDobImpl
import com.solveren.bodyscan.data.GetGuidancePages
import com.solveren.bodyscan.data.GetGuidancePagesImpl
import com.solveren.bodyscan.data.GetLastWeighInRelativeDays
import com.solveren.bodyscan.data.GetLastWeighInRelativeDaysImpl
import com.solveren.bodyscan.data.GetPreferredLengthUnit
import com.solveren.bodyscan.data.GetPreferredLengthUnitImpl
import com.solveren.bodyscan.data.GetPreferredMassUnit
import com.solveren.bodyscan.data.GetPreferredMassUnitImpl
import com.solveren.bodyscan.data.GetWeight
import com.solveren.bodyscan.data.GetWeightImpl
import com.solveren.bodyscan.data.SetGoalWeight
import com.solveren.bodyscan.data.SetGoalWeightImpl
import com.solveren.bodyscan.data.SetWeight
import com.solveren.bodyscan.data.SetWeightImpl
import com.solveren.bodyscan.data.UserSexRepository
import com.solveren.bodyscan.data.UserSexRepositoryImpl
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepoImpl
import com.solveren.bodyscan.data.prism.GetScanFrames
import com.solveren.bodyscan.data.prism.GetScanFramesImpl
import com.solveren.bodyscan.data.prism.PoseMetadatum
import com.solveren.network.di.UnauthenticatedRetrofit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Binds
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@dagger.Module
internal abstract class BodyScanModule {
    @Binds internal abstract fun analytics(impl: BodyScanAnalyticsClientImpl): BodyScanAnalyticsClient
    @Binds internal abstract fun introAnalytics(impl: IntroAnalyticsImpl): IntroAnalytics
    @Binds internal abstract fun getGuidancePages(impl: GetGuidancePagesImpl): GetGuidancePages
    /**
     * This binding and the engagementQuizRepo and bodyScanRepo bindings back the matching
     * provision methods on BodyScanComponent, so removing any of them fails the graph at compile
     * time.
     */
    @Binds internal abstract fun engagementQuizAnalytics(impl: EngagementQuizAnalyticsImpl): EngagementQuizAnalytics
    @Binds internal abstract fun engagementQuizRepo(engagementQuizRepoImpl: EngagementQuizRepoImpl): EngagementQuizRepo
    @Binds internal abstract fun bodyScanWeight(impl: GetWeightImpl): GetWeight
    @Binds internal abstract fun bodyScanAccessCode(impl: GetAccessCodeImpl): GetAccessCode
    @Binds internal abstract fun bodyScanUserSexRepo(impl: UserSexRepositoryImpl): UserSexRepository
    @Binds internal abstract fun weightAnalytics(impl: WeightAnalyticsImpl): WeightAnalytics
    @Binds internal abstract fun dobEstimate(impl: GetEstimatedDobImpl): GetEstimatedDob
    @Binds internal abstract fun bodyScanSetGoalWeight(impl: SetGoalWeightImpl): SetGoalWeight
    @Binds internal abstract fun bodyScanSetWeight(impl: SetWeightImpl): SetWeight
    @Binds internal abstract fun bodyScanWeightInDays(impl: GetLastWeighInRelativeDaysImpl): GetLastWeighInRelativeDays
    @Binds internal abstract fun massUnits(impl: GetPreferredMassUnitImpl): GetPreferredMassUnit
    @Binds internal abstract fun lengthUnits(impl: GetPreferredLengthUnitImpl): GetPreferredLengthUnit
    @Binds internal abstract fun bodyScanPrefs(impl: BodyScanPreferencesRepoImpl): BodyScanPreferencesRepo
    @Binds internal abstract fun bodyScanRepo(impl: BodyScanRepoImpl): BodyScanRepo
    @Binds internal abstract fun getScanFrames(impl: GetScanFramesImpl): GetScanFrames

    companion object {
        @Provides @JvmStatic fun providesBodyScanApi(
            @UnauthenticatedRetrofit retrofit: Retrofit,
        ): BodyScanApi {
            // Retrofit builds a proxy implementing BodyScanApi's annotated endpoints with this
            // Retrofit's base URL and converters. The provider is unscoped, so each injection
            // point receives its own proxy.
            return retrofit.create(BodyScanApi::class.java)
        }

        /**
         * KotlinJsonAdapterFactory is added last, so any adapters registered before it take
         * priority. It uses reflection on Kotlin classes to respect default values and
         * nullability. Because this provider is unscoped, every consumer gets a separately built
         * Moshi.
         */
        @Provides @JvmStatic fun providesMoshi(): Moshi =
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

        @Provides @JvmStatic fun providesPoseMetadataAdapter(moshi: Moshi): JsonAdapter<List<PoseMetadatum>> {
            // Types.newParameterizedType builds the runtime type List<PoseMetadatum>, which
            // erasure would otherwise lose, so the adapter reads a JSON array into a list of those
            // items.
            return moshi.adapter(Types.newParameterizedType(List::class.java, PoseMetadatum::class.java))
        }
    }
}
