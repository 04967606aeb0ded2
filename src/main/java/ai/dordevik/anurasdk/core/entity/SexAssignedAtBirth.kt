/*
 * Models sex assigned at birth as three closed cases, each holding a string value with a default.
 */
package ai.dordevik.anurasdk.core.entity

sealed interface SexAssignedAtBirth {
    companion object {
        const val MALE_STRING = "male"
        const val FEMALE_STRING = "female"
    }

    class Male(val value: String = MALE_STRING) : SexAssignedAtBirth
    class Female(val value: String = FEMALE_STRING) : SexAssignedAtBirth
    class NotProvided(val value: String = "") : SexAssignedAtBirth
}
