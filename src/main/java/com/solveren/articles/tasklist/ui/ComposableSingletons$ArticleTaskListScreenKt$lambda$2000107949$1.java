/*
 * Renders the task list screen as a preview from the shared previewState, a full-width,
 * wrap-content-height modifier and an action callback that ignores every Action. The typed invoke
 * skips when allowed. Otherwise it builds the modifier, reads or creates the remembered callback
 * inside a replace group, and passes all three to ArticleTaskListScreen. The callback is stored
 * through the composer and reused, so recomposition does not hand the screen a new lambda.
 */
package com.solveren.articles.tasklist.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.solveren.articles.tasklist.tea.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Preview of the task list screen with a no-op action handler
final class ComposableSingletons$ArticleTaskListScreenKt$lambda$2000107949$1 implements Function2 {
    public static final ComposableSingletons$ArticleTaskListScreenKt$lambda$2000107949$1 INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt$lambda$2000107949$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2000107949, changed, -1,
                    "com.solveren.articles.tasklist.ui.ComposableSingletons$ArticleTaskListScreenKt.lambda$2000107949.<anonymous> (ArticleTaskListScreen.kt:526)");
        }
        ArticleTaskListViewState state = ArticleTaskListScreenKt.previewState;
        // The default-argument overloads fill in the omitted parameters of fillMaxWidth and
        // wrapContentHeight.
        Modifier modifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(Modifier.Companion_4, 0.0F, 1,
                null), null, false, 3, null);
        composer.startReplaceGroup(1849434622);
        Object remembered = composer.rememberedValue();
        // The callback is built only while the slot still holds the empty marker, so the first
        // composition creates it and later passes reuse it.
        if (remembered == Composer.Companion_4.getEmpty()) {
            remembered = (Function1<Action, Unit>) action -> invoke$lambda$1$lambda$0(action);
            composer.updateRememberedValue(remembered);
        }
        Function1 onAction = (Function1) remembered;
        composer.endReplaceGroup();
        ArticleTaskListScreenKt.ArticleTaskListScreen(state, modifier, onAction, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Accepts any non-null Action and does nothing, so the preview ignores all input; a null
     * argument fails the parameter check.
     */
    private static final Unit invoke$lambda$1$lambda$0(Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
