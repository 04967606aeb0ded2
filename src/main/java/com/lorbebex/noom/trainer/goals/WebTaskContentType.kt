/*
 * Four kinds of content a web task can carry.
 */
package com.lorbebex.noom.trainer.goals

enum class WebTaskContentType {
    ARTICLE, SURVEY, CHALLENGE, MESSAGE
}
