/*
 * Emits one blank Spacer of fixed height as a lazy-list item. The untyped invoke unboxes the
 * scope, composer and flag arguments and hands them to the typed invoke, which either skips the
 * group or draws the spacer between optional trace markers.
 */
package com.solveren.articles.tasklist.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// 16dp spacer list item
final class ComposableSingletons$ArticleTaskListScreenKt$1 implements Function3 {
    /**
     * Shared instance; the class has no fields, so one object serves every use.
     */
    public static final ComposableSingletons$ArticleTaskListScreenKt$1 INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A flag argument that is not a Number fails here with ClassCastException.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Nothing changed since the last composition
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace calls run only while a trace is recording, so normal composition pays just for
        // this check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2011625952, changed, -1,
                    "com.solveren.articles.tasklist.ui.ComposableSingletons$ArticleTaskListScreenKt.lambda$-2011625952.<anonymous> (ArticleTaskListScreen.kt:163)");
        }
        // Only a height is set on the modifier chain, so the spacer adds vertical space and draws
        // nothing.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_4, Dp.constructor_impl(16)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
