/*
 * Holds a TEA store for listening to one article, seeded with an initial State built from the
 * constructor values and driven by the given reducer and effect runner.
 */
package com.solveren.articles.listen

import com.solveren.program.curriculum.ContentId
import androidx.lifecycle.ViewModel
import com.solveren.articles.listen.tea.Action
import com.solveren.articles.listen.tea.Reducer
import com.solveren.articles.listen.tea.State
import com.solveren.program.curriculum.AudioResource
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import java.time.LocalDate

/**
 * The constructor values are used only to build the initial state, and the raw contentId string is
 * wrapped in ContentId before it reaches State.
 */
internal class ArticleListenViewModel(
    reducer: Reducer,
    effectRunner: FlowEffectRunner,
    date: LocalDate,
    title: String,
    contentId: String,
    audioResource: AudioResource,
) : ViewModel() {

    /**
     * State takes the content id before the title. The store lives as long as this ViewModel.
     */
    val store: Store<State, Action> = Store.create(
        State(
            date,
            ContentId(contentId),
            title,
            audioResource
        ),
        reducer,
        effectRunner
    )
}
