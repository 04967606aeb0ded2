/*
 * Shows a number as a row of animated slots, one per character of the formatter's text, each
 * paired with the whole value. A change to that value makes every slot slide in its new character.
 * All slots slide the same way, set by comparing whole values. A preview steps a remembered value
 * up and down with buttons.
 */
package com.solveren.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedNumberView(
    modifier: Modifier = Modifier,
    value: Double,
    numberFormatter: (Double) -> String = { it.toString() },
    textStyle: TextStyle = MaterialTheme.typography.headlineLarge,
) {
    // animateContentSize comes before the caller's modifier, so width changes animate, such as
    // "950.5" growing to "1001.0".
    Row(
        modifier = Modifier
            .animateContentSize()
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One animated slot per formatted character, each aware of the whole number
        val digits = numberFormatter(value).map { Digit(it, value) }

        // Slots are matched by position from the left, so going from "950.5" to "1001.0" the first
        // five slots animate and a sixth is added at the end.
        digits.forEach { digit ->
            AnimatedContent(
                targetState = digit,
                transitionSpec = {
                    if (targetState.fullNumber > initialState.fullNumber) {
                        // Rising value: the new character enters from a full height above while
                        // the old one leaves downward.
                        slideInVertically { -it } togetherWith slideOutVertically { it }
                    } else {
                        // Falling or equal value reverses this: the new character rises from below
                        // and the old one exits upward.
                        slideInVertically { it } togetherWith slideOutVertically { -it }
                    }
                },
            ) { targetDigit ->
                Text(
                    text = "${targetDigit.digitChar}",
                    style = textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
@Preview
fun NumberViewPreview() {
    val num = remember { mutableDoubleStateOf(900.0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Steps of +50.5 and -50 from 900.0 change both fraction digits and text length under the
        // default toString formatter.
        TextButton(onClick = { num.doubleValue += 50.5 }) { Text(text = "+") }
        Spacer(modifier = Modifier.height(8.dp))
        AnimatedNumberView(value = num.doubleValue)
        Spacer(modifier = Modifier.height(8.dp))
        TextButton(onClick = { num.doubleValue -= 50 }) { Text(text = "-") }
    }
}
