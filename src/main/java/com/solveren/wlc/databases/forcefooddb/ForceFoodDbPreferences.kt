/*
 * Runtime-retained javax.inject qualifier that tells apart one injected binding from others of the
 * same type.
 */
package com.solveren.wlc.databases.forcefooddb

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceFoodDbPreferences
