/*
 * Builds an ArticlesComponent for an activity from the application's component.
 */
@file:JvmName("ArticlesComponentKt")

package com.solveren.articles.di

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Activity.articlesComponent(): ArticlesComponent {
    // Each call builds a new component that is bound to this activity and its launching intent.
    return articlesComponentBuilder(applicationContext as Application)
        .activity(this)
        .intent(intent)
        .build()
}

internal fun articlesComponentBuilder(application: Application): ArticlesComponent.Builder {
    return DaggerArticlesComponent.builder()
        .dependencies((application as ApplicationWithComponent<*>).component as ArticlesComponent.Dependencies)
}
