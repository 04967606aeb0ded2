/*
 * Holds four composable lambdas, each drawing SimpleActionBar with the fixed title "Breakfast" and
 * a fixed set of arguments. The static initializer builds all four once, when the class loads. The
 * getters only return the stored instances, so every caller shares the same objects. Each lambda
 * follows one pattern: skip if allowed, open a trace event when tracing is on, call
 * SimpleActionBar, then close the trace event.
 */
package com.solveren.foodlogging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$SimpleActionBarKt {
  @NotNull
  public static final ComposableSingletons$SimpleActionBarKt INSTANCE = new ComposableSingletons$SimpleActionBarKt();

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda1798825172;

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda1440084395;

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda853999451;

  @NotNull
  private static Function2<Composer, Integer, Unit> lambda554828769;

  static {
    // The key passed to composableLambdaInstance is the same number given to traceEventStart
    // below, which ties trace events back to this lambda.
    lambda1798825172 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1798825172, false,
        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
          // When the low two bits of changed equal 2 and the composer reports skipping, the body
          // returns right after skipToGroupEnd. For example, changed = 6 gives 6 & 3 = 2 and may
          // skip, while changed = 7 gives 3 and always runs.
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
          }
          // traceEventStart runs only while tracing is active, and the matching traceEventEnd
          // below is guarded by the same check.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1798825172, changed, -1,
                "com.solveren.foodlogging.ui.ComposableSingletons$SimpleActionBarKt.lambda$-1798825172.<anonymous> (SimpleActionBar.kt:54)");
          }
          // This variant passes false for the sixth and seventh arguments and null for the eighth.
          // The last lambda passes the same visible arguments and differs only in its trailing
          // integers.
          SimpleActionBarKt.SimpleActionBar("Breakfast", null, false, 0, null, false, false, null, null, null, null, null,
              composer, 390, 0, 4090);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return Unit.INSTANCE;
        });
    lambda1440084395 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1440084395, false,
        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1440084395, changed, -1,
                "com.solveren.foodlogging.ui.ComposableSingletons$SimpleActionBarKt.lambda$-1440084395.<anonymous> (SimpleActionBar.kt:42)");
          }
          // Here the sixth argument becomes true and the eighth is "Done", while the seventh stays
          // false.
          SimpleActionBarKt.SimpleActionBar("Breakfast", null, false, 0, null, true, false, "Done", null, null, null,
              null, composer, 12779526, 0, 3934);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return Unit.INSTANCE;
        });
    lambda853999451 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(853999451, false,
        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(853999451, changed, -1,
                "com.solveren.foodlogging.ui.ComposableSingletons$SimpleActionBarKt.lambda$853999451.<anonymous> (SimpleActionBar.kt:35)");
          }
          // Identical to the previous lambda except that the seventh argument is also true.
          SimpleActionBarKt.SimpleActionBar("Breakfast", null, false, 0, null, true, true, "Done", null, null, null, null,
              composer, 14352390, 0, 3870);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return Unit.INSTANCE;
        });
    lambda554828769 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(554828769, false,
        (Function2<Composer, Integer, Unit>) (composer, changed) -> {
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(554828769, changed, -1,
                "com.solveren.foodlogging.ui.ComposableSingletons$SimpleActionBarKt.lambda$554828769.<anonymous> (SimpleActionBar.kt:48)");
          }
          // The visible arguments match the first lambda; only the trailing integers 6 and 4094
          // differ from its 390 and 4090.
          SimpleActionBarKt.SimpleActionBar("Breakfast", null, false, 0, null, false, false, null, null, null, null, null,
              composer, 6, 0, 4094);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return Unit.INSTANCE;
        });
  }

  /**
   * Each getter returns the field set by the static initializer, so it never creates a new lambda.
   */
  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$_1798825172$noom_foodlogging_prodRelease() {
    return lambda1798825172;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$_1440084395$noom_foodlogging_prodRelease() {
    return lambda1440084395;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$853999451$noom_foodlogging_prodRelease() {
    return lambda853999451;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$554828769$noom_foodlogging_prodRelease() {
    return lambda554828769;
  }
}
