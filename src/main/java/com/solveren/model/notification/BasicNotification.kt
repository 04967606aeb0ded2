/*
 * Carries one notification's text, optional title, icon and link.
 */
package com.solveren.model.notification

data class BasicNotification(
        val tag: String,
        val title: String?,
        val message: String,
        val iconUrl: String?,
        val deeplinkUrl: String?) : Notification() {
    /**
     * Computed from the tag's hash on each read, so equal tags give equal ids.
     */
    val id: Int
        get() = tag.hashCode()
}
