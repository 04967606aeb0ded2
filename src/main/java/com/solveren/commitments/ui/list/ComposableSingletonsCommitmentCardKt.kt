/*
 * Builds sample commitment cards and renders each one inside CompassTheme. Each content lambda
 * makes a CommitmentAssignment from fixed dates and a UserCommitment with lorem text. It picks a
 * share image at random, wraps all three in a CommittedAssignment and passes that to
 * CommitmentCard. The four card variants differ in date range, text length, the fourth
 * UserCommitment argument and isAnimating, and each wrapper pairs with one of them.
 */
package com.solveren.commitments.ui.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.ResourceProviderImpl
import com.solveren.commitments.domain.list.CommittedAssignment
import com.solveren.common.ui.R
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compose.lorem
import java.time.LocalDate
import kotlin.random.Random

// Card preview contents and the Compass theme wrappers that show them.
object ComposableSingletonsCommitmentCardKt {
    /**
     * Reads the later-declared card property only when this lambda runs, after the object has
     * finished initializing, so declaration order does not matter.
     */
    internal val lambda_77058943: @Composable () -> Unit = {
        CompassTheme(lambda796097253)
    }

    /**
     * Two-day range across a year boundary, 2023-12-31 to 2024-01-01, with the fourth
     * UserCommitment argument null and animation off. Nothing remembers the image, so shareImages
     * is sampled again on every run and the image can change between compositions.
     */
    internal val lambda796097253: @Composable () -> Unit = {
        val cardStartDate = LocalDate.of(2023, 12, 31)
        val cardEndDate = LocalDate.of(2024, 1, 1)
        val stubAssignment = CommitmentAssignment(cardStartDate, cardEndDate, null)
        val stubCommitment = UserCommitment(
            lorem(10),
            "",
            LocalDate.now(),
            null
        )
        val stubImage = ResourceProviderImpl.shareImages.random(Random)
        CommitmentCard(
            CommittedAssignment(
                stubAssignment, stubCommitment,
                stubImage, isThisWeek = false
            ), isAnimating = false
        )
    }

    // Content of the share button.
    internal val lambda564961600: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_share),
            "share", modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(Sizes.smallButtonIconSpacing))
        Text(stringResource(R.string.action_share))
    }

    /**
     * Wraps the seven-day card in CompassTheme.
     */
    internal val lambda_385721634: @Composable () -> Unit = {
        CompassTheme(lambda1177591290)
    }

    /**
     * Same dates and text length as the first card, but the fourth UserCommitment argument is
     * today and isAnimating is true.
     */
    internal val lambda_74007861: @Composable () -> Unit = {
        val cardStartDate = LocalDate.of(2023, 12, 31)
        val cardEndDate = LocalDate.of(2024, 1, 1)
        val stubAssignment = CommitmentAssignment(cardStartDate, cardEndDate, null)
        val stubCommitment = UserCommitment(
            lorem(10),
            "",
            LocalDate.now(),
            LocalDate.now()
        )
        val stubImage = ResourceProviderImpl.shareImages.random(Random)
        CommitmentCard(
            CommittedAssignment(
                stubAssignment, stubCommitment,
                stubImage, isThisWeek = false
            ), isAnimating = true
        )
    }

    /**
     * Wraps the animating variant in CompassTheme.
     */
    internal val lambda_1637320785: @Composable () -> Unit = {
        CompassTheme(lambda_74007861)
    }

    /**
     * Seven calendar days, 2024-01-01 to 2024-01-07, with shorter lorem(6) text. The fully
     * qualified name refers to the same CommitmentAssignment that is imported.
     */
    internal val lambda1177591290: @Composable () -> Unit = {
        val cardStartDate = LocalDate.of(2024, 1, 1)
        val cardEndDate = LocalDate.of(2024, 1, 7)
        val stubAssignment =
            com.solveren.shared.datastore.assignments.CommitmentAssignment(
                cardStartDate,
                cardEndDate,
                null
            )
        val stubCommitment = UserCommitment(
            lorem(6),
            "",
            LocalDate.now(),
            null
        )
        val stubImage = ResourceProviderImpl.shareImages.random(Random)
        CommitmentCard(
            CommittedAssignment(
                stubAssignment,
                stubCommitment,
                stubImage,
                isThisWeek = false
            ), isAnimating = false
        )
    }

    /**
     * Start and end are both 2023-12-31, giving a single-day range. Every other argument matches
     * the first card.
     */
    internal val lambda_1994471210: @Composable () -> Unit = {
        val cardStartDate = LocalDate.of(2023, 12, 31)
        val cardEndDate = LocalDate.of(2023, 12, 31)
        val stubAssignment =
            com.solveren.shared.datastore.assignments.CommitmentAssignment(
                cardStartDate,
                cardEndDate,
                null
            )
        val stubCommitment = UserCommitment(
            lorem(10),
            "",
            LocalDate.now(),
            null
        )
        val stubImage = ResourceProviderImpl.shareImages.random(Random)
        CommitmentCard(
            CommittedAssignment(
                stubAssignment,
                stubCommitment,
                stubImage,
                isThisWeek = false
            ), isAnimating = false
        )
    }

    /**
     * Wraps the single-day card in CompassTheme.
     */
    internal val lambda_431853894: @Composable () -> Unit = {
        CompassTheme(lambda_1994471210)
    }
}
