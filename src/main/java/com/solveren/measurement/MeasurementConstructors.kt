package com.solveren.measurement

/**
 * Constructor extension property on `Number` types for the metric-based `Length` unit `Meters`.
 *
 * 1.meters // 1 meter
 */
val Number.meters: Measurement<Length> get() = Measurement(this.toDouble(), Length.Meters)

/**
 * Constructor extension property on `Number` types for the metric-based `Length` unit `Centimeters`.
 *
 * 100.centimeters // 100 centimeters
 */
val Number.centimeters: Measurement<Length> get() = Measurement(this.toDouble(), Length.Centimeters)

/**
 * Constructor extension property on `Number` types for the metric-based `Length` unit `Kilometers`.
 *
 * 200.kilometers // 200 kilometers
 */
val Number.kilometers: Measurement<Length> get() = Measurement(this.toDouble(), Length.Kilometers)

/**
 * Constructor extension property on `Number` types for the imperial-based `Length` unit `Inches`.
 *
 * 3.34.inches // 3.34 inches
 */
val Number.inches: Measurement<Length> get() = Measurement(this.toDouble(), Length.Inches)

/**
 * Constructor extension property on `Number` types for the imperial-based `Length` unit `Feet`.
 *
 * 3.34.feet // 3.34 feet
 */
val Number.feet: Measurement<Length> get() = Measurement(this.toDouble(), Length.Feet)

/**
 * Constructor extension property on `Number` types for the imperial-based `Length` unit `Miles`.
 *
 * 3.34.miles // 3.34 miles
 */
val Number.miles: Measurement<Length> get() = Measurement(this.toDouble(), Length.Miles)

/**
 * Constructor extension property on `Number` types for the metric-based `Micrograms` units.
 *
 * 400.micrograms // 400 micrograms
 */
val Number.micrograms: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Micrograms)

/**
 * Constructor extension property on `Number` types for the metric-based `Milligrams` units.
 *
 * 800.milligrams // 800 milligrams
 */
val Number.milligrams: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Milligrams)

/**
 * Constructor extension property on `Number` types for the metric-based `Grams` units.
 *
 * 100.grams // 100 grams
 */
val Number.grams: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Grams)

/**
 * Constructor extension property on `Number` types for the metric-based `Kilograms` units.
 *
 * 100.0.kilograms // 100.0 kilograms
 */
val Number.kilograms: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Kilograms)

/**
 * Constructor extension property on `Number` types for the imperial `Pounds` units.
 *
 * 203.0.pounds // 203.0 pounds
 */
val Number.pounds: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Pounds)

/**
 * Constructor extension property on `Number` types for the imperial `Stone` units.
 *
 * 14.0.stone // 14.0 stone
 */
val Number.stone: Measurement<Mass> get() = Measurement(this.toDouble(), Mass.Stone)

/**
 * Constructor extension property on `Number` types for the human friendly `Percentage` units.
 *
 * 27.percent // 27 percent
 */
val Number.percent: Measurement<PartOfWhole> get() = Measurement(this.toDouble(), PartOfWhole.Percentage)

/**
 * Constructor extension property on `Number` types for the `Decimal` units.
 *
 * 0.27.ofOne // 0.27 of one
 */
val Number.ofOne: Measurement<PartOfWhole> get() = Measurement(this.toDouble(), PartOfWhole.Decimal)

/**
 * Constructor extension property on `Number` types for the `Calories` energy unit.
 *
 * 1900.calories // 1900 calories
 */
val Number.calories: Measurement<Energy> get() = Measurement(this.toDouble(), Energy.Calories)

/**
 * Constructor extension property on `Number` types for the kCal energy unit.
 *
 * 1.2.kiloCalories // 1.2 kcal
 */
val Number.kiloCalories: Measurement<Energy> get() = Measurement(this.toDouble(), Energy.KiloCalories)

/**
 * Constructor extension property on `Number` types for the kJ energy unit.
 *
 * 200.0.kiloJoules // 200.0 kJ
 */
val Number.kiloJoules: Measurement<Energy> get() = Measurement(this.toDouble(), Energy.KiloJoules)

/**
 * Constructor extension property on `Number` types for common vernacular for small volume.
 *
 * 1.0.glasses // 1.0 glasses
 */
val Number.glasses: Measurement<Volume> get() = Measurement(this.toDouble(), Volume.Glasses)

/**
 * Constructor extension property on `Number` types for the `FluidOunces` volume unit.
 *
 * 1.0.fluidOunces // 1.0 fluid ounces
 */
val Number.fluidOunces: Measurement<Volume> get() = Measurement(this.toDouble(), Volume.FluidOunces)

/**
 * Constructor extension property on `Number` types for metric-based volume.
 *
 * 2.0.liters // 2.0 liters
 */
val Number.liters: Measurement<Volume> get() = Measurement(this.toDouble(), Volume.Liters)

/**
 * Constructor extension property on `Number` types for metric-based volume.
 *
 * 2.0.milliliters // 2.0 milliliters
 */
val Number.milliliters: Measurement<Volume> get() = Measurement(this.toDouble(), Volume.Milliliters)

/**
 * Constructor extension property on `Number` types for pressure in mmHg.
 *
 * 120.0.millimetersOfMercury // 120.0 mmHg
 */
val Number.millimetersOfMercury: Measurement<Pressure> get() = Measurement(this.toDouble(), Pressure.MillimetersOfMercury)

/**
 * Constructor extension property on `Number` types for mass concentration in mg/dL.
 *
 * 90.0.milligramsPerDeciliter // 90.0 mg/dL
 */
val Number.milligramsPerDeciliter: Measurement<ConcentrationMass>
    get() = Measurement(
        this.toDouble(),
        ConcentrationMass.MilligramsPerDeciliter
    )

/**
 * Constructor extension property on `Number` types for frequency in bpm.
 *
 * 120.0.beatsPerMinute // 120.0 bpm
 */
val Number.beatsPerMinute: Measurement<Frequency> get() = Measurement(this.toDouble(), Frequency.BeatsPerMinute)
