/*
 * Qualifier that sets the community Retrofit apart from any other Retrofit bindings in the graph.
 */
package com.solveren.community.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommunityRetrofit
