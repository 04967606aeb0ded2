/*
 * Builds a ViewModelProvider.Factory that creates ArticleListenViewModel for one article by
 * joining the injected reducer and effect runner with the article values passed to build.
 */
package com.solveren.articles.listen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.articles.listen.tea.Reducer
import com.solveren.program.curriculum.AudioResource
import com.solveren.tea.flows.FlowEffectRunner
import java.time.LocalDate
import javax.inject.Inject

class FactoryBuilder @Inject constructor(
    reducer: Reducer,
    effectRunner: FlowEffectRunner
) {

    private val reducer: Reducer = reducer
    private val effectRunner: FlowEffectRunner = effectRunner

    /**
     * Each call captures its arguments in a new factory, and that factory ignores modelClass and
     * returns an ArticleListenViewModel on every create.
     */
    fun build(
        date: LocalDate,
        title: String,
        contentId: String,
        audioResource: AudioResource
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The cast to T is unchecked and holds only when modelClass is ArticleListenViewModel
             * or one of its supertypes.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ArticleListenViewModel(reducer, effectRunner, date, title, contentId, audioResource) as T
            }
        }
    }
}
