/*
 * Wraps the static weight-loss program upload in an injectable singleton, passing it the injected
 * Context on every call.
 */
package com.solveren.service.profile

import android.content.Context
import com.lorbebex.CardioTrainer.weightloss.upload.WeighlossProgramDataUploader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyWeightlossProgramService @Inject constructor(private val context: Context) {

    fun uploadWeightlossProgram() {
        WeighlossProgramDataUploader.uploadWeightlossProgram(context)
    }
}
