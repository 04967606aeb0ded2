/*
 * Hooks the injected display component into Firebase In-App Messaging, then fires a custom trigger
 * event so campaigns bound to that event can appear.
 */
package com.solveren.inappmessages.data

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.inAppMessaging
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppMessageInitializer @Inject constructor(private val firebaseInAppMessagingDisplay: FirebaseInAppMessagingDisplay) {
    fun initialize() {
        Firebase.inAppMessaging.setMessageDisplayComponent(firebaseInAppMessagingDisplay)
        // Runs after the display component is set, so any campaign this event triggers is rendered
        // through it.
        Firebase.inAppMessaging.triggerEvent("fiam_initialized")
    }
}
