package com.solveren.groups.repos

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.android.groups.NoomGroupsUtilities
import com.solveren.network.aws.AwsS3FileUploadService
import com.lorbebex.common.android.utils.ImageUtils
import io.reactivex.Single
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupsPictureUploadService @Inject constructor(
    private val context: Context,
    private val s3FileUploadService: AwsS3FileUploadService,
    private val accessCodeRepo: AccessCodeRepo,
) {

    /**
     * @param filePathPrefix - is the path on the bucket where you want to upload the file
     * @return - the URL of the uploaded file on S3
     */
    private fun uploadAndGetPictureUrl(file: File, filePathPrefix: String): Single<String> {

        // The timestamp has one-second resolution, so the random UUID is what keeps two uploads in
        // the same second from sharing a key.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss", Locale.US)
        val time = LocalDateTime.now().format(dateFormatter)
        val randomUUID = UUID.randomUUID().toString()

        val extension = file.extension
        // An unreadable image, an unknown MIME type or a missing extension returns an errored
        // Single before any access code is requested.
        val imageInfo = ImageUtils.getImageInfo(file)
            ?: return Single.error(IllegalArgumentException("Couldn't extract image info for file ${file.absolutePath}"))
        val fileType = imageInfo.getMimeType() ?: return Single.error(IllegalArgumentException("Unknown content type"))

        if (extension.isBlank()) return Single.error(IllegalArgumentException("Missing file extension"))

        // A throw inside flatMapSingle becomes an error of the returned Single rather than
        // escaping the caller. firstOrError keeps only the first upload result and errors if the
        // source completes without emitting one.
        return accessCodeRepo.obfuscatedAccessCode("s3file")
            .flatMapSingle { obfuscatedAccessCode ->

                val coachProfileId = obfuscatedAccessCode.orNull()?.value
                    ?: throw IllegalStateException("Obfuscated access code is null")

                // For example: messages/images/<code>-<time>-<uuid>.jpg.
                val key =
                    "$filePathPrefix/$coachProfileId-$time-$randomUUID.$extension"

                s3FileUploadService.uploadFileAndGetUrl(
                    file = file,
                    contentType = fileType,
                    bucketName = "noom-coach-mobile-prod",
                    filePath = key
                )
            }.firstOrError()
    }

    /**
     * Profile pictures use one flat prefix that does not depend on the group.
     */
    fun uploadProfilePictureAndGetUrl(
        file: File,
    ): Single<String> {
        return uploadAndGetPictureUrl(
            file = file,
            filePathPrefix = GROUPS_PROFILE_PICTURES
        )
    }

    /**
     * Posts and meal pictures are kept per group: under the prefix and the user's group id (-1 when
     * the user is in no group).
     */
    fun uploadGroupPostPictureAndGetUrl(file: File): Single<String> =
        uploadAndGetPictureUrl(file = file, filePathPrefix = "$GROUPS_POST_PICTURES/${NoomGroupsUtilities.getGroupId(context)}")

    fun uploadMealPictureAndGetUrl(file: File): Single<String> =
        uploadAndGetPictureUrl(file = file, filePathPrefix = "$GROUPS_MEAL_PICTURES/${NoomGroupsUtilities.getGroupId(context)}")

    /**
     * These keys have no group folder, so the access code in the file name is the only
     * account-specific part.
     */
    fun uploadPrivateMessagePictureAndGetUrl(file: File): Single<String> =
        uploadAndGetPictureUrl(file = file, filePathPrefix = PRIVATE_MESSAGE_PICTURES)

    /**
     * These are key prefixes inside the bucket. Changing one sends new uploads to another folder,
     * while URLs already returned keep their old path.
     */
    companion object {
        const val GROUPS_PROFILE_PICTURES = "groups/profile-pictures"
        const val GROUPS_POST_PICTURES = "groups/post-pictures"
        const val GROUPS_MEAL_PICTURES = "groups/meal-pictures"
        const val PRIVATE_MESSAGE_PICTURES = "messages/images"
    }
}
