/*
 * Being a fun interface, a lambda can implement this check, which must accept a null Bundle.
 */
package com.solveren.android.base.interfaces

import android.os.Bundle

fun interface ReturnToTrainerChecker {
    fun shouldReturnToTrainer(bundle: Bundle?): Boolean
}
