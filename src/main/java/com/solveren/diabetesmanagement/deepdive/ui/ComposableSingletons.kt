/*
 * Holds fixed Compose content blocks for the overview and deep-dive screens: a sample pie-chart
 * header, an out-of-range title, and back and plus icons. Each is built once through
 * composableLambdaInstance under its numeric key, then cast to Function2<Composer, Int, Unit> so
 * it can fill any composable content slot.
 */
package com.solveren.diabetesmanagement.deepdive.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.deepdive.state.PieViewState
import com.solveren.graphing.pie.PieData
import com.solveren.ui.compass.NoomColor
import com.solveren.common.ui.R as CommonR

/**
 * Composable lambdas of OverviewContent that capture nothing and are shared as singletons.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletonsOverviewContentKt` {
    /**
     * Key -1225724669 matches the field name and identifies this block to the runtime; false
     * leaves it untracked, as it reads no captured values.
     */
    internal val `lambda$-1225724669`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1225724669,
        false,
        @Composable {
            // Fixed sample data: values 20 and 80 total 100, so the stream slice is 80/100,
            // matching mainText "80%".
            HeaderSection(
                title = "Way to go!",
                subtitle = "Over 70% of your blood glucose logs were in range this week.",
                iconRes = null,
                state = PieViewState(
                    pieData = listOf(
                        PieData(
                            color = NoomColor.tarocco,
                            value = 20
                        ),
                        PieData(
                            color = NoomColor.stream,
                            value = 80
                        )
                    ),
                    mainText = "80%"
                )
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Title with a fixed label and the out-of-range drawable, created once when the object
     * initializes and reused on every composition.
     */
    internal val `lambda$-925112509`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -925112509,
        false,
        @Composable {
            // Here iconRes takes a drawable resource id, not text.
            Title(
                title = "Out of Range",
                iconRes = R.drawable.ic_out_of_range
            )
        }
    ) as Function2<Composer, Int, Unit>
}

/**
 * Composable lambdas of DeepDiveScreen that capture nothing and are shared as singletons.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletonsDeepDiveScreenKt` {
    /**
     * Back-arrow icon from the common module, with go_back as its content description.
     */
    internal val `lambda$-2136141874`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2136141874,
        false,
        @Composable {
            // painterResource and stringResource only work during composition, so they are
            // resolved inside the lambda rather than at field initialization.
            Image(
                painter = painterResource(id = CommonR.drawable.ic_back),
                contentDescription = stringResource(id = R.string.go_back)
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same back-arrow image as the field above, kept as its own instance under a different key.
     */
    internal val `lambda$142441002`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        142441002,
        false,
        @Composable {
            Image(
                painter = painterResource(id = CommonR.drawable.ic_back),
                contentDescription = stringResource(id = R.string.go_back)
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val `lambda$117652101`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        117652101,
        false,
        @Composable {
            // Plus icon from the common resources, described for accessibility by the add string.
            Image(
                painter = painterResource(id = CommonR.drawable.plus_icon),
                contentDescription = stringResource(id = R.string.add)
            )
        }
    ) as Function2<Composer, Int, Unit>
}
