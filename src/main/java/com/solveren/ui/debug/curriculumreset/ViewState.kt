/*
 * Maps each CurriculumReset state to a view state: Initial and the error state get no modules, and
 * Content gets a single untitled module holding all its articles.
 */
package com.solveren.ui.debug.curriculumreset

fun CurriculumReset.State.toViewState(): CurriculumResetViewState {
    return when (this) {
        CurriculumReset.State.Initial -> CurriculumResetViewState(
            modules = emptyList(),
        )

        is CurriculumReset.State.Content -> toViewState(this)

        // The error state shows no modules and carries the error message.
        CurriculumReset.State.InvalidCurriculumError -> CurriculumResetViewState(
            modules = emptyList(),
            message = Message.InvalidCurriculumError
        )
    }
}

private fun toViewState(content: CurriculumReset.State.Content): CurriculumResetViewState {
    // A Success message appears only when savedReset is non-null, and it carries that content id.
    return CurriculumResetViewState(
        modules = listOf(Module(articles = content.articles)),
        message = content.savedReset?.let { Message.Success(it) },
    )
}
