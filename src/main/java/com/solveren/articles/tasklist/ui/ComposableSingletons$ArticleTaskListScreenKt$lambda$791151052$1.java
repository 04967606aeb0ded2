/*
 * Fills a lazy-list item with GoalAchievedAnimation, given the full item width and a fixed 72 dp
 * height. The untyped invoke unboxes and forwards its arguments. The typed invoke skips when
 * allowed and otherwise calls the animation between optional trace markers.
 */
package com.solveren.articles.tasklist.ui;

import androidx.compose.foundation.layout.SizeKt;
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

// Goal achieved animation list item
final class ComposableSingletons$ArticleTaskListScreenKt$lambda$791151052$1 implements Function3 {
    /**
     * Single shared instance; it holds no state.
     */
    public static final ComposableSingletons$ArticleTaskListScreenKt$lambda$791151052$1 INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt$lambda$791151052$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skipping needs both the flag test and the composer's skipping mode; either one failing
        // leads to a fresh call of the animation.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(791151052, changed, -1,
                    "com.solveren.articles.tasklist.ui.ComposableSingletons$ArticleTaskListScreenKt.lambda$791151052.<anonymous> (ArticleTaskListScreen.kt:182)");
        }
        // fillMaxWidth takes the width from the item's constraints and height then pins it at 72
        // dp; GoalAchievedAnimation is handed this combined modifier.
        ArticleTaskListScreenKt.GoalAchievedAnimation(SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth$default(Modifier.Companion_4,
                0.0F, 1, null), Dp.constructor_impl(72)), composer, 6, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
