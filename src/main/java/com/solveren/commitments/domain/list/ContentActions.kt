/*
 * Defines the closed set of post-loading actions: PatchState is itself a Content-to-Content
 * function applied directly, while the other variants carry a commitment, image or share result as
 * plain data.
 */
package com.solveren.commitments.domain.list

import android.content.ComponentName
import androidx.compose.ui.graphics.ImageBitmap
import com.solveren.commitments.data.UserCommitment

/**
 * Actions that are unrelated to initial data loading process.
 */
sealed interface ContentActions {
    /**
     * Action that transforms [Content] directly.
     */
    fun interface PatchState : ContentActions, (Content) -> Content

    data class AnimationComplete(val commitment: UserCommitment) : ContentActions

    /**
     * Completed defaults to true, so passing only a commitment asks to mark it completed.
     */
    data class ToggleCompleted(
        val commitment: UserCommitment,
        val completed: Boolean = true,
    ) : ContentActions

    data class SaveComplete(val saved: UserCommitment) : ContentActions

    data object BackPressed : ContentActions

    data class ImageCaptured(val image: ImageBitmap) : ContentActions

    data class ResharePressed(val commitment: UserCommitment) : ContentActions

    data class ShareComplete(
        val success: Boolean,
        val target: ComponentName?,
        val error: String?
    ) : ContentActions
}
