/*
 * Carries what an article row needs: its item, status and listening flag from the shared content
 * contract, plus extra-credit, content id and read/listen visibility flags.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState.Status
import com.solveren.program.curriculum.ContentId

data class ArticleViewState(
    override val item: CurriculumItem,
    override val status: Status,
    val isExtraCredit: Boolean,
    val contentId: ContentId,
    val showReadAndListenButtons: Boolean,
    override val isListening: Boolean,
) : ConsumableContentViewState
