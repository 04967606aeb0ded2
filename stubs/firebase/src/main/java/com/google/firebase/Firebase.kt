// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase

import android.content.Context

/** The entry point that the Kotlin extensions hang on. */
object Firebase

fun Firebase.initialize(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
    FirebaseApp.initializeApp(context, options, name)
