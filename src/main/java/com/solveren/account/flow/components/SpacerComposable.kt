/*
 * Turns a Spacer into a Compose layout spacer, choosing its modifier from the optional height and
 * an optional column scope. The previews show a fixed gap, one flexible gap and two flexible gaps
 * in a full-size column.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// A fixed height when set, otherwise fills the remaining space of the column.
@Composable
fun Spacer.Composable(
    modifier: Modifier = Modifier,
    scope: ColumnScope? = null
) {
    // Height is checked first, so Spacer(height = 20) gives 20 dp even when a scope is passed, as
    // in HeightPreview. With neither a height nor a scope, the caller's modifier passes through
    // unchanged.
    val spacerModifier = when {
        height != null -> modifier.height(height.dp)
        // weight is only available inside ColumnScope, so it is called through the scope.
        scope != null -> scope.run { modifier.weight(1f) }
        else -> modifier
    }

    // The fully qualified name keeps this call from resolving to the Spacer data class in this
    // package.
    androidx.compose.foundation.layout.Spacer(
        modifier = spacerModifier
    )
}

@Preview
@Composable
private fun HeightPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Text("Top text")
        Spacer(height = 20).Composable(scope = this)
        Text("Bottom text")
    }
}

@Preview
@Composable
private fun NoHeightPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Text("Top text")
        Spacer().Composable(scope = this)
        Text("Bottom text")
    }
}

@Preview
@Composable
private fun MultipleSpacersNoHeightPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Text("Top text")
        Spacer().Composable(scope = this)
        Text("Middle text")
        // Each of the two spacers has weight 1f, so they split the leftover column height equally.
        Spacer().Composable(scope = this)
        Text("Bottom text")
    }
}
