/*
 * Models a task that opens web content by URI and carries its title, content type, optional audio,
 * article triggers, duration and assignment times. It is written to JSON by toJsonObject, which
 * leaves null values out, and read back by fromJsonObject, which gives defaults to optional keys.
 * The content id is either set directly or parsed from the URI's query. Each setTime call adds a
 * zoned timestamp to assignmentTimestamps, and the list is saved as ISO offset strings.
 */
package com.lorbebex.noom.trainer.goals

import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.VideoResource
import java.net.URI
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class WebTask : Task {

    var title: String? = null
    var taskUri: String? = null
    var taskCompletedMessage: String? = null
        private set
    var videoResource: VideoResource? = null
        private set
    var audioResource: AudioResource? = null
        private set
    /**
     * May be null, and getContentId then parses the id from taskUri.
     */
    private var contentId: String? = null
    /**
     * Stays 0 after the no-arg constructor until fromJsonObject sets it, which gives 120 when the
     * key is missing.
     */
    var articleDurationSeconds: Int = 0
    var articleTriggers = emptyList<ArticleTrigger>()
        private set
    /**
     * Reading this before a constructor or fromJsonObject has set it throws, and toJsonObject and
     * toString both read it.
     */
    lateinit var contentType: WebTaskContentType
        private set
    /**
     * Gives Java callers hasHtmlClickToActionButton() as the getter instead of the default
     * getHasHtmlClickToActionButton().
     */
    @get:JvmName("hasHtmlClickToActionButton")
    var hasHtmlClickToActionButton: Boolean = false
    var completionMetadata: String? = null
    var programUuid: String? = null
    var assignmentTimestamps: List<ZonedDateTime> = emptyList()
        private set

    // NOTE: fromJsonObject() and toJsonObject() do not persist videoResource
    constructor() : super()

    constructor(
        contentId: String?,
        taskUri: String?,
        contentType: WebTaskContentType,
        title: String?,
        taskCompletedMessage: String?,
        articleDurationSeconds: Int,
        audioResource: AudioResource?,
        articleTriggers: List<ArticleTrigger>?,
        completionMetadata: String?,
        programUuid: String?
    ) : super() {
        this.contentId = contentId
        this.taskUri = taskUri
        this.contentType = contentType
        this.title = title
        this.taskCompletedMessage = taskCompletedMessage
        this.articleDurationSeconds = articleDurationSeconds
        this.audioResource = audioResource
        // A null list is stored as empty, so toJsonObject can loop over it with no null check.
        this.articleTriggers = articleTriggers ?: emptyList()
        this.completionMetadata = completionMetadata
        this.programUuid = programUuid
    }

    /**
     * The older short form: default article duration, and no audio, triggers, completion
     * metadata or program.
     */
    constructor(
        contentId: String?,
        taskUri: String?,
        contentType: WebTaskContentType,
        title: String?,
        taskCompletedMessage: String?
    ) : this(
        contentId, taskUri, contentType, title, taskCompletedMessage,
        DEFAULT_ARTICLE_DURATION_SECONDS, null, null, null, null
    )

    /**
     * As the short form without a content id, which is then parsed from the task URI.
     */
    constructor(
        taskUri: String?,
        contentType: WebTaskContentType,
        title: String?,
        taskCompletedMessage: String?
    ) : this(null, taskUri, contentType, title, taskCompletedMessage)

    /**
     * An explicit id wins. With a null id and taskUri "page?articleId=a.1", the result is "a.1".
     */
    override fun getContentId(): String? {
        return contentId ?: extractContentId(taskUri)
    }

    @Throws(JSONException::class)
    override fun fromJsonObject(root: JSONObject) {
        super.fromJsonObject(root)
        // The goalUri and title keys are required, and getString throws JSONException if either is
        // missing.
        taskUri = root.getString("goalUri")
        title = root.getString("title")
        // optString gives an empty string, not null, when the key is missing.
        taskCompletedMessage = root.optString("goalCompletedMessage")
        // The fallback is parsed from the taskUri read just above, so that line must come first,
        // and a stored id always wins over it.
        contentId = root.optString("contentId", extractContentId(taskUri))
        articleDurationSeconds =
            root.optInt("articleDuration", DEFAULT_ARTICLE_DURATION_SECONDS)
        // Audio is set only for a non-blank url, and an audioResource object with no url key
        // throws.
        audioResource =
            root.optJSONObject("audioResource")?.getString("url")?.takeIf { it.isNotBlank() }
                ?.let { url ->
                    AudioResource(URI(url))
                }

        // Each string must match an ArticleTrigger name exactly or valueOf throws, and a missing
        // array gives an empty list.
        articleTriggers = root.optJSONArray("articleTriggers")?.let { triggersJson ->
            (0 until triggersJson.length()).map { i ->
                ArticleTrigger.valueOf(triggersJson.getString(i))
            }
        } ?: emptyList()

        // This key is required and must be a WebTaskContentType name, as toJsonObject writes it.
        contentType = WebTaskContentType.valueOf(root.getString("contentType"))

        // These are parsed with the same ISO offset format toJsonObject writes. Only the offset
        // survives, so a region zone comes back as a fixed offset.
        assignmentTimestamps = root.optJSONArray("assignmentTimestamps")?.let { timestampsJson ->
            (0 until timestampsJson.length()).map { i ->
                ZonedDateTime.parse(
                    timestampsJson.getString(i),
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )
            }
        } ?: emptyList()

        if (root.has("resultValues")) {
            // Result values are kept as content data under the same key, not in a field of this
            // class.
            addContentData("resultValues", root.getString("resultValues"))
        }

        // A missing key reads as false, which matches toJsonObject writing the key only when it is
        // true.
        hasHtmlClickToActionButton = root.optBoolean("hasHtmlClickToActionButton", false)
        // A missing or JSON-null key reads back as null, as toJsonObject leaves a null out.
        completionMetadata = if (root.isNull("taskCompletedEventMetadata")) null else root.getString("taskCompletedEventMetadata")
        // Read the same way as the metadata above, since toJsonObject also leaves out a null
        // programUuid.
        programUuid = if (root.isNull("programUuid")) null else root.getString("programUuid")
    }

    override fun getType(): Task.TaskType {
        return Task.TaskType.WEB
    }

    override fun setTime(time: Calendar) {
        super.setTime(time)
        // Turns the Calendar's instant and zone into a ZonedDateTime. SHORT_IDS lets three-letter
        // ids such as "EST" resolve, which ZoneId.of alone rejects.
        val instant = Instant.ofEpochMilli(time.timeInMillis)
        val zone = ZoneId.of(time.timeZone.id, ZoneId.SHORT_IDS)
        val zonedTime = ZonedDateTime.ofInstant(instant, zone)
        // Builds a new list with the time added, so repeated calls add up and duplicates are kept.
        assignmentTimestamps = assignmentTimestamps + zonedTime
    }

    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject {
        val result = super.toJsonObject()
        result.put("goalUri", taskUri)
        result.put("title", title)
        result.putOpt("goalCompletedMessage", taskCompletedMessage)
        // Written by name so that fromJsonObject's valueOf can read it back.
        result.put("contentType", contentType.name)
        // putOpt skips a null id, and on reading, the id is then parsed from goalUri again.
        result.putOpt("contentId", contentId)
        result.put("articleDuration", articleDurationSeconds)

        val audioJson = audioResource?.let {
            JSONObject().apply {
                put("url", it.url)
            }
        }

        result.putOpt("audioResource", audioJson)

        audioResource?.let { audio ->
            val audioJsonObject = JSONObject()
            audioJsonObject.put("url", audio.url)
            result.putOpt("audioResource", audioJsonObject)
        }

        // Always written, as an empty array when there are no triggers.
        val triggers = JSONArray()
        for (trigger in articleTriggers) {
            triggers.put(trigger)
        }
        result.put("articleTriggers", triggers)

        // Each time is formatted with the formatter fromJsonObject parses with, so times
        // round-trip with their offsets.
        val timestamps = JSONArray()
        for (timestamp in assignmentTimestamps) {
            timestamps.put(timestamp.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        }

        result.put("assignmentTimestamps", timestamps)

        // Written only when true, so a false value leaves no key behind.
        if (hasHtmlClickToActionButton) {
            result.put("hasHtmlClickToActionButton", true)
        }

        // Null values leave their keys out, which fromJsonObject reads back as null.
        completionMetadata?.let { result.put("taskCompletedEventMetadata", it) }
        programUuid?.let { result.put("programUuid", it) }

        return result
    }

    /**
     * Reads contentType, so it throws the same as toJsonObject before that is set.
     */
    override fun toString(): String {
        return "WebTask{" +
                "uuid = '" + uuid + '\'' +
                ",taskUri = '" + taskUri + '\'' +
                ",title = '" + title + '\'' +
                ",contentType = '" + contentType + '\'' +
                ",contentId = '" + contentId + '\'' +
                ",articleDurationSeconds = '" + articleDurationSeconds + '\'' +
                ",assignmentTimestamps = '" + assignmentTimestamps + '\'' +
                "}"
    }


    companion object {
        @JvmStatic
        fun extractContentId(taskUri: String?): String? {
            return taskUri?.let { uri ->
                val pattern = "[?&](contentId|articleId)=([\\w.]+)"
                val matchResult = Regex(pattern).find(uri)
                matchResult?.groups?.get(2)?.value
            }
        }
    }
}
