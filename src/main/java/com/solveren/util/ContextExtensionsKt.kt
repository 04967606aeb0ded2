/*
 * Extensions that give any Context access to the app's dependency component or to an
 * Intent-building wrapper.
 */
@file:JvmName("ContextExtensionsKt")

package com.solveren.util

import android.content.Context
import com.solveren.di.AppComponent
import com.solveren.di.Injector
import com.solveren.di.ServiceLocator
import com.lorbebex.noom.BaseApplication

/**
 * Throws ClassCastException unless the application context is a BaseApplication.
 */
fun Context.di(): AppComponent = (applicationContext as BaseApplication).component

val Context.noom: ContextExtensions get() = ContextExtensions(this)

fun Context.injector(): Injector = di()

fun Context.serviceLocator(): ServiceLocator = di()
