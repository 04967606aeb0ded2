package com.solveren.util

import com.solveren.model.profile.UnitSystem
import com.lorbebex.common.unitConversion.DistanceConversionUtils

class ProfileCharSequenceExtensions(private val sequence: CharSequence) {
    /**
     * Imperial text like 5' 6" becomes centimetres, other systems take a plain integer, and any
     * unparsable input gives 0.
     */
    fun heightInCm(unitSystem: UnitSystem): Int {
        if (unitSystem == UnitSystem.IMPERIAL) {
            val feetMarkIndex = sequence.indexOf(FEET_MARK)
            val inchMarkIndex = sequence.indexOf(INCH_MARK)

            // Imperial text with no feet mark counts as no height.
            if (feetMarkIndex < 0) return 0
            try {
                val feet = sequence.subSequence(0, feetMarkIndex).toString().toInt()
                // Inches are read only when an inch mark is present; a feet-only value such as 5'
                // counts as 0 inches.
                val inches = if (inchMarkIndex > 0) {
                    // The trim drops the space between the marks, as in 5' 6".
                    sequence.subSequence(feetMarkIndex + 1, inchMarkIndex).toString().trim { it <= ' ' }.toInt()
                } else {
                    0
                }
                // Example: 5' 6" gives 5 * 12 + 6 = 66 inches; toInt then drops any fractional
                // centimetres.
                val totalInches = feet * 12 + inches
                return DistanceConversionUtils.convertToCm(totalInches.toDouble(), DistanceConversionUtils.UnitType.INCH).distance.toInt()
            } catch (e: NumberFormatException) {
                // Ignore
            }
        } else if (sequence.isInteger()) {
            return sequence.toString().toInt()
        }
        return 0
    }

    /**
     * Set the height value the right way (format) based on hidden EditText value.
     *
     * @param count only the most recently entered digit
     *
     * Note: this is not a reliable way to determine user-entered value,
     * it just helps to figure out its format when entering a new digit
     */
    fun inchify(count: Int): CharSequence {
        // Format explanation: `5.6.` - ft = 5, in = 6.
        // `5'6"` means user entered the inch value and the code has just re-formatted it.
        // Also, On actual digit inputs to backing EditText:
        // `5'` means user is still entering the inch value
        // `5.6` means user is still entering the feet value

        if (count < 1) {
            // With no new digit the text is cut back by length: one char clears it, four keeps the
            // feet part, five keeps four chars plus an inch mark.
            when (sequence.length) {
                1 -> return ""
                4 -> return sequence.subSequence(0, 2)
                5 -> return sequence.subSequence(0, 4).toString() + INCH_MARK
                else -> return sequence
            }
        } else {
            when (sequence.length) {
                // A first digit gets the feet mark, so 5 becomes 5'.
                1 -> return sequence.toString() + FEET_MARK
                3 -> {
                    // Example: 5'6 splits into "5'" and '6', giving 5' 6".
                    val feet = sequence.subSequence(0, 2)
                    val inch = sequence[2]
                    return "$feet $inch$INCH_MARK"
                }
                6 -> {
                    val inchLastChar = sequence[5] // user's entered inch
                    val inchFirstChar = sequence[3]
                    return if (isInteger(inchLastChar)) {
                        // A new 0 or 1 after an inch digit of 1 is kept, giving 10 or 11 inches;
                        // any other new digit is dropped.
                        if (inchLastChar.toString().toInt() < 2 &&
                            inchFirstChar.toString().toInt() == 1
                        ) {
                            // 5'11" case -> inch value: 11, 110 or 111, but with only digit -> inch value will always be single digit or eleven
                            // 5'10" or 5'12" case -> inch value: 10, 100, 12, or 120
                            "" + sequence.subSequence(0, 4) + inchLastChar + INCH_MARK
                        } else {
                            sequence.subSequence(0, 5)
                        }
                    } else {
                        // What's the last char if not integer?
                        sequence
                    }
                }
                else -> {
                    return sequence
                }
            }
        }
    }
}
