/*
 * Shows one date's article task list as a modal bottom sheet and links a view model's store to a
 * Compose screen. onCreate injects dependencies, gets the view model, sends Initialize with the
 * date from the launching intent and renders the collected state. User actions go back through
 * store.send. When state carries a navigation intent, Navigating carries it out and then sends
 * Navigated. Start the activity with the companion intent so that the date extra exists.
 */
package com.solveren.articles.tasklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.util.findActivity
import com.solveren.articles.di.articlesComponent
import com.solveren.articles.listen.ArticleListenActivity
import com.solveren.articles.tasklist.tea.Action
import com.solveren.articles.tasklist.tea.NavigationIntent
import com.solveren.articles.tasklist.ui.ArticleTaskListScreen
import com.solveren.articles.tasklist.ui.ArticleTaskListTheme
import com.solveren.articles.tasklist.ui.toViewState
import com.solveren.articles.util.ArticleIntentProvider
import java.time.LocalDate
import javax.inject.Inject

class ArticleTaskListActivity : AuthenticatedActivity() {
    @Inject
    lateinit var articleIntentProvider: ArticleIntentProvider

    @Inject
    lateinit var viewModels: ArticleTaskListViewModel.FactoryBuilder
    internal lateinit var viewModel: ArticleTaskListViewModel

    /**
     * This is read again on every access, and the cast throws if the activity was started without
     * EXTRA_DATE.
     */
    private val date
        get() = this.intent.getSerializableExtra(EXTRA_DATE) as LocalDate

    @Composable
    private fun Navigating(intent: NavigationIntent?) {
        val context = LocalContext.current
        val activity = context.findActivity()

        // Keyed on the intent, so the effect runs again only when the navigation intent changes.
        // Each handled case then reports back to the store with Navigated.
        LaunchedEffect(intent) {
            when (intent) {
                is NavigationIntent.Close -> activity?.finish()

                is NavigationIntent.OpenArticle ->
                    startActivity(
                        articleIntentProvider.articleIntent(
                            context = context,
                            date = date,
                            contentId = intent.contentId.value,
                        )
                    )

                is NavigationIntent.ListenArticle -> {
                    startActivity(
                        ArticleListenActivity.intent(
                            context = context,
                            date = date,
                            title = intent.title,
                            contentId = intent.contentId,
                            audioResource = intent.audioResource,
                        )
                    )
                    // Listening replaces this screen: the task list finishes after it starts the
                    // listen activity, while OpenArticle leaves it open.
                    finish()
                }

                // A null intent means there is nothing to do, so Navigated is not sent.
                null -> return@LaunchedEffect
            }

            viewModel.store.send(Action.Navigated)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before viewModels is read on the next line, or the lateinit field
        // throws.
        articlesComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModels.build()).get(ArticleTaskListViewModel::class.java)

        setContent {
            val state by viewModel.store.state.collectAsState()

            // Runs when the content first composes. A recreated activity sends Initialize again to
            // the retained view model.
            LaunchedEffect(Unit) {
                viewModel.store.send(Action.Initialize(date))
            }

            // The sheet starts expanded and has no half-expanded stop. Any move to Hidden finishes
            // the activity, and returning true still lets the sheet hide.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                // Hiding the sheet closes the screen.
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden) {
                        finish()
                    }
                    true
                },
                skipHalfExpanded = true
            )

            Navigating(intent = state.navIntent)

            ArticleTaskListTheme {
                // The layout's background content is empty, so only the sheet is visible.
                ModalBottomSheetLayout(
                    content = {},
                    sheetState = sheetState,
                    sheetContent = {
                        ArticleTaskListScreen(
                            viewState = state.screenState.toViewState(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            dispatch = viewModel.store::send,
                        )
                    },
                )
            }
        }
    }

    companion object {
        private const val EXTRA_DATE = "extra_date"

        fun intent(context: Context, date: LocalDate) =
            Intent(context, ArticleTaskListActivity::class.java).apply {
                // LocalDate is Serializable, so it is stored as a Serializable extra and read back
                // by the date getter.
                putExtra(EXTRA_DATE, date)
            }
    }
}
