/*
 * Draws a round badge that marks a quiz item right or wrong, using the item's isCorrect flag to
 * pick both the circle colour and the icon. As an AnimatedVisibilityScope extension, it can only
 * be called inside AnimatedVisibility content.
 */
package com.solveren.freemium.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.solveren.food.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun AnimatedVisibilityScope.QuizItemIcon(item: QuizItem) {
    // Padding order matters: the outer 1.gp sits outside the circle, and the inner 4.dp sits
    // inside it around the icon.
    Box(
        modifier = Modifier
            .padding(1.gp)
            .background(
                color = if (item.isCorrect) NoomColor.sprout else NoomColor.tarocco,
                shape = CircleShape
            )
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null content description makes accessibility services skip the icon, and both states
        // share the same tint.
        Icon(
            painter = painterResource(if (item.isCorrect) R.drawable.ic_quiz_check else R.drawable.ic_quiz_wrong),
            contentDescription = null,
            tint = MaterialTheme.colors.surface
        )
    }
}
