/*
 * Builds the screen's reducer from three child reducers, each paired with a state cast and an
 * action prism. The loading and content reducers are scoped to their own state subtype, and the
 * transition reducer is scoped to every state.
 */
package com.solveren.moodlogging.domain.logging

import arrow.optics.PPrism
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class ScreenReducer @Inject constructor(
    loadingReducer: LoadingReducer,
    contentReducer: ContentReducer,
    transitionReducer: TransitionReducer
) : ComposedReducer<ScreenState, MoodLoggingAction>({
    val loadingPrism = MoodLoggingAction.loadingAction + MoodLoggingAction.LoadingAction.iso
    /**
     * A state that is not Loading casts to null. The setter ignores the old state, so the child's
     * Loading result becomes the whole new state. reverseGet wraps a loading sub-action back into
     * a MoodLoggingAction.
     */
    optional(
        { it as? Loading },
        { _, substate -> substate },
        loadingPrism::getOrNull,
        loadingPrism::reverseGet,
        loadingReducer,
        null
    )

    val contentPrism = MoodLoggingAction.contentAction + MoodLoggingAction.ContentAction.iso
    optional(
        { it as? Content },
        { _, substate -> substate },
        contentPrism::getOrNull,
        contentPrism::reverseGet,
        contentReducer,
        null
    )

    // Identity optics: transitions see every screen state and action
    val actionIso = PPrism.id<MoodLoggingAction>()
    /**
     * Since the setter returns the child's result as is, this reducer can replace the state with
     * any other ScreenState subtype.
     */
    optional(
        { it as? ScreenState },
        { _, substate -> substate },
        actionIso::getOrNull,
        actionIso::reverseGet,
        transitionReducer,
        null
    )
})
