package com.solveren.telehealth

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume

/**
 * Unit is fixed to milliliters; the private constructor blocks direct outside construction.
 */
class VolumeDose private constructor(amount: Double) : Dose<Volume>(Measurement(amount, Volume.Milliliters), Volume.Milliliters)
