/*
 * Wraps an application context in an inline class so that signatures can demand it. It also adds
 * getters on activities, fragments and applications.
 */
package com.solveren.android.util

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment

@JvmInline
value class AppContext(val value: Context)

val Activity.appContext: AppContext
    get() = AppContext(applicationContext)

/**
 * Null while the fragment is not attached. requireAppContext throws in that case instead.
 */
val Fragment.appContext: AppContext?
    get() = context?.applicationContext?.let(::AppContext)

val Application.appContext: AppContext
    get() = AppContext(this)

fun Fragment.requireAppContext(): AppContext {
    return AppContext(requireContext().applicationContext)
}
