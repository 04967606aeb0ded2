/*
 * Exposes the number of days since the program start, read from ProgramSettings for the clock's
 * current date, as an Rx Single.
 */
package com.solveren.repository.program

import android.content.Context
import com.solveren.android.program.ProgramSettings
import com.solveren.system.Clock
import io.reactivex.Single
import javax.inject.Inject

class LegacyProgramRepository @Inject constructor(
    private val context: Context,
    private val clock: Clock
) {

    /**
     * Built on first use, not at injection.
     */
    private val programSettings: ProgramSettings by lazy { ProgramSettings(context) }

    /**
     * fromCallable defers the read to subscription, so each subscriber gets a count computed for
     * the date at that moment.
     */
    fun daysSinceProgramUpgrade(): Single<Int> =
        Single.fromCallable { programSettings.getDaysSinceProgramStart(clock.date) }
}
