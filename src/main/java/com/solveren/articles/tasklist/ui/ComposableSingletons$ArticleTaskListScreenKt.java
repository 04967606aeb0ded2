/*
 * Holds one shared wrapper for each composable body in this package, so callers reuse the same
 * objects instead of allocating new lambdas. Each static field wraps a body's INSTANCE with
 * composableLambdaInstance. It uses the same key that the body passes to traceEventStart. Each
 * getter returns its field unchanged. All five fields are initialised together when the class is
 * first used.
 */
package com.solveren.articles.tasklist.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ArticleTaskListScreenKt {
    /**
     * The getters are instance methods, so callers reach the fields through this object.
     */
    public static final ComposableSingletons$ArticleTaskListScreenKt INSTANCE = new ComposableSingletons$ArticleTaskListScreenKt();
    /**
     * Wraps the preview body, the only field of Function2 shape because it takes no scope.
     */
    private static Function2<Composer, Integer, Unit> lambda$2000107949 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2000107949, false, ComposableSingletons$ArticleTaskListScreenKt$lambda$2000107949$1.INSTANCE);
    /**
     * Wraps the 16 dp spacer body; the three list-item fields share the Function3 shape with
     * LazyItemScope as receiver.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$_2011625952 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2011625952, false, ComposableSingletons$ArticleTaskListScreenKt$1.INSTANCE);
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$589054473 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(589054473, false, ComposableSingletons$ArticleTaskListScreenKt$lambda$589054473$1.INSTANCE);
    /**
     * Wraps the goal-achieved animation item, keyed 791151052 in both the wrapper and its trace
     * call.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$791151052 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(791151052, false, ComposableSingletons$ArticleTaskListScreenKt$lambda$791151052$1.INSTANCE);
    /**
     * Wraps the upper-cased label body, the only field whose scope is AnimatedVisibilityScope.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$938610320 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(938610320, false, ComposableSingletons$ArticleTaskListScreenKt$lambda$938610320$1.INSTANCE);

    /**
     * Returns the same wrapper object on every call; the fields are never reassigned.
     */
    public final Function2<Composer, Integer, Unit> getLambda$2000107949$articles_prodRelease() {
        return lambda$2000107949;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_2011625952$articles_prodRelease() {
        return lambda$_2011625952;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$589054473$articles_prodRelease() {
        return lambda$589054473;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$791151052$articles_prodRelease() {
        return lambda$791151052;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$938610320$articles_prodRelease() {
        return lambda$938610320;
    }
}
