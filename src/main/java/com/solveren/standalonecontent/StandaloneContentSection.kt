package com.solveren.standalonecontent

/**
 * Data container used as an unwrapping entity for a section of standalone content
 */
data class StandaloneContentSection(
    val title: String?,
    val refreshContentLabel: String?,
    val standaloneContentList: List<StandaloneContent>
)
