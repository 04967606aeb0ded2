/*
 * Renders the unlocked-tools part of a module's details screen: an uppercased header followed by
 * one row per ModuleTool. ToolsSection lays out the header and a spacer, then hands each tool in
 * list order to ToolItem. ToolItem draws a small circular badge with the tool's tinted icon, then
 * a line of text with the bold title and the description. A preview feeds the section sample tools
 * built from three ToolType values.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.programprogress.api.data.ModuleTool
import com.solveren.programprogress.api.data.moduleTool
import com.solveren.res.ui.text
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.painter
import com.solveren.ui.compose.ThemedSurface
import com.solveren.userTools.R
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.backgroundColor
import com.solveren.userTools.traits.contentColor

@Composable
private fun ToolItem(tool: ModuleTool, modifier: Modifier = Modifier) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
    modifier = modifier.padding(bottom = 2.gp)
  ) {
    // The badge is a 6.gp circle; its children are stacked, so the background is drawn first and
    // the icon is painted over it.
    Box(
      contentAlignment = Alignment.Center,
      modifier = modifier.size(6.gp).clip(CircleShape),
    ) {
      // When showBackground is set, the circle is filled with the tool's own background color;
      // otherwise the bundled drawable fills the circle instead.
      if (tool.resources.showBackground) {
        Box(
          Modifier
            .fillMaxSize()
            .background(tool.appearance.backgroundColor, CircleShape)
        )
      } else {
        Image(
          painter = painterResource(id = R.drawable.tool_noomcoin_pinned_bg),
          contentDescription = null,
          modifier = Modifier.fillMaxSize()
        )
      }

      // The icon is half the badge's size (3.gp against 6.gp) and is tinted with the tool's
      // content color, whatever colors the source image has.
      Image(
        painter = tool.appearance.iconValue.painter,
        contentDescription = null,
        modifier = Modifier.size(3.gp),
        colorFilter = ColorFilter.tint(tool.appearance.contentColor)
      )
    }
    Spacer(Modifier.width(1.gp))
    val title = tool.resources.title.text
    val description = tool.resources.description.text
    // Title and description share one Text, so they wrap as a single paragraph. For example, title
    // "Move" and description "Log steps" become "Move: " in bold followed by "Log steps" in
    // regular weight.
    val text = buildAnnotatedString {
      withStyle(
        style = SpanStyle(
          fontWeight = FontWeight.Bold
        )
      ) {
        append("$title: ")
      }

      append(description)
    }

    Text(
      text,
      color = NoomColor.almostBlack(),
      style = NoomTypography.p2
    )
  }
}

@Composable
fun ToolsSection(tools: List<ModuleTool>, modifier: Modifier = Modifier) {
  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = modifier.padding(horizontal = 3.gp),
  ) {
    // uppercase() is locale-invariant, so the header casing does not depend on the device
    // language.
    Text(
      text = stringResource(com.solveren.programprogress.ui.R.string.select_module_details_tools_unlocked).uppercase(),
      style = NoomTypography.title.copy(color = NoomColor.almostBlack())
    )
    Spacer(Modifier.height(2.gp))
    // An empty list still shows the header and spacer, with no rows after them.
    tools.forEach { tool ->
      ToolItem(tool)
    }
  }
}

@Preview
@Composable
private fun ToolsSectionPreview() {
  ThemedSurface {
    MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
      ToolsSection(
        listOfNotNull(
          moduleTool(ToolType.Move),
          moduleTool(ToolType.WaterLogging),
          moduleTool(ToolType.Mood),
        )
      )
    }
  }
}
