/*
 * Matches 32 hex digits as 8-4-4-4-12 groups for inserting hyphens.
 */
package com.solveren.messaging.sendbird.channel.items

internal const val ADD_UUID_HYPHENS_REGEX =
  "([a-fA-F0-9]{8})([a-fA-F0-9]{4})(4[a-fA-F0-9]{3})([89aAbB][a-fA-F0-9]{3})([a-fA-F0-9]{12})"
