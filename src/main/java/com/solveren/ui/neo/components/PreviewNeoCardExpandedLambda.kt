package com.solveren.ui.neo.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Expanded content shown by the expanded card preview.
internal fun previewNeoCardExpandedLambda(padding: PaddingValues): @Composable ExpandableContentScope.() -> Unit = {
    Text(
        text = "Hidden content here",
        modifier = Modifier.padding(padding)
    )
}
