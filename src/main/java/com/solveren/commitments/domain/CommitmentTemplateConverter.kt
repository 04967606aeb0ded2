/*
 * A functional interface, so a lambda can turn one CommitmentText into a CommitmentOption.
 */
package com.solveren.commitments.domain

import com.solveren.commitments.data.CommitmentText

fun interface CommitmentTemplateConverter {
    fun convert(template: CommitmentText): CommitmentOption
}
