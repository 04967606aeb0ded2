/*
 * Uploads an exercise as XML under the current account's access code, then records it as sent in
 * the local exercise repo, but only after the upload completes.
 */
package com.solveren.repository.exercise

import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.account.NoAccountException
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Instant
import javax.inject.Inject

class ExerciseUploaderImpl @Inject constructor(
    private val api: ExerciseUploadApi,
    private val accountRepo: AccountRepo,
    private val exerciseRepo: ExerciseRepo
) : ExerciseUploader {

    /**
     * The account is read when upload is called, not on subscribe; without one the chain fails
     * with NoAccountException and markSent never runs.
     */
    override fun upload(exercise: ExerciseInfo) = Single.just(accountRepo.account().toOption())
        .flatMapCompletable { accountOption ->
            val account = accountOption.orNull() ?: throw NoAccountException()
            api.upload(exercise.asXmlString(), account.accessCode.value)
        }
        // Deferred so the sent time is taken once the upload has completed.
        .andThen(Completable.defer { exerciseRepo.markSent(exercise.key, Instant.now().toEpochMilli()) })

}
