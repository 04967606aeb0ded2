package com.solveren.weightgraph

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.getGp
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.noteOrNull
import com.solveren.weightgraph.ui.R

@Composable
private fun NoWeighInsMessage(modifier: Modifier = Modifier) {
    Text(
        stringResource(R.string.weight_zero_state_text),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = NoomTypography.p2
    )
}

// Shows nothing when the annotation carries no note.
@Composable
private fun NoteDisplay(weighInAnnotation: WeighInAnnotation, modifier: Modifier = Modifier) {
    noteOrNull(weighInAnnotation)?.run {
        // The caller's modifier is applied to the spacer, not the text, so it only shapes the gap
        // above the note.
        Spacer(modifier.height(getGp(2)))
        // Inside run, this is the note text returned by noteOrNull.
        Text(this, textAlign = TextAlign.Justify, style = NoomTypography.p2)
    }
}
