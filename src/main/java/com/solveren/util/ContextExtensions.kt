/*
 * Builds explicit Intents for an Activity class from the wrapped Context, then applies an optional
 * configuration block.
 */
package com.solveren.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.PublishedApi
import kotlin.jvm.JvmInline

@JvmInline
value class ContextExtensions(@PublishedApi internal val context: Context) {

    /**
     * The reified T lets callers name the Activity as a type argument.
     */
    inline fun <reified T : Activity> intentFor(block: Intent.() -> Unit = {}): Intent =
        Intent(context, T::class.java).apply(block)

    fun intentFor(clazz: Class<out Activity>, block: Intent.() -> Unit = {}): Intent =
        Intent(context, clazz).apply(block)
}
