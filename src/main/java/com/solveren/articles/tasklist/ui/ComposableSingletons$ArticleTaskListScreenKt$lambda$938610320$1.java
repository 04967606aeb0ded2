/*
 * Shows the goal_achieved string resource, upper-cased, as Material body text in the theme's
 * primary colour, inside an AnimatedVisibility content slot. The untyped invoke unboxes the scope,
 * composer and flags and forwards them. Unlike the list-item bodies in this package, the typed
 * invoke has no skip check. It reads the resource and the theme again on every call.
 */
package com.solveren.articles.tasklist.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Upper-cased "goal achieved" label
final class ComposableSingletons$ArticleTaskListScreenKt$lambda$938610320$1 implements Function3 {
    public static final ComposableSingletons$ArticleTaskListScreenKt$lambda$938610320$1 INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt$lambda$938610320$1();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        // A null scope fails here before any resource or theme lookup.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938610320, changed, -1,
                    "com.solveren.articles.tasklist.ui.ComposableSingletons$ArticleTaskListScreenKt.lambda$938610320.<anonymous> (ArticleTaskListScreen.kt:436)");
        }
        // Locale.ROOT keeps upper-casing independent of the device locale, so languages with
        // special casing rules, such as Turkish dotted i, give the same result.
        String title = StringResources_androidKt.stringResource(com.solveren.articles.R.string.goal_achieved, composer, 0)
                .toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
        // Colour and typography come from the same MaterialTheme, read through the composer, so
        // both follow the enclosing theme.
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Only the text, the primary colour and the body1 style are chosen here; every other Text
        // parameter keeps its default.
        TextKt.Text__4IGK_g(title, null, theme.getColors(composer, themeStable).getPrimary_0d7_KjU(), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, themeStable).getBody1(), composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
