package com.solveren.commitments.ui

import androidx.lifecycle.ViewModel
import com.solveren.commitments.domain.image.ImageSelectionState
import com.solveren.commitments.domain.input.Action
import com.solveren.commitments.domain.input.CommitmentInputState
import com.solveren.commitments.domain.list.MyCommitmentsState
import com.solveren.tea.Store
import javax.inject.Inject

/**
 * ViewModel backing the commitment screens. Input, image selection and the commitments
 * list are each held in their own Tea [Store].
 */
class CommitmentsViewModel @Inject constructor(
    val inputStore: Store<CommitmentInputState, Action>,
    val imageSelectionStore: Store<ImageSelectionState, com.solveren.commitments.domain.image.Action>,
    val listStore: Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action>,
) : ViewModel()
