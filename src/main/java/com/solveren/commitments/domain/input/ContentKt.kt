@file:JvmName("ContentKt")

package com.solveren.commitments.domain.input

import com.solveren.commitments.domain.CommitmentOption

/**
 * Returns the template at the selected index, or null if no template is selected.
 */
val Content.selectedCommitment: CommitmentOption?
    get() {
        val selectedIndex = selectedTemplate
        return if (selectedIndex != null) {
            // The index is not checked against templates.size, so an out-of-range selection throws
            // IndexOutOfBoundsException.
            templates[selectedIndex]
        } else {
            null
        }
    }
