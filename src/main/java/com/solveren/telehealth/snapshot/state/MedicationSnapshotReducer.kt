/*
 * Builds the snapshot screen's reducer from three scoped child reducers, one each for navigation,
 * screen content and analytics.
 */
package com.solveren.telehealth.snapshot.state

import arrow.core.identity
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.scope
import javax.inject.Inject

class MedicationSnapshotReducer @Inject constructor(
    navigationReducer: NavigationReducer,
    screenReducer: ScreenReducer,
    analyticsReducer: AnalyticsReducer
) : ComposedReducer<MedicationSnapshotState, MedicationSnapshotAction>({

    /**
     * Navigation sees the whole state, with actions mapped through toNavigationAction, so a close
     * click arrives as Navigate(Close).
     */
    scope(
        ::identity,
        { _, n -> n },
        { it.toNavigationAction() },
        ::identity,
        navigationReducer
    )

    /**
     * The screen reducer works on content alone, and its result is copied back into the parent.
     * The cast gives null for non-screen actions.
     */
    scope(
        MedicationSnapshotState::content,
        { parent, content -> parent.copy(content = content) },
        { it as? ScreenAction },
        ::identity,
        screenReducer
    )

    /**
     * Analytics receives the whole state and every action unchanged.
     */
    scope(
        ::identity,
        { _, a -> a },
        ::identity,
        ::identity,
        analyticsReducer
    )
})
