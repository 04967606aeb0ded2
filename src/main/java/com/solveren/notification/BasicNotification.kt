/*
 * Holds a general notification's tag, text, optional icon, deep link, variant and extra data. It
 * derives an integer id from the message id, or from the tag when the message id is null. The
 * companion constants name keys for these fields.
 */
package com.solveren.notification

data class BasicNotification(
  val tag: String,
  val title: String?,
  val message: String,
  val iconUrl: String?,
  val deeplinkUrl: String?,
  val notificationMessageId: String?,
  val variant: String?,
  val additionalData: Map<String, String>?
) : Notification() {

  /**
   * Notifications sharing a notificationMessageId get the same id, and different strings can still
   * collide through hashCode.
   */
  val id: Int
    get() = (notificationMessageId ?: tag).hashCode()

  companion object {
    const val DEEPLINK_URL_KEY = "deeplinkUrlKey"
    const val NOTIFICATION_ID_KEY = "notificationIdKey"
    const val NOTIFICATION_MESSAGE_ID_KEY = "notificationMessageIdKey"
    const val NOTIFICATION_TYPE_KEY = "notificationTypeKey"
    const val VARIANT_KEY = "variantKey"
    const val ADDITIONAL_DATA_KEY = "additionalDataKey"
  }
}
