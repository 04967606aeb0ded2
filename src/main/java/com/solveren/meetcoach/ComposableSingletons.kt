/*
 * Holds two composable lambdas as shared single instances. Each is built once by
 * composableLambdaInstance with a fixed integer key and tracking turned off, then cast to a plain
 * function type so it can be invoked with a Composer and an int. One draws the coach screen from a
 * fixed sample coach; the other draws a text label in a RowScope and ignores that receiver.
 */
package com.solveren.meetcoach

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.meetcoach.state.CoachSpecialization
import com.solveren.meetcoach.state.Content
import com.solveren.premium.R
import com.solveren.ui.compass.gp
import java.net.URI

/**
 * As an object, its lambdas are created on first access and then reused by every composition
 * instead of being rebuilt.
 */
object `ComposableSingletonsMeetCoachScreenKt` {

    // Sample coach screen that ignores every action
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1644325218`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1644325218, false, @Composable {
            // Passes every CoachSpecialization entry and null for the last argument, so the sample
            // carries the largest possible set of specializations.
            val coach = Content.MeetCoach(
                "Laura",
                URI(""),
                CoachSpecialization.entries,
                null
            )
            // Only the coach and one empty lambda are passed, so any other parameters of
            // MeetCoachScreen keep their defaults.
            MeetCoachScreen(
                coach,
                {},
            )
        }
    ) as Function2<Composer, Int, Unit>

    // "Maybe later" label for the text button
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$2026821094`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            2026821094, false, @Composable { _: RowScope ->
                Text(
                    stringResource(R.string.maybe_later),
                    Modifier.padding(2.gp),
                    color = MaterialTheme.colors.secondaryVariant,
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
}
