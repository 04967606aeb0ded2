/*
 * Treats a member as an AI bot only when its isAiBot metadata equals the string "true".
 */
package com.solveren.messaging.sendbird

import com.sendbird.android.user.Member

fun Member.isAiBot() = metaData.get("isAiBot") == "true"
