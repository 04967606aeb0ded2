/*
 * Renders a prescription's dropdown menu as one clickable row per menu item, each showing a 24dp
 * remotely loaded icon, an 8dp gap and the item's label. Clicks are not handled here: each one
 * goes to the caller's callback with the prescription's name and the tapped item's text and URL.
 */
package com.solveren.telehealth.prescriptions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.ui.compose.GlideImage
import java.net.URI

/** Dropdown menu content of the prescription header: one item per menu entry of the prescription. */
@Composable
internal fun ColumnScope.PrescriptionHeaderMenuContent(
  prescriptionDigest: PrescriptionDigestInfo,
  onClickCta: (prescriptionName: String, ctaText: String, url: URI) -> Unit,
) {
  // An empty menuItems list emits no rows, so the dropdown opens blank.
  prescriptionDigest.menuItems.forEach { item ->
    DropdownMenuItem(
      onClick = {
        onClickCta(prescriptionDigest.name, item.text, item.url)
      },
      content = {
        GlideImage(
          Modifier.size(24.dp),
          item.iconUrl,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(item.text)
      }
    )
  }
}
