/*
 * Represents a dose whose amount is read in PartOfWhole.Percentage units.
 */
package com.solveren.telehealth

import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole

class FractionDose(amount: Double) : Dose<PartOfWhole>(Measurement(amount, PartOfWhole.Percentage), PartOfWhole.Percentage)
