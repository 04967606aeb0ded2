package com.solveren.standalonecontent

/**
 * Extension function to unwrap from each response section and return a flat list of
 * standalone content objects
 */
private fun List<StandaloneContentSection>.toContentList(): List<StandaloneContent> =
    this.flatMap { section ->
        section.standaloneContentList
    }
