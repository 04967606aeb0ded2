/*
 * javax.inject qualifier, kept at runtime, that selects a distinct binding of a shared type.
 */
package com.solveren.di.qualifiers

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NewThreadScheduler
