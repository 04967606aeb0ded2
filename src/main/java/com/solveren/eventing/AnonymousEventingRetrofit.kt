package com.solveren.eventing

import javax.inject.Qualifier

/**
 * If no session, we will send events to this API
 * */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnonymousEventingRetrofit
