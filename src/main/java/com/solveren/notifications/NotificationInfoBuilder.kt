/*
 * Builds NotificationInfo objects step by step: each setter stores one value in a private field
 * and returns the same builder for chaining, and createNotificationInfo copies the fields into a
 * new NotificationInfo. Unset fields keep their defaults (id and unreadCount 0, autoCancel false,
 * nullable values null). The body is the only value altered on output; it is shortened to
 * NOTIFICATION_BODY_MAX_LENGTH unless truncation is switched off. Call order matters because id()
 * switches truncation back on.
 */
package com.solveren.notifications

import android.app.PendingIntent
import android.graphics.Bitmap
import com.solveren.util.trimAndEllipsize

private const val NOTIFICATION_BODY_MAX_LENGTH = 100

/**
 * Mutable and not reset after build, so reusing one builder carries earlier values into later
 * NotificationInfo objects.
 */
class NotificationInfoBuilder {
    fun autoCancel(autoCancel: Boolean): NotificationInfoBuilder {
        this.autoCancel = autoCancel
        return this
    }

    fun body(body: String?): NotificationInfoBuilder {
        this.body = body
        return this
    }

    /**
     * Can be called repeatedly; each call reads the current fields, so changes between calls show
     * up in the next result.
     */
    fun createNotificationInfo(): NotificationInfo {
        return NotificationInfo(
            id,
            title,
            bodyWithLimitedLength(),
            iconURL,
            iconBitmap,
            intent,
            subText,
            unreadCount,
            autoCancel
        )
    }

    /**
     * Must be called after id(), since id() sets truncation back to true;
     * id(5).disableMessageLimit() keeps the full body, disableMessageLimit().id(5) truncates it.
     */
    fun disableMessageLimit(): NotificationInfoBuilder {
        this.shouldTruncateBody = false
        return this
    }

    fun iconBitmap(iconBitmap: Bitmap?): NotificationInfoBuilder {
        this.iconBitmap = iconBitmap
        return this
    }

    fun iconURL(iconURL: String?): NotificationInfoBuilder {
        this.iconURL = iconURL
        return this
    }

    /**
     * Besides storing the id, this re-enables body truncation.
     */
    fun id(id: Int): NotificationInfoBuilder {
        this.id = id
        this.shouldTruncateBody = true
        return this
    }

    fun intent(intent: PendingIntent?): NotificationInfoBuilder {
        this.intent = intent
        return this
    }

    fun subText(subText: String?): NotificationInfoBuilder {
        this.subText = subText
        return this
    }

    fun title(title: String?): NotificationInfoBuilder {
        this.title = title
        return this
    }

    fun unreadCount(unreadCount: Int): NotificationInfoBuilder {
        this.unreadCount = unreadCount
        return this
    }

    /**
     * With truncation on, the body goes through trimAndEllipsize with a limit of 100; otherwise it
     * is returned as stored, null included.
     */
    private fun bodyWithLimitedLength(): String? {
        return if (shouldTruncateBody) trimAndEllipsize(body, NOTIFICATION_BODY_MAX_LENGTH) else body
    }

    private var id: Int = 0
    private var title: String? = null
    private var body: String? = null
    private var iconURL: String? = null
    private var iconBitmap: Bitmap? = null
    private var intent: PendingIntent? = null
    private var subText: String? = null
    private var unreadCount: Int = 0
    private var autoCancel: Boolean = false
    /**
     * Starts true, so bodies are limited unless disableMessageLimit is the last of these two
     * calls.
     */
    private var shouldTruncateBody: Boolean = true
}
