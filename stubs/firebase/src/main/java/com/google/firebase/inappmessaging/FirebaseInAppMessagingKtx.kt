// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
