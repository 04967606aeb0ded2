/*
 * Returns an unbound reference to AppEventProto::chatMessageReceived, typed to give a nullable
 * ChatMessageReceivedProto for whichever event is passed to get().
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.chat.ChatMessageReceivedProto
import kotlin.reflect.KProperty1

val chatMessageReceived: KProperty1<AppEventProto, ChatMessageReceivedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::chatMessageReceived
