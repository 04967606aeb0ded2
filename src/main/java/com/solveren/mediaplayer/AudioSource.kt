package com.solveren.mediaplayer

/** Serializable for passing in extras. */
enum class AudioSource {
    /**
     * Adding a constant needs a branch in toAudioSourceProto's exhaustive when.
     */
    LessonsModal,
    HomeArticlePlayButton,
    ArticleMenuPlayButton,
    MoodActivity,
}
