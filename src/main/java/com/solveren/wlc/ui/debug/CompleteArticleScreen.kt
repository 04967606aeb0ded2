/*
 * Keeps the typed article id in remembered state. The complete button passes the trimmed id to
 * onCompleteArticle. Each article button only copies that article's content id into the field, so
 * completing a listed article takes two taps: pick, then complete.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.curriculum.CurriculumContent

/**
 * Marks an article complete by its id: typed in, or picked from today's articles, which fill the
 * field. While [content] is null, only the field shows.
 */
@Composable
internal fun CompleteArticleScreen(
    content: CurriculumContent?,
    onCompleteArticle: (String) -> Unit,
) {
    // Starts empty and survives recomposition, but not the screen leaving the composition.
    var articleId by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedTextField(value = articleId, onValueChange = { articleId = it }, label = { Text("Article ID") })
        // Trimming drops spaces around a pasted id; an empty field still calls onCompleteArticle,
        // with an empty string.
        Button(onClick = { onCompleteArticle(articleId.trim()) }) { Text("Complete article") }
        content?.articles?.forEach { article ->
            Button(onClick = { articleId = article.item.contentId.value }) {
                // The status beside the title shows each article's state before and after
                // completing.
                Text("${article.item.title} (${article.status})")
            }
        }
    }
}
