/*
 * Loads all saved articles on the app's IO scope and delivers the list to a listener on the main
 * thread. At most one load job is tracked at a time.
 */
package com.lorbebex.noom.savedarticles

import android.content.Context
import com.solveren.shared.savedarticles.model.SavedArticle
import com.solveren.util.serviceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedArticlesListAdapterLoaderTask constructor(
    private val appContext: Context,
    internal var onLoadedListener: OnSavedArticlesListLoadedListener
) {

    private var job: Job? = null

    private suspend fun loadArticles(): List<SavedArticle> {
        return appContext.serviceLocator().savedArticleRepo().getAllSavedArticles(true)
    }

    fun disconnectOnLoadedListenerAndCancelTask() {
        job?.cancel()
        job = null
    }

    fun load() {
        // Cancelling first means a repeated call restarts the load, so only the newest request
        // delivers results.
        job?.cancel()

        job = appContext.serviceLocator().ioScope().launch {
            val savedUniversalArticles = loadArticles()
            // withContext checks for cancellation when it starts, so a job cancelled before this
            // point never calls the listener.
            withContext(Dispatchers.Main) {
                onLoadedListener.onSavedArticlesLoaded(savedUniversalArticles)
            }
        }
    }

    interface OnSavedArticlesListLoadedListener {
        fun onSavedArticlesLoaded(savedArticlesList: List<SavedArticle>)
    }
}
