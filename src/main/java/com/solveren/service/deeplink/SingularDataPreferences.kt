package com.solveren.service.deeplink

/**
 * Runtime retention keeps this annotation visible to reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SingularDataPreferences
