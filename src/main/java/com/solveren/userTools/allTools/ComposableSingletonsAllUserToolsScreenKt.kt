/*
 * Holds six composable lambdas, each created once as a field of a singleton object and returned by
 * an internal getter, so callers reuse the same instance instead of building a new lambda on every
 * composition. Three draw the close icon, and three render a text label inside a RowScope: save,
 * got it and sounds good. Each lambda is wrapped by composableLambdaInstance with its own integer
 * key and cast to a plain function type.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * The casts from the ComposableLambda that composableLambdaInstance returns to Function2 and
 * Function3 are unchecked, which is what this suppression covers; if a lambda's parameters change,
 * its declared function type must change with it.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletonsAllUserToolsScreenKt` {
    /**
     * Function2 takes only the Composer and an Int supplied by the runtime, so this composable has
     * no parameters of its own; the first argument is its key, and every field here uses a
     * different key.
     */
    private val lambda_1942006363: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                    -1942006363,
                    false,
                    @Composable {
                        // With contentDescription null, accessibility services get no label for
                        // this icon.
                        Icon(painterResource(com.solveren.common.ui.R.drawable.ic_close), contentDescription = null)
                    }
                            ) as Function2<Composer, Int, Unit>
    /**
     * Function3 adds a leading RowScope, so this fits slots that take RowScope content, such as
     * button content; the scope itself is ignored.
     */
    private val lambda_1574904599: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                    1574904599,
                    false,
                    @Composable { _: RowScope ->
                        Text(
                            stringResource(com.solveren.common.ui.R.string.action_save),
                            style = NoomTypography.p4medium
                        )
                    }
                            ) as Function3<RowScope, Composer, Int, Unit>
    /**
     * Draws the same close icon as the first field but is a separate instance with its own key.
     */
    private val lambda_1181392798: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                    1181392798,
                    false,
                    @Composable {
                        Icon(painterResource(com.solveren.common.ui.R.drawable.ic_close), contentDescription = null)
                    }
                            ) as Function2<Composer, Int, Unit>
    /**
     * Unlike the save label, this label gets 1.gp of padding and the button text style.
     */
    private val lambda_588420359: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                    -588420359,
                    false,
                    @Composable { _: RowScope ->
                        Text(
                            stringResource(com.solveren.userTools.R.string.got_it),
                            modifier = Modifier.padding(1.gp),
                            style = NoomTypography.button
                        )
                    }
                            ) as Function3<RowScope, Composer, Int, Unit>
    /**
     * A third close icon instance, again under its own key.
     */
    private val lambda_1630595262: Function2<Composer, Int, Unit> =
            composableLambdaInstance(
                    -1630595262,
                    false,
                    @Composable {
                        Icon(painterResource(com.solveren.common.ui.R.drawable.ic_close), contentDescription = null)
                    }
                            ) as Function2<Composer, Int, Unit>
    /**
     * Styled the same way as the got-it label, differing only in the string resource.
     */
    private val lambda_30469390: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(
                    -30469390,
                    false,
                    @Composable { _: RowScope ->
                        Text(
                            stringResource(com.solveren.userTools.R.string.sounds_good),
                            modifier = Modifier.padding(1.gp),
                            style = NoomTypography.button
                        )
                    }
                            ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Each getter only returns its field, so every call yields the same instance; JvmName fixes
     * the getter's JVM name, so code linking to that name must change if it does.
     */
    @JvmName(name = "getLambda\$_1942006363\$user_tools_prodRelease")
    internal fun getLambda_1942006363(): Function2<Composer, Int, Unit> =
            lambda_1942006363

    @JvmName(name = "getLambda\$1574904599\$user_tools_prodRelease")
    internal fun getLambda_1574904599(): Function3<RowScope, Composer, Int, Unit> =
            lambda_1574904599

    @JvmName(name = "getLambda\$1181392798\$user_tools_prodRelease")
    internal fun getLambda_1181392798(): Function2<Composer, Int, Unit> =
            lambda_1181392798

    @JvmName(name = "getLambda\$_588420359\$user_tools_prodRelease")
    internal fun getLambda_588420359(): Function3<RowScope, Composer, Int, Unit> =
            lambda_588420359

    @JvmName(name = "getLambda\$_1630595262\$user_tools_prodRelease")
    internal fun getLambda_1630595262(): Function2<Composer, Int, Unit> =
            lambda_1630595262

    @JvmName(name = "getLambda\$_30469390\$user_tools_prodRelease")
    internal fun getLambda_30469390(): Function3<RowScope, Composer, Int, Unit> =
            lambda_30469390
}
