/*
 * Declares the Dagger component that injects ArticleListenActivity and ArticleTaskListActivity.
 * Shared repositories, the dispatcher and other services come from an outside Dependencies object,
 * while the activity and its intent are bound each time a component is built. The nested module
 * describes how a CreateMediaItem is made from that activity and intent.
 */
package com.solveren.articles.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solveren.android.base.BaseComponent
import com.solveren.articles.DailyArticleInteractionPreferences
import com.solveren.articles.listen.ArticleListenActivity
import com.solveren.articles.tasklist.ArticleTaskListActivity
import com.solveren.articles.util.ArticleIntentProvider
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.eventing.EventingRepo
import com.solveren.goal.GoalRepo
import com.solveren.mediaplayer.CreateMediaItem
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.program.ProgramRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.util.coroutines.Main
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Component(dependencies = [ArticlesComponent.Dependencies::class])
interface ArticlesComponent {
    @Component.Builder
    interface Builder {
        fun build(): ArticlesComponent
        @BindsInstance
        fun activity(activity: Activity): Builder
        @BindsInstance
        fun intent(intent: Intent): Builder
        /**
         * As a component dependency, each method of this object is exposed as a binding in this
         * component's graph.
         */
        fun dependencies(dependencies: Dependencies): Builder
    }

    fun inject(activity: ArticleListenActivity)
    fun inject(activity: ArticleTaskListActivity)

    @Module
    object ArticlesModule {
        @Provides
        @JvmStatic
        internal fun createMediaItem(activity: Activity, intent: Intent) : CreateMediaItem {
            return CreateMediaItem(activity, intent)
        }
    }

    /**
     * Extends BaseComponent.Dependencies, so the object given to the builder must also fulfil that
     * parent contract.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun curriculumContentRepo(): CurriculumContentRepo
        fun programRepo(): ProgramRepo
        fun goalRepo(): GoalRepo
        fun eventingRepo(): EventingRepo
        fun dailyArticleInteractionPreferences(): DailyArticleInteractionPreferences
        fun context(): Context
        fun articleIntentProvider(): ArticleIntentProvider
        fun mediaPlayerRepository(): MediaPlayerRepository
        fun flowEffectRunner(): FlowEffectRunner
        @Main
        fun mainDispatcher(): CoroutineDispatcher
    }
}
