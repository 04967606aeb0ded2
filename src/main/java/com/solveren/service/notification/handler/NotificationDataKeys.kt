/*
 * Standard push data keys; toAdditionalData drops entries with these keys, including itbl, from
 * the extra data.
 */
package com.solveren.service.notification.handler

enum class NotificationDataKeys(val key: String) {
    Iterable("itbl"),
    NotificationType("notificationType"),
    Title("title"),
    Body("body"),
    Message("message"),
    IconUrl("iconUrl"),
    Uri("uri"),
    DeeplinkUrl("deeplinkUrl"),
    Variant("variant"),
    NotificationDetails("notificationDetails")
}
