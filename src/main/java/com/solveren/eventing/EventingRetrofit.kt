/*
 * Declares a runtime-retained Jakarta Inject qualifier for telling apart injected bindings.
 */
package com.solveren.eventing

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EventingRetrofit
