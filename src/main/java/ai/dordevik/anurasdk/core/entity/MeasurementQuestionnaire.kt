/*
 * Holds a subject's questionnaire answers, checking age, height and weight against shared ranges
 * and parsing sex and diabetes from case-insensitive strings or typed values. Setters return OK or
 * INVALID_INPUT. The numeric setters reject out-of-range input without changing the stored value,
 * while the string setters always store a parsed result. Getters turn the stored sealed types back
 * into strings or FaceValue constants, falling back to a none or not-provided choice when the
 * value is unset or unrecognized. isBMIValid derives BMI from the stored height and weight.
 */
package ai.dordevik.anurasdk.core.entity

import ai.dordevik.anurasdk.core.entity.Diabetes.Type1
import ai.dordevik.anurasdk.core.entity.Diabetes.Type2
import ai.dordevik.anurasdk.core.entity.SexAssignedAtBirth.Female
import ai.dordevik.anurasdk.core.entity.SexAssignedAtBirth.Male
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.error.AnuraError.Core.INVALID_INPUT
import ai.dordevik.anurasdk.error.AnuraError.Core.OK
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.dfx.FaceValue

class MeasurementQuestionnaire {
    companion object {
        /**
         * These ranges are mutable and shared by every instance. Each setter reads the current
         * range when it is called, so a change affects later checks only, not values already
         * stored.
         */
        var AgeValidationRange = 13..120
        var HeightInCmValidationRange = 120..220
        var WeightInKgValidationRange = 30..300
        var BMIValidationRange = 10.0..65.0

        val TAG = MeasurementQuestionnaire::class.simpleName
    }

    /**
     * Age, height, weight, sex and diabetes change only through the setters below, whereas
     * smoking, medication and optionalProperties are assigned directly without checks.
     */
    var age: Int? = null
        private set
    var heightInCm: Int? = null
        private set
    var weightInKg: Int? = null
        private set
    var sexAssignedAtBirth: SexAssignedAtBirth? = null
        private set
    var smoking: Boolean? = null
    var bloodPressureMedication: Boolean? = null
    var diabetes: Diabetes? = null
        private set
    var optionalProperties: Map<String, String>? = null

    /**
     * Unrecognized text still overwrites any earlier value with NotProvided before INVALID_INPUT
     * is returned.
     */
    fun setSexAssignedAtBirth(value: String): AnuraError.Core {
        this.sexAssignedAtBirth = getSexAssignedAtBirthFromString(value)
        return if (this.sexAssignedAtBirth is SexAssignedAtBirth.NotProvided) INVALID_INPUT else OK
    }

    /**
     * Only a blank string is reported as INVALID_INPUT; any other unmatched text, such as "type3",
     * is stored as None and returns OK.
     */
    fun setDiabetes(value: String): AnuraError.Core {
        this.diabetes = getDiabetesFromString(value)
        return if (value.isBlank()) INVALID_INPUT else OK
    }

    fun setSexAssignedAtBirth(value: SexAssignedAtBirth): AnuraError.Core {
        this.sexAssignedAtBirth = value
        return OK
    }

    fun setDiabetes(value: Diabetes): AnuraError.Core {
        this.diabetes = value
        return OK
    }

    private fun getDiabetesFromString(diabetes: String): Diabetes {
        return if (diabetes.equals("type1", ignoreCase = true)) Type1()
        else if (diabetes.equals("type2", ignoreCase = true)) Type2()
        else Diabetes.None()
    }

    private fun getSexAssignedAtBirthFromString(sexAssignedAtBirth: String): SexAssignedAtBirth {
        return if (sexAssignedAtBirth.equals("male", ignoreCase = true)) Male()
        else if (sexAssignedAtBirth.equals("female", ignoreCase = true)) Female()
        else SexAssignedAtBirth.NotProvided()
    }

    /**
     * Null, None or any other value maps to "0".
     */
    fun getDiabetesString(): String {
        return if (this.diabetes is Type1) "type1"
        else if (this.diabetes is Type2) "type2"
        else "0"

    }

    fun getDiabetesFaceValue(): FaceValue {
        return if (this.diabetes is Type1) FaceValue.DFX_DIABETES_TYPE1
        else if (this.diabetes is Type2) FaceValue.DFX_DIABETES_TYPE2
        else FaceValue.DFX_DIABETES_NONE
    }

    fun getSexAssignedAtBirthFaceValue(): FaceValue {
        return if (this.sexAssignedAtBirth is Female) FaceValue.DFX_SEX_ASSIGNED_FEMALE_AT_BIRTH
        else if (this.sexAssignedAtBirth is Male) FaceValue.DFX_SEX_ASSIGNED_MALE_AT_BIRTH
        else FaceValue.DFX_SEX_NOT_PROVIDED
    }

    /**
     * Null falls through to the NotProvided default value.
     */
    fun getSexAssignedAtBirthString(): String {
        return if (this.sexAssignedAtBirth is Female) "female"
        else if (this.sexAssignedAtBirth is Male) "male"
        else (SexAssignedAtBirth.NotProvided()).value
    }

    /**
     * Converts height to metres and divides weight by its square; for example, 170 cm and 70 kg
     * give 70 / 2.89 ≈ 24.2, which is inside the range. Returns false when either value is unset.
     */
    fun isBMIValid(): Boolean {
        if (this.weightInKg is Int && this.heightInCm is Int) {
            val bmi = heightInCm!!.toDouble() / 100
            return this.weightInKg!! / (bmi * bmi) in BMIValidationRange
        }
        return false
    }

    /**
     * Out-of-range input is logged and leaves the previous age untouched, so the caller must check
     * the returned code; the range bounds are inclusive.
     */
    fun setAge(value: Int): AnuraError.Core {
        val validationRange = AgeValidationRange
        return if (value in validationRange) {
            age = value
            OK
        } else {
            AnuLogUtil.e(TAG, "age=${value} is invalid")
            INVALID_INPUT
        }
    }

    fun setHeightInCm(value: Int): AnuraError.Core {
        val validationRange = HeightInCmValidationRange
        return if (value in validationRange) {
            heightInCm = value
            OK
        } else {
            AnuLogUtil.e(TAG, "heightInCm=${value} is invalid")
            INVALID_INPUT
        }
    }

    fun setWeightInKg(value: Int): AnuraError.Core {
        val validationRange = WeightInKgValidationRange
        return if (value in validationRange) {
            weightInKg = value
            OK
        } else {
            AnuLogUtil.e(TAG, "weightInKg=${value} is invalid")
            INVALID_INPUT
        }
    }

    override fun toString(): String {
        return "MeasurementQuestionnaire {" +
                "age=$age " +
                "\nheightInCm=$heightInCm " +
                "\nweightInKg=$weightInKg " +
                "\nsexAssignedAtBirth=$sexAssignedAtBirth " +
                "\nsmoking=$smoking " +
                "\nbloodPressureMedication=$bloodPressureMedication " +
                "\ndiabetes=$diabetes " +
                "\noptionalProperties=$optionalProperties"
    }
}
