package com.solveren.telehealth

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

/**
 * Unit is fixed to milliliters; only this module's dose mapping constructs it.
 */
class VolumeDose internal constructor(amount: Double) : Dose<Volume>(Measurement(amount, Volume.Milliliters), Volume.Milliliters)
