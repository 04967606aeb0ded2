/*
 * Holds the editable input screen state, where a null navigating means no navigation request is
 * pending.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.domain.CommitmentOption

data class Content(
    val text: String = "",
    val canProceed: Boolean = false,
    val templates: List<CommitmentOption> = emptyList(),
    val selectedTemplate: Int? = null,
    val navigating: ContentNavigation? = null,
) : ScreenState
