/*
 * Holds three composable lambdas, each built once in a static initializer through
 * ComposableLambdaKt.composableLambdaInstance with its own numeric key, and hands them out through
 * getters whose names carry that key with the minus sign written as an underscore. Two of them
 * draw TreatDayIntroArticleScreen, one for the ActiveTreatDayCard origin and one for
 * UnlockedInterstitial, and they also differ in the third argument; the third lambda draws
 * nothing. Each lambda's boxed invoke unwraps the Integer and forwards it to the int overload,
 * which either skips or runs its body between a trace start and a trace end.
 */
package com.solveren.treatday.intro;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TreatDayIntroScreenKt {

    /**
     * Shared instance through which callers reach the getters below.
     */
    public static final ComposableSingletons$TreatDayIntroScreenKt INSTANCE = new ComposableSingletons$TreatDayIntroScreenKt();

    // Article screen opened from the active treat day card.
    private static Function2<Composer, Integer, Unit> activeTreatDayCardLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1400379130, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        public void invoke(Composer composer, int changed) {
            // When the low two bits of changed equal 2 and the composer reports it may skip, the
            // previous output is kept and nothing is called.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                // The key passed to traceEventStart matches the one given to
                // composableLambdaInstance, so trace events line up with this lambda.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1400379130, changed, -1, "com.solveren.treatday.intro.ComposableSingletons$TreatDayIntroScreenKt.lambda$1400379130.<anonymous> (TreatDayIntroScreen.kt:51)");
                }
                // Same call as the unlocked interstitial lambda except for the origin and the
                // third argument, which is false here.
                TreatDayIntroScreenKt.TreatDayIntroArticleScreen(TreatDayIntroOrigin.ActiveTreatDayCard, false, false, null, composer, 438, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    // Article screen opened from the unlocked interstitial.
    private static Function2<Composer, Integer, Unit> unlockedInterstitialLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-268084575, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        public void invoke(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-268084575, changed, -1, "com.solveren.treatday.intro.ComposableSingletons$TreatDayIntroScreenKt.lambda$-268084575.<anonymous> (TreatDayIntroScreen.kt:63)");
                }
                // Passes true as the third argument, unlike the active treat day card lambda.
                TreatDayIntroScreenKt.TreatDayIntroArticleScreen(TreatDayIntroOrigin.UnlockedInterstitial, false, true, null, composer, 438, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    // Empty content.
    private static Function2<Composer, Integer, Unit> emptyLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1418921543, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        @Composable
        public void invoke(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                // Only the trace calls run, so this lambda emits no UI.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1418921543, changed, -1, "com.solveren.treatday.intro.ComposableSingletons$TreatDayIntroScreenKt.lambda$-1418921543.<anonymous> (TreatDayIntroScreen.kt:262)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    /**
     * Returns the empty lambda built with key -1418921543.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1418921543$treatday_prodRelease() {
        return emptyLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_268084575$treatday_prodRelease() {
        return unlockedInterstitialLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1400379130$treatday_prodRelease() {
        return activeTreatDayCardLambda;
    }
}
