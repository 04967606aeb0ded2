/*
 * Builds one reducer over ScreenState and Action from three reducers. The content and loading
 * reducers each get a narrowed view of the state and an unwrapped action, while the transition
 * reducer gets both unmapped.
 */
package com.solveren.commitments.domain.list

import com.solveren.commitments.domain.list.Action.ContentAction
import com.solveren.commitments.domain.list.Action.LoadingAction
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class ScreenReducer @Inject constructor(
		contentReducer: MyCommitmentsContentReducer,
		loadingReducer: LoadingReducer,
		transitionReducer: MyCommitmentsTransitionReducer
) : ComposedReducer<ScreenState, Action>({
	/**
	 * A non-Content state or a non-ContentAction maps to null here. The child's new state replaces
	 * the parent state whole, and child actions come back wrapped in ContentAction.
	 */
	optional(
			toChildState = { it as? Content },
			toParentState = { _, innerState -> innerState },
			toChildAction = { (it as? ContentAction)?.inner },
			toParentAction = { ContentAction(it) },
			reducer = contentReducer
	)

	/**
	 * Same mapping for Loading and LoadingAction.
	 */
	optional(
			toChildState = { it as? Loading },
			toParentState = { _, innerState -> innerState },
			toChildAction = { (it as? LoadingAction)?.inner },
			toParentAction = { LoadingAction(it) },
			reducer = loadingReducer
	)

	/**
	 * Receives the full ScreenState and Action without mapping.
	 */
	reducer(transitionReducer)
})
