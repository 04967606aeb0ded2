/*
 * Emits one blank Spacer as a lazy-list item, twice the height of the 16 dp spacer body in this
 * package. The untyped invoke unboxes its arguments and forwards them to the typed invoke, which
 * skips the group when allowed or otherwise draws the spacer between optional trace markers.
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

// 32dp spacer list item
final class ComposableSingletons$ArticleTaskListScreenKt$lambda$589054473$1 implements Function3 {
    /**
     * Shared, field-free instance reused by every caller.
     */
    public static final ComposableSingletons$ArticleTaskListScreenKt$lambda$589054473$1 INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt$lambda$589054473$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Throws ClassCastException if the flag argument is not a Number or the scope is not a
        // LazyItemScope.
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips only when the flag test passes and the composer is in skipping mode; the earlier
        // spacer then stays as it was.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(589054473, changed, -1,
                    "com.solveren.articles.tasklist.ui.ComposableSingletons$ArticleTaskListScreenKt.lambda$589054473.<anonymous> (ArticleTaskListScreen.kt:185)");
        }
        // The modifier carries only a 32 dp height, so the item takes up vertical space and shows
        // nothing.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_4, Dp.constructor_impl(32)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
