package com.solveren.application.initializers.application

import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.inAppMessaging
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener

/**
 * An initializer for managing In App Messages via Firebase
 */
class InAppMessageInitializer(private val firebaseInAppMessagingDisplay: FirebaseInAppMessagingDisplay) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        // Set the display component before firing the event, so a campaign triggered by it has
        // something to render.
        Firebase.inAppMessaging.setMessageDisplayComponent(firebaseInAppMessagingDisplay)

        // Event that in-app message campaigns can be triggered on
        Firebase.inAppMessaging.triggerEvent("fiam_initialized")

        initializerListener.onInitialized()
    }

    override fun onStop() {
    }
}
