/*
 * Mutable holder of optional web task URL fragment values; asMap emits only the fields that are
 * set, as strings.
 */
package com.lorbebex.noom.trainer.goals.kotlin

class WebTaskFragmentParameters {
    var displayedReadingTime: Int? = null
    var isSavedArticle: Boolean? = null
    var slide: String? = null
    var review: Boolean? = null
    var answers: String? = null

    /**
     * Example: slide "s2" and review true, with the rest null, gives {slide=s2, review=true}; all
     * null gives an empty map.
     */
    fun asMap(): Map<String, String> {
        val parameters = mutableMapOf<String, String>()
        displayedReadingTime?.let { parameters["displayedReadingTime"] = it.toString() }
        isSavedArticle?.let { parameters["isSavedArticle"] = it.toString() }
        slide?.let { parameters["slide"] = it }
        review?.let { parameters["review"] = it.toString() }
        answers?.let { parameters["answers"] = it }
        return parameters
    }
}
