/*
 * Lets WebViewFragmentParameters be merged with optional task parameters using +.
 */
@file:JvmName("WebTaskFragmentParametersKt")

package com.lorbebex.noom.trainer.goals.kotlin

/**
 * On a shared key the extras entry replaces the base entry; null extras return the base map alone.
 */
operator fun WebViewFragmentParameters.plus(extras: WebTaskFragmentParameters?): Map<String, String> {
    return asMap() + (extras?.asMap() ?: emptyMap())
}
