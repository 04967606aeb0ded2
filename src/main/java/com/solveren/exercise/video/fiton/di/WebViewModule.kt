/*
 * Builds the Moshi instance and the FitOnMessage adapter used to decode messages from the web
 * view. The polymorphic factory reads the "event" field and picks the subtype, so
 * {"event":"fiton_challenge_leave", ...} becomes a ChallengeLeave. Unknown labels yield null
 * because of withDefaultValue(null), but a missing "event" field still throws JsonDataException.
 */
package com.solveren.exercise.video.fiton.di

import com.solveren.exercise.video.fiton.data.FitOnMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides

@Module
internal object WebViewModule {
    @Provides
    fun moshi(): Moshi {
        // Neither method is scoped, so each injection builds a new Moshi and adapter.
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(FitOnMessage::class.java, "event")
                    .withSubtype(FitOnMessage.WorkoutStart::class.java, "fiton_workout_start")
                    .withSubtype(FitOnMessage.WorkoutFinish::class.java, "fiton_workout_finish")
                    .withSubtype(
                        FitOnMessage.WorkoutFavoriteAdd::class.java,
                        "fiton_workout_favorite_add",
                    )
                    .withSubtype(
                        FitOnMessage.WorkoutFavoriteRemove::class.java,
                        "fiton_workout_favorite_remove",
                    )
                    .withSubtype(
                        FitOnMessage.ChallengeStart::class.java,
                        "fiton_challenge_start",
                    )
                    .withSubtype(
                        FitOnMessage.ChallengeComplete::class.java,
                        "fiton_challenge_complete",
                    )
                    .withSubtype(
                        FitOnMessage.ChallengeLeave::class.java,
                        "fiton_challenge_leave",
                    )
                    .withDefaultValue(null),
            )
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    fun jsInterfaceAdapter(moshi: Moshi): JsonAdapter<FitOnMessage> =
        moshi.adapter(FitOnMessage::class.java)
}
