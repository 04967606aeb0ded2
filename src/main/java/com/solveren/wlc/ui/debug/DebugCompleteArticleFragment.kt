/*
 * Debug screen that loads the curriculum content for the clock's current date and lets a tester
 * mark an article as read. The ComposeView collects the repository flow, shows null until a value
 * arrives, and passes it to CompleteArticleScreen. Its callback goes to completeArticle, which
 * rejects blank ids, writes on the IO dispatcher, and reports back through showMessage.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView

import com.solveren.android.base.BaseFragment
import com.solveren.program.curriculum.ContentId
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.ui.compass.CompassTheme
import com.solveren.util.serviceLocator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugCompleteArticleFragment : BaseFragment() {
    /**
     * As a getter, this looks up the locator on every access and throws if the fragment is not
     * attached to a context.
     */
    private val di get() = requireContext().serviceLocator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            val todaysArticle = di.curriculumContentRepository().get(di.clock().date).collectAsState(null).value

            CompassTheme {
                CompleteArticleScreen(
                    content = todaysArticle,
                    onCompleteArticle = ::completeArticle
                )
            }
        }
        return composeView
    }

    private fun completeArticle(articleId: String) {
        when {
            articleId.isBlank() -> {
                showMessage("Article ID is blank.")
            }

            else -> {
                val taskCompletionRepo = requireContext().serviceLocator().taskCompletionRepo()
                // This scope is not tied to the fragment's lifecycle, so the write can finish
                // after the fragment is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    taskCompletionRepo
                        .markTaskComplete(articleId, TaskCompletionFormat.Read)

                    showMessage("Article completed.")
                }
            }
        }
    }

    private fun showMessage(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // It is called from the IO coroutine, so it switches to Main. If the fragment has
            // detached by then, the toast is skipped.
            val context = context ?: return@launch
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
