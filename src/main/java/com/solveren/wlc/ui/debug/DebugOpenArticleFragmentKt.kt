/*
 * Builds the form for the article debug screen: a text field keeps the URL in remembered state,
 * and an Open button passes the current text to the caller's callback. A themed preview renders it
 * with a callback that does nothing.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

@Composable
internal fun OpenArticleScreen(onOpenArticle: (String) -> Unit) {
  var url by remember { mutableStateOf("") }

  Column(modifier = Modifier.padding(2.gp)) {
    TextField(
      value = url,
      onValueChange = { url = it },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      label = { Text("Article URL") },
    )

    // Reads url through the state delegate when clicked, so the callback always gets the latest
    // text rather than the text at composition.
    fun openArticle() {
      onOpenArticle(url)
    }

    // The button is enabled only when the text has a non-whitespace character, so "  " keeps it
    // disabled. The URL is still passed untrimmed.
    PrimaryButton(
      text = "Open",
      onClick = ::openArticle,
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 2.gp),
      enabled = url.isNotBlank()
    )
  }
}

@Preview
@Composable
private fun Screen() {
  CompassTheme {
    OpenArticleScreen(onOpenArticle = { /* nothing to do */ })
  }
}
