/*
 * Plugs the body scan feature into app-wide Dagger multibound sets and exposes its objects to the
 * graph. Each @Binds @IntoSet method adds one implementation to a set of its interface type:
 * initializers, task blueprints, tracker transformers, tool mappers, home item providers and web
 * view menu providers. The companion's @Provides methods obtain a BodyScanComponent from the
 * Application and take the repos and analytics from it, so those objects come from the feature's
 * own component rather than being constructed here.
 */
package com.solveren.bodyscan

import android.app.Application
import com.solveren.android.base.ApplicationScopeInitializers
import com.solveren.android.base.Initializer
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.bodyscan.analytics.EngagementQuizAnalytics
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.data.BodyScanPreferencesRepoImpl
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.BodyScanToolMapper
import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo
import com.solveren.bodyscan.di.BodyScanComponent
import com.solveren.bodyscan.di.bodyScanComponent
import com.solveren.bodyscan.internal.BodyScanCompatInitializer
import com.solveren.bodyscan.report.BodyScanWebViewMenuProvider
import com.solveren.bodyscan.tasks.BodyScanFreeFixTrackerTransformer
import com.solveren.bodyscan.tasks.BodyScanFreeTrackerTransformer
import com.solveren.bodyscan.tasks.BodyScanShareHomeItemProvider
import com.solveren.bodyscan.tasks.BodyScanTaskBlueprint
import com.solveren.bodyscan.tasks.BodyScanTrackerTransformer
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.userTools.mapper.ToolMapper
import com.solveren.usertasks.TaskBlueprint
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class BodyScanAppModule {

    @Binds
    @IntoSet
    @ApplicationScopeInitializers
    internal abstract fun bodyScanCompatInitializer(impl: BodyScanCompatInitializer): Initializer

    @Binds
    @IntoSet
    internal abstract fun bodyScanTaskBlueprint(impl: BodyScanTaskBlueprint): TaskBlueprint

    @Binds
    @IntoSet
    internal abstract fun bodyScanTaskTransformer(impl: BodyScanTrackerTransformer): TrackerRepoTransformer

    @Binds
    @IntoSet
    @FreemiumIncubating
    internal abstract fun bodyScanFreeTransformer(impl: BodyScanFreeTrackerTransformer): TrackerRepoTransformer

    @Binds
    @IntoSet
    @Deprecated("DYNGOALS-1534")
    @FreemiumIncubating
    internal abstract fun bodyScanFreeFixTransformer(impl: BodyScanFreeFixTrackerTransformer): TrackerRepoTransformer

    @Binds
    @IntoSet
    internal abstract fun bodyScanToolMapper(impl: BodyScanToolMapper): ToolMapper

    /**
     * The out projection lets a provider of any HomeItem subtype be contributed to the shared set.
     */
    @Binds
    @IntoSet
    internal abstract fun bodyScanShareHomeItem(impl: BodyScanShareHomeItemProvider): HomeItemProvider<out HomeItem>

    @Binds
    @IntoSet
    internal abstract fun bodyScanWebViewMenuProvider(impl: BodyScanWebViewMenuProvider): WebViewActivityMenuItemsProvider

    companion object {

        @Singleton
        @Provides
        fun providesBodyScanPreferenceRepo(
            bodyScanPreferencesRepo: BodyScanPreferencesRepoImpl,
        ): BodyScanPreferencesRepo = bodyScanPreferencesRepo

        @Singleton
        @Provides
        fun providesEngagementQuizAnalytics(bodyScan: BodyScanComponent): EngagementQuizAnalytics =
            bodyScan.engagementQuizAnalytics()

        @Singleton
        @Provides
        fun providesBodyScan(app: Application): BodyScanComponent {
            return app.bodyScanComponent()
        }

        @Singleton
        @Provides
        fun providesBodyScanRepo(bodyScan: BodyScanComponent): BodyScanRepo = bodyScan.bodyScanRepo()

        @Singleton
        @Provides
        fun providesEngagementQuizRepo(bodyScan: BodyScanComponent): EngagementQuizRepo =
            bodyScan.engagementQuizRepo()
    }
}
