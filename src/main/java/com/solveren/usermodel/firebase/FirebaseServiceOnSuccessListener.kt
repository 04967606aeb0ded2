/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener interface and passes each success
 * result straight to it.
 */
package com.solveren.usermodel.firebase

import com.google.android.gms.tasks.OnSuccessListener

internal class FirebaseServiceOnSuccessListener(private val function: (Any?) -> Unit) :
    OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
