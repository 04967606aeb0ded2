package com.solveren.commitments.ui.image

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.ui.compass.gp

// Renders the image at the given index of the row, marking it when it is the selected one.
internal class ImageItemContent(
  private val items: List<CommitmentImage>,
  private val selected: CommitmentImage?,
  private val onItemSelected: (CommitmentImage) -> Unit,
) {
  // Kotlin does not allow a composable function type as a supertype, so this is a plain operator
  // invoke with the same parameters.
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The index must be within items, or the lookup throws.
    val item = items[index]
    // Compares by equality, so an equal image that is a different instance is still marked; a null
    // selection marks none.
    val actual = selected == item
    ImageItem(
      image = item,
      modifier = Modifier.size(8.gp),
      selected = actual,
      onClick = { onItemSelected(item) }
    )
  }
}
