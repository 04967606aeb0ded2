/*
 * Exposes NoomCoachFlowUtils.shouldReturnToTrainer through the ReturnToTrainerChecker interface
 * and passes the nullable bundle through unchanged.
 */
package com.solveren.di

import android.os.Bundle

import com.solveren.android.base.interfaces.ReturnToTrainerChecker
import com.lorbebex.noom.trainer.NoomCoachFlowUtils

class ReturnToTrainerCheckerImpl : ReturnToTrainerChecker {
    override fun shouldReturnToTrainer(bundle: Bundle?): Boolean {
        return NoomCoachFlowUtils.shouldReturnToTrainer(bundle)
    }
}
