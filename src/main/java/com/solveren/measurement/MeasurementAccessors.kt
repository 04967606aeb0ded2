package com.solveren.measurement

/**
 * Accessor extension property on `Measurement` for the metric-based `Length` unit `Meters`.
 *
 * 3.meters.inMeters // 3.0
 */
val Measurement<Length>.inMeters: Double get() = this.get(Length.Meters)

/**
 * Accessor extension property on `Measurement` for the metric-based `Length` unit `Kilometers`.
 *
 * 1000.meters.inKilometers // 1.0
 */
val Measurement<Length>.inKilometers: Double get() = this.get(Length.Kilometers)

/**
 * Accessor extension property on `Measurement` for the metric-based `Length` unit `Centimeters`.
 *
 * 1.meters.inCentimeters // 100.0
 */
val Measurement<Length>.inCentimeters: Double get() = this.get(Length.Centimeters)

/**
 * Accessor extension property on `Measurement` for the imperial-based `Length` unit `Inches`.
 *
 * 1.meters.inInches // 39.3700787
 */
val Measurement<Length>.inInches: Double get() = this.get(Length.Inches)

/**
 * Accessor extension property on `Measurement` for the imperial-based `Length` unit `Feet`.
 *
 * 1.meters.inFeet // 3.2808399
 */
val Measurement<Length>.inFeet: Double get() = this.get(Length.Feet)

/**
 * Accessor extension property on `Measurement` for the imperial-based `Length` unit `Miles`.
 *
 * 1.meters.inMiles // 0.000621371192
 */
val Measurement<Length>.inMiles: Double get() = this.get(Length.Miles)

/**
 * Accessor extension property on `Measurement` for the metric-based `Kilograms` units.
 *
 * 100.kilograms.inKilograms // 100.0
 */
val Measurement<Mass>.inKilograms: Double get() = this.get(Mass.Kilograms)

/**
 * Accessor extension property on `Measurement` for the metric-based `Grams` units.
 *
 * 1.kilograms.inGrams // 1000.0
 */
val Measurement<Mass>.inGrams: Double get() = this.get(Mass.Grams)

/**
 * Accessor extension property on `Measurement` for the metric-based `Milligrams` units.
 *
 * 1.kilograms.inMilligrams // 1000000.0
 */
val Measurement<Mass>.inMilligrams: Double get() = this.get(Mass.Milligrams)

/**
 * Accessor extension property on `Measurement` for the metric-based `Micrograms` units.
 *
 * 1.kilograms.inMicrograms // 1.0E9
 */
val Measurement<Mass>.inMicrograms: Double get() = this.get(Mass.Micrograms)

/**
 * Accessor extension property on `Measurement` for the imperial-based `Pounds` units.
 *
 * 1.kilograms.inPounds // 2.2046226218487757
 */
val Measurement<Mass>.inPounds: Double get() = this.get(Mass.Pounds)

/**
 * Accessor extension property on `Measurement` for the imperial-based `Stone` units.
 *
 * 1.kilograms.inStone // 0.1574730444177697
 */
val Measurement<Mass>.inStone: Double get() = this.get(Mass.Stone)

/**
 * Accessor extension property on `Measurement` for the ratio-based `PartOfWhole` unit `Decimal`.
 */
val Measurement<PartOfWhole>.decimal: Double get() = this.get(PartOfWhole.Decimal)

/**
 * Accessor extension property on `Measurement` for the human readable ratio-based `PartOfWhole` unit `Percentage`.
 */
val Measurement<PartOfWhole>.percentage: Double get() = this.get(PartOfWhole.Percentage)

/**
 * Accessor extension property on `Measurement` for the `Calories` energy unit.
 *
 * 1.kiloCalories.inCalories // 1000.0
 */
val Measurement<Energy>.inCalories: Double get() = this.get(Energy.Calories)

/**
 * Accessor extension property on `Measurement` for the kCal energy unit.
 *
 * 1.23.kiloCalories.inKiloCalories // 1.23
 */
val Measurement<Energy>.inKiloCalories: Double get() = this.get(Energy.KiloCalories)

/**
 * Accessor extension property on `Measurement` for the metric kJ energy unit.
 *
 * 1.kiloCalories.inKiloJoules // 4.184
 */
val Measurement<Energy>.inKiloJoules: Double get() = this.get(Energy.KiloJoules)

/**
 * Accessor extension property on `Measurement` for common vernacular for small volume.
 */
val Measurement<Volume>.inGlasses: Double get() = this.get(Volume.Glasses)

/**
 * Accessor extension property on `Measurement` for the `FluidOunces` volume unit.
 */
val Measurement<Volume>.inFluidOunces: Double get() = this.get(Volume.FluidOunces)

/**
 * Accessor extension property on `Measurement` for metric-based volume in liters.
 */
val Measurement<Volume>.inLiters: Double get() = this.get(Volume.Liters)

/**
 * Accessor extension property on `Measurement` for metric-based volume in milliliters.
 */
val Measurement<Volume>.inMilliliters: Double get() = this.get(Volume.Milliliters)

/**
 * Accessor extension property on `Measurement` for pressure in mmHg.
 */
val Measurement<Pressure>.inMillimetersOfMercury: Double get() = this.get(Pressure.MillimetersOfMercury)

/**
 * Accessor extension property on `Measurement` for mass concentration in mg/dL.
 *
 * 90.milligramsPerDeciliter.inMilligramsPerDeciliter // 90.0
 */
val Measurement<ConcentrationMass>.inMilligramsPerDeciliter: Double get() = this.get(ConcentrationMass.MilligramsPerDeciliter)

/**
 * Accessor extension property on `Measurement` for frequency in bpm.
 *
 * 120.beatsPerMinute.inBeatsPerMinute // 120.0
 */
val Measurement<Frequency>.inBeatsPerMinute: Double get() = this.get(Frequency.BeatsPerMinute)

/**
 * Accessor extension property on `Measurement` for whole `Meters`, truncated towards zero.
 *
 * 3.5.meters.inWholeMeters // 3
 */
val Measurement<Length>.inWholeMeters: Long get() = this.get(Length.Meters).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Kilometers`, truncated towards zero.
 *
 * 1500.meters.inWholeKilometers // 1
 */
val Measurement<Length>.inWholeKilometers: Long get() = this.get(Length.Kilometers).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Centimeters`, truncated towards zero.
 *
 * 1.5.meters.inWholeCentimeters // 150
 */
val Measurement<Length>.inWholeCentimeters: Long get() = this.get(Length.Centimeters).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Inches`, truncated towards zero.
 *
 * 1.meters.inWholeInches // 39
 */
val Measurement<Length>.inWholeInches: Long get() = this.get(Length.Inches).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Feet`, truncated towards zero.
 *
 * 1.meters.inWholeFeet // 3
 */
val Measurement<Length>.inWholeFeet: Long get() = this.get(Length.Feet).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Miles`, truncated towards zero.
 *
 * 1.meters.inWholeMiles // 0
 */
val Measurement<Length>.inWholeMiles: Long get() = this.get(Length.Miles).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Kilograms`, truncated towards zero.
 *
 * 100.5.kilograms.inWholeKilograms // 100
 */
val Measurement<Mass>.inWholeKilograms: Long get() = this.get(Mass.Kilograms).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Grams`, truncated towards zero.
 *
 * 1.5.kilograms.inWholeGrams // 1500
 */
val Measurement<Mass>.inWholeGrams: Long get() = this.get(Mass.Grams).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Milligrams`, truncated towards zero.
 *
 * 1.kilograms.inWholeMilliGrams // 1000000
 */
val Measurement<Mass>.inWholeMilliGrams: Long get() = this.get(Mass.Milligrams).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Micrograms`, truncated towards zero.
 *
 * 1.kilograms.inWholeMicrograms // 1000000000
 */
val Measurement<Mass>.inWholeMicrograms: Long get() = this.get(Mass.Micrograms).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Pounds`, truncated towards zero.
 *
 * 1.kilograms.inWholePounds // 2
 */
val Measurement<Mass>.inWholePounds: Long get() = this.get(Mass.Pounds).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Stone`, truncated towards zero.
 *
 * 10.kilograms.inWholeStone // 1
 */
val Measurement<Mass>.inWholeStone: Long get() = this.get(Mass.Stone).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Calories`, truncated towards zero.
 *
 * 1.5.kiloCalories.inWholeCalories // 1500
 */
val Measurement<Energy>.inWholeCalories: Long get() = this.get(Energy.Calories).toLong()

/**
 * Accessor extension property on `Measurement` for whole kcal, truncated towards zero.
 *
 * 1.23.kiloCalories.inWholeKiloCalories // 1
 */
val Measurement<Energy>.inWholeKiloCalories: Long get() = this.get(Energy.KiloCalories).toLong()

/**
 * Accessor extension property on `Measurement` for whole kJ, truncated towards zero.
 *
 * 1.kiloCalories.inWholeKiloJoules // 4
 */
val Measurement<Energy>.inWholeKiloJoules: Long get() = this.get(Energy.KiloJoules).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Glasses`, truncated towards zero.
 */
val Measurement<Volume>.inWholeGlasses: Long get() = this.get(Volume.Glasses).toLong()

/**
 * Accessor extension property on `Measurement` for whole `FluidOunces`, truncated towards zero.
 */
val Measurement<Volume>.inWholeFluidOunces: Long get() = this.get(Volume.FluidOunces).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Liters`, truncated towards zero.
 */
val Measurement<Volume>.inWholeLiters: Long get() = this.get(Volume.Liters).toLong()

/**
 * Accessor extension property on `Measurement` for whole `Milliliters`, truncated towards zero.
 */
val Measurement<Volume>.inWholeMilliliters: Long get() = this.get(Volume.Milliliters).toLong()

/**
 * Accessor extension property on `Measurement` for whole mmHg, truncated towards zero.
 */
val Measurement<Pressure>.inWholeMillimetersOfMercury: Long get() = this.get(Pressure.MillimetersOfMercury).toLong()

/**
 * Accessor extension property on `Measurement` for whole mg/dL, truncated towards zero.
 *
 * 90.5.milligramsPerDeciliter.inWholeMilligramsPerDeciliter // 90
 */
val Measurement<ConcentrationMass>.inWholeMilligramsPerDeciliter: Long
    get() = this.get(ConcentrationMass.MilligramsPerDeciliter).toLong()

/**
 * Accessor extension property on `Measurement` for whole bpm, truncated towards zero.
 *
 * 120.5.beatsPerMinute.inWholeBeatsPerMinute // 120
 */
val Measurement<Frequency>.inWholeBeatsPerMinute: Long get() = this.get(Frequency.BeatsPerMinute).toLong()
