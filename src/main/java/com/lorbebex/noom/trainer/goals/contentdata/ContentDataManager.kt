/*
 * Parses a task's JSON into ContentData, passes the raw JSON as a JSONObject to
 * StoreTaskDataHandler, and then hands the question results to every injected ContentDataHandler.
 * The reified moshi.adapter<T>() call needs the file-level opt-in.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.lorbebex.noom.trainer.goals.contentdata

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import org.json.JSONObject
import javax.inject.Inject

class ContentDataManager @Inject constructor(
    private val moshi: Moshi,
    private val storeTaskDataHandler: StoreTaskDataHandler,
    private val handlers: Set<@JvmSuppressWildcards ContentDataHandler>
) {
    fun handle(task: WebTaskDecorator, json: String) {
        // A JSON literal null yields null here and returns before anything is stored or
        // dispatched; malformed JSON or a missing results key throws instead.
        val contentData = moshi.adapter<ContentData>().fromJson(json) ?: return
        storeTaskDataHandler.handle(task, JSONObject(json))
        handlers.forEach {
            it.handle(task, contentData.challengeAndSurveyResults)
        }
    }
}
