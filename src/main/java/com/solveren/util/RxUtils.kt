/*
 * Supplies ready-made RxJava callbacks: a no-op Action and two error Consumers that forward to
 * debug-mode helpers.
 */
package com.solveren.util

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

fun emptyAction() = Action {}
fun errorInDebug() = Consumer<Throwable> { e -> errorInDebugMode(e) }
fun errorInDebugExcludeHttpErrors() = Consumer<Throwable> { e -> errorInDebugExcludeHttpErrors(e) }
