/*
 * Uploads pictures for messages, group posts, meals and profiles, and returns each stored file's
 * URL. Each public method chooses a folder prefix, and post and meal pictures add the current
 * group id to it. The prefix goes to uploadAndGetPictureUrl, which builds a unique file name,
 * checks the image, then hands off to AwsS3FileUploadService.
 */
package com.solveren.service.groups

import android.content.Context

import com.solveren.android.groups.NoomGroupsUtilities
import com.solveren.service.aws.AwsS3FileUploadService
import com.lorbebex.common.android.utils.AccessCodeSettings
import com.lorbebex.common.android.utils.ImageUtils

import io.reactivex.Single

import java.io.File
import java.util.Locale
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class GroupsPictureUploadService @Inject constructor(
    private val context: Context,
    private val s3FileUploadService: AwsS3FileUploadService,
) {

    /**
     * Read on every call, so an upload uses the group id current at that moment.
     */
    private fun groupId(): Int = NoomGroupsUtilities.getGroupId(context)

    fun uploadPrivateMessagePictureAndGetUrl(file: File): Single<String> {
        return uploadAndGetPictureUrl(file = file, filePathPrefix = PRIVATE_MESSAGE_PICTURES)
    }

    fun uploadGroupPostPictureAndGetUrl(file: File): Single<String> {
        return uploadAndGetPictureUrl(file = file, filePathPrefix = "$GROUPS_POST_PICTURES/${groupId()}")
    }

    fun uploadMealPictureAndGetUrl(file: File): Single<String> {
        return uploadAndGetPictureUrl(file = file, filePathPrefix = "$GROUPS_MEAL_PICTURES/${groupId()}")
    }

    fun uploadProfilePictureAndGetUrl(file: File): Single<String> {
        return uploadAndGetPictureUrl(file = file, filePathPrefix = GROUPS_PROFILE_PICTURES)
    }

    private fun uploadAndGetPictureUrl(file: File, filePathPrefix: String): Single<String> {
        val accessCode = AccessCodeSettings(context).accessCode
        // Locale.US keeps the digits fixed whatever the device locale. This is device-local time,
        // not UTC.
        val timestamp = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss", Locale.US).run {
            LocalDateTime.now().format(this)
        }
        val uuid = UUID.randomUUID().toString()
        val fileExtension = file.extension
        // Thrown directly to the caller, before any Single exists, when ImageUtils cannot identify
        // the image.
        val contentType = ImageUtils.getImageInfo(file)?.mimeType ?: throw IllegalArgumentException("Unknown content type")

        // Also thrown directly. It is checked after the content type, so an unrecognised image
        // fails first.
        require (fileExtension.isNotBlank()) { "Missing file extension" }

        // For example, prefix groups/post-pictures/42 gives groups/post-pictures/42/<access
        // code>-<timestamp>-<uuid>.jpg. The UUID keeps names unique within the same second.
        val fullFilePathName = "$filePathPrefix/$accessCode-$timestamp-$uuid.$fileExtension"

        return s3FileUploadService.uploadFileAndGetUrl(
            file = file,
            contentType = contentType,
            bucketName = "example-media-bucket",
            filePath = fullFilePathName,
        )
    }

    companion object {
        const val PRIVATE_MESSAGE_PICTURES = "messages/images"
        const val GROUPS_POST_PICTURES = "groups/post-pictures"
        const val GROUPS_PROFILE_PICTURES = "groups/profile-pictures"
        const val GROUPS_MEAL_PICTURES = "groups/meal-pictures"
    }
}
