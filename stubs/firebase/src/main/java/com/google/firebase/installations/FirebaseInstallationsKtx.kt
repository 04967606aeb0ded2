// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.installations

import com.google.firebase.Firebase

val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()
