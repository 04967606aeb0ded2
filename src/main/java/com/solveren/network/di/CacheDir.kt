package com.solveren.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifying [Qualifier] for a [File] object pointing at a directory in which to put network
 * caches.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheDir
