/*
 * Holds two composable lambdas as static singletons: a dialog preview that renders SimpleDialog
 * with fixed sample text and no-op callbacks, and a close icon drawn from a drawable resource.
 * Each lambda is built once at class load under a fixed key and returned by its own getter. Both
 * bodies first test whether the composer lets them skip, and otherwise run their UI calls between
 * optional trace start and end events.
 */
package com.lorbebex.common.android.ui.simpledialog;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SimpleComposeDialogKt {
    /**
     * The lambdas are static fields, so this shared instance only serves as the receiver for the
     * getters.
     */
    public static final ComposableSingletons$SimpleComposeDialogKt INSTANCE = new ComposableSingletons$SimpleComposeDialogKt();

    // Preview of the dialog with no-op actions.
    private static Function2<Composer, Integer, Unit> previewDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1125492756, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Boxed-Integer bridge that unboxes the change flags and delegates to the int
            // overload.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Runs the body unless the low two bits of the flags equal 2 and the composer reports
            // that skipping is allowed.
            if ((i & 3) != 2 || !composer.getSkipping()) {
                // Trace events are emitted only while a trace is in progress, and this start is
                // paired with the end below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1125492756, i, -1, "com.lorbebex.common.android.ui.simpledialog.ComposableSingletons$SimpleComposeDialogKt.lambda$1125492756.<anonymous> (SimpleComposeDialog.kt:198)");
                }
                // Each callback sits in its own replace group, so each has its own remembered slot
                // across recompositions.
                composer.startReplaceGroup(1849434622);
                Object firstCallback = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // Empty means nothing is stored yet, so the no-op lambda is created and stored
                // once and later recompositions reuse the same object.
                if (firstCallback == companion.getEmpty()) {
                    firstCallback = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(firstCallback);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1849434622);
                Object secondCallback = composer.rememberedValue();
                if (secondCallback == companion.getEmpty()) {
                    secondCallback = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(secondCallback);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1849434622);
                Object thirdCallback = composer.rememberedValue();
                if (thirdCallback == companion.getEmpty()) {
                    thirdCallback = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    composer.updateRememberedValue(thirdCallback);
                }
                composer.endReplaceGroup();
                // Renders the dialog with fixed sample strings and passes the three remembered
                // no-op callbacks as its function arguments, so invoking any of them does nothing.
                SimpleComposeDialogKt.SimpleDialog("Informative title", "Try This Action", (Function0) firstCallback, null, "This is a useful description to better understand the prompt.", "Or Maybe This One", (Function0) secondCallback, (Function0) thirdCallback, composer, 14377398, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Reached only on the skip path, where the composer keeps the previous output for this
            // group.
            composer.skipToGroupEnd();
        }
    });

    // Close icon shown in the dialog.
    private static Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-313159163, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip test as the preview, written as an early return.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-313159163, i, -1, "com.lorbebex.common.android.ui.simpledialog.ComposableSingletons$SimpleComposeDialogKt.lambda$-313159163.<anonymous> (SimpleComposeDialog.kt:144)");
            }
            // Draws close_modal_icon, loaded through painterResource, with a null content
            // description.
            IconKt.Icon_ww6aTOc_2(PainterResources_androidKt.painterResource(com.solveren.common.ui.R.drawable.close_modal_icon, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    /**
     * Returns the shared preview lambda, and repeated calls give the same instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1125492756$noom_common_ui_prodRelease() {
        return previewDialogLambda;
    }

    /**
     * Returns the shared close-icon lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_313159163$noom_common_ui_prodRelease() {
        return closeIconLambda;
    }
}
