/*
 * Shows an article listening screen as a modal bottom sheet, with its content and navigation
 * driven by the store inside the view model. The companion intent() writes the date, title,
 * content id and audio URL as extras. onCreate reads them back, injects the factory builder and
 * builds the view model from them. The composed UI collects the store state, sends Prepare once
 * and passes user actions to the store. Each navigation intent in the state is carried out and
 * then acknowledged with Navigated.
 */
package com.solveren.articles.listen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.solveren.articles.di.articlesComponent
import com.solveren.articles.listen.tea.Action
import com.solveren.articles.listen.tea.NavigationIntent
import com.solveren.articles.listen.tea.State
import com.solveren.articles.listen.ui.ArticleListenScreen
import com.solveren.articles.listen.ui.ArticleListenTheme
import com.solveren.articles.tasklist.ArticleTaskListActivity
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import java.net.URI
import java.time.LocalDate
import javax.inject.Inject

class ArticleListenActivity : ComponentActivity() {
    @Inject
    lateinit var viewModelFactoryBuilder: FactoryBuilder

    internal lateinit var viewModel: ArticleListenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four extras are required: a missing one ends in a failed cast, a null assertion or a
        // null URI string. The companion intent() sets all four.
        val date = intent.getSerializableExtra(EXTRA_DATE) as LocalDate
        val title = intent.getStringExtra(EXTRA_TITLE)!!
        val contentId = ContentId(intent.getStringExtra(EXTRA_CONTENT_ID)!!)
        val audioResource = AudioResource(URI.create(intent.getStringExtra(EXTRA_AUDIO_RESOURCE_URL)))

        // Injection must come before the factory builder is used below, because the field is
        // lateinit.
        articlesComponent()
            .inject(this)

        val viewModelFactory = viewModelFactoryBuilder.build(
            date,
            title,
            contentId.value,
            audioResource
        )
        // ViewModelProvider hands back an existing view model for this activity if there is one,
        // so the extras only shape it on first creation.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ArticleListenViewModel::class.java)

        setContent {
            val state by viewModel.store.state.collectAsState()

            // Keyed on Unit, this runs once when the content enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.store.send(Action.Prepare)
            }

            // The sheet opens fully expanded and has no half-expanded stop. Every change is
            // accepted, and a change to Hidden also finishes the activity.
            val sheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Expanded,
                // Dismissing the sheet closes the screen.
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden) {
                        finish()
                    }
                    true
                },
                skipHalfExpanded = true
            )

            ArticleListenTheme {
                // The content slot is empty, so only the sheet is visible.
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = {
                        ArticleListenScreen(
                            state,
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            viewModel.store::send
                        )
                    },
                    content = {}
                )
            }

            Navigating(state.navIntent, viewModel.store::send)
        }
    }

    @Composable
    private fun Navigating(intent: NavigationIntent?, dispatch: (Action) -> Unit) {
        // Keyed on the intent, so the effect restarts whenever the intent changes; null means
        // nothing is pending.
        LaunchedEffect(intent) {
            if (intent == null) return@LaunchedEffect

            when (intent) {
                is NavigationIntent.ArticleTaskList -> {
                    // Finishing right after the start keeps this screen off the back stack.
                    startActivity(ArticleTaskListActivity.intent(this@ArticleListenActivity, intent.date))
                    finish()
                }
                NavigationIntent.Close -> finish()
            }

            // Runs after either branch to tell the store the intent was handled.
            dispatch(Action.Navigated)
        }
    }

    companion object {
        private const val EXTRA_DATE = "extra_date"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT_ID = "extra_content_id"
        private const val EXTRA_AUDIO_RESOURCE_URL = "extra_audio_resource_url"

        fun intent(
            context: Context,
            date: LocalDate,
            title: String,
            contentId: ContentId,
            audioResource: AudioResource
        ): Intent =
            Intent(context, ArticleListenActivity::class.java).apply {
                putExtra(EXTRA_DATE, date)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT_ID, contentId.value)
                // The URL is stored as a string, and onCreate parses it again with URI.create.
                putExtra(EXTRA_AUDIO_RESOURCE_URL, audioResource.url.toString())
            }
    }
}
