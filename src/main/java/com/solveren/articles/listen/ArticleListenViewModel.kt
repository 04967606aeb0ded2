package com.solveren.articles.listen

import androidx.lifecycle.ViewModel
import com.solveren.articles.listen.tea.Action
import com.solveren.articles.listen.tea.Reducer
import com.solveren.articles.listen.tea.State
import com.solveren.program.curriculum.AudioResource
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import java.time.LocalDate

internal class ArticleListenViewModel(
    reducer: Reducer,
    effectRunner: FlowEffectRunner,
    date: LocalDate,
    title: String,
    contentId: String,
    audioResource: AudioResource,
) : ViewModel() {

    /**
     * State takes contentId before title, and both are Strings, so swapping them compiles
     * silently. The store lives as long as this ViewModel.
     */
    val store: Store<State, Action> = Store.create(
        State(
            date,
            contentId,
            title,
            audioResource
        ),
        reducer,
        effectRunner
    )
}
