package com.solveren.foodlogging

import javax.inject.Scope

/**
 * The scope for Food Logging.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FoodLoggingScope
