/*
 * Moshi-mapped models for JSON messages that carry an "event" string and an optional "attributes"
 * object. The sealed base exposes only event. Each nested data class binds that property to the
 * shared key LABEL_KEY, holds its own LABEL constant naming the event value that identifies it,
 * and defines its own Attributes shape.
 */
package com.solveren.exercise.video.fiton.data

import com.squareup.moshi.Json

sealed class FitOnMessage private constructor(
    open val event: String
) {
    companion object {
        const val LABEL_KEY = "event"
    }

    data class ChallengeComplete(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            /**
             * LABEL is the event value this type stands for. Nothing here checks the decoded event
             * against it, so event holds whatever string the JSON had.
             */
            const val LABEL = "fiton_challenge_complete"
        }

        /**
         * Each message type nests its own Attributes class, so classes with the same fields are
         * still distinct types and cannot be swapped.
         */
        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?
        )
    }

    data class ChallengeLeave(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_challenge_leave"
        }

        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?
        )
    }

    data class ChallengeStart(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_challenge_start"
        }

        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?
        )
    }

    data class WorkoutFavoriteAdd(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_workout_favorite_add"
        }

        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?
        )
    }

    data class WorkoutFavoriteRemove(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_workout_favorite_remove"
        }

        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?
        )
    }

    data class WorkoutFinish(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_workout_finish"
        }

        /**
         * WorkoutFinish has the widest attribute set, and every field is nullable. The JSON key
         * "category_secondary" is mapped to the Kotlin name secondaryCategories.
         */
        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "calories")
            val calories: Int?,
            @Json(name = "category")
            val category: String?,
            @Json(name = "category_secondary")
            val secondaryCategories: List<String>?,
            @Json(name = "duration")
            val duration: Int?,
            @Json(name = "complete")
            val complete: Boolean?
        )
    }

    data class WorkoutStart(
        @Json(name = LABEL_KEY)
        override val event: String,
        @Json(name = "attributes")
        val attributes: Attributes?
    ) : FitOnMessage(event) {
        companion object {
            const val LABEL = "fiton_workout_start"
        }

        /**
         * WorkoutStart's attributes add only category to the id and name fields.
         */
        data class Attributes(
            @Json(name = "id")
            val id: Int?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "category")
            val category: String?
        )
    }
}
