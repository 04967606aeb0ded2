/*
 * Turns detection results into user-facing strings from Android string resources, in a written
 * form for the screen and a spoken form for voice guidance. The two DetectionFeedback extensions
 * resolve the fixed states directly and pass a Failed result's failure on to the matching
 * DetectionFailure extension, so text calls stay with text and voice calls with voice. Each when
 * is used as a returned expression with no else branch, so a new feedback subtype or failure value
 * will not compile until it is given a string here. No state is kept; every call resolves through
 * the given Context, so results follow that context's locale.
 */
package tech.ralmevan.prismsdk.ui.readiness.detection

import android.content.Context
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

/**
 * Approved, EmptyFrame and IncompleteData each map to one fixed resource, while Failed defers to
 * its failure's own text, so the message names the specific correction rather than a generic
 * error.
 */
fun DetectionFeedback.localizedText(context: Context): String {
    return when (this) {
        is DetectionFeedback.Approved -> {
            context.getString(R.string.positioning_text_complete_message)
        }

        is DetectionFeedback.EmptyFrame -> {
            context.getString(R.string.detection_error_text_not_in_frame)
        }

        is DetectionFeedback.IncompleteData -> {
            context.getString(R.string.detection_error_text_incomplete_data)
        }

        is DetectionFeedback.Failed -> {
            // failure is read from the smart-cast Failed instance, so this branch needs no cast.
            failure.localizedText(context)
        }
    }
}

/**
 * Spoken counterpart of localizedText with the same branches; it reads separate voice resources,
 * so spoken wording can be changed without touching the on-screen wording.
 */
fun DetectionFeedback.localizedVoice(context: Context): String {
    return when (this) {
        is DetectionFeedback.Approved -> {
            context.getString(R.string.positioning_voice_complete_message)
        }

        is DetectionFeedback.EmptyFrame -> {
            context.getString(R.string.detection_error_voice_not_in_frame)
        }

        is DetectionFeedback.IncompleteData -> {
            context.getString(R.string.detection_error_voice_incomplete_data)
        }

        is DetectionFeedback.Failed -> {
            // Goes to the failure's voice mapping, keeping the whole spoken path on voice
            // resources.
            failure.localizedVoice(context)
        }
    }
}

/**
 * Each failure maps to the action the user should take, not to the fault itself; TOO_FAR, for
 * example, asks the user to move closer.
 */
fun DetectionFailure.localizedText(context: Context): String {
    return when (this) {
        DetectionFailure.TOO_FAR -> {
            context.getString(R.string.detection_error_text_move_close)
        }

        DetectionFailure.TOO_CLOSE -> {
            context.getString(R.string.detection_error_text_move_back)
        }

        // The resource names are the opposite of the enum names: TOO_FAR_LEFT picks move_right and
        // TOO_FAR_RIGHT picks move_left, so change both branches together to keep them mirrored.
        DetectionFailure.TOO_FAR_LEFT -> {
            context.getString(R.string.detection_error_text_move_right)
        }

        DetectionFailure.TOO_FAR_RIGHT -> {
            context.getString(R.string.detection_error_text_move_left)
        }

        DetectionFailure.BACKWARD -> {
            context.getString(R.string.detection_error_text_face_forward)
        }

        DetectionFailure.CAMERA_TOO_HIGH -> {
            context.getString(R.string.detection_error_text_camera_too_high)
        }

        DetectionFailure.CAMERA_TOO_LOW -> {
            context.getString(R.string.detection_error_text_camera_too_low)
        }

        DetectionFailure.EMPTY_SPACE_TOP -> {
            context.getString(R.string.detection_error_text_empty_space_top)
        }

        DetectionFailure.EMPTY_SPACE_BOTTOM -> {
            context.getString(R.string.detection_error_text_empty_space_bottom)
        }

        DetectionFailure.NOT_UPRIGHT -> {
            context.getString(R.string.detection_error_text_not_upright)
        }

        DetectionFailure.BAD_LEG_POSE -> {
            context.getString(R.string.detection_error_text_bad_leg_pose)
        }

        DetectionFailure.BAD_ARM_POSE -> {
            context.getString(R.string.detection_error_text_bad_arm_pose)
        }

        // Left and right arm faults each have their own resource, so the prompt can name the side
        // to correct.
        DetectionFailure.RIGHT_ARM_RAISED -> {
            context.getString(R.string.detection_error_text_bad_right_arm_raised)
        }

        DetectionFailure.LEFT_ARM_RAISED -> {
            context.getString(R.string.detection_error_text_bad_left_arm_raised)
        }

        DetectionFailure.RIGHT_ARM_TOO_HIGH -> {
            context.getString(R.string.detection_error_text_bad_right_arm_too_high)
        }

        DetectionFailure.LEFT_ARM_TOO_HIGH -> {
            context.getString(R.string.detection_error_text_bad_left_arm_too_high)
        }

        DetectionFailure.RIGHT_ARM_TOO_LOW -> {
            context.getString(R.string.detection_error_text_bad_right_arm_too_low)
        }

        DetectionFailure.LEFT_ARM_TOO_LOW -> {
            context.getString(R.string.detection_error_text_bad_left_arm_too_low)
        }

        DetectionFailure.BAD_ARM_ALIGNMENT -> {
            context.getString(R.string.detection_error_text_bad_arm_alignment)
        }

        DetectionFailure.OCCLUDED_FEET -> {
            context.getString(R.string.detection_error_voice_occluded_feet)
        }
    }
}

/**
 * Voice version of the mapping above, branch for branch, including the swapped left and right
 * directions, so spoken and written prompts give the same instruction.
 */
fun DetectionFailure.localizedVoice(context: Context): String {
    return when (this) {
        DetectionFailure.TOO_FAR -> {
            context.getString(R.string.detection_error_voice_move_close)
        }

        DetectionFailure.TOO_CLOSE -> {
            context.getString(R.string.detection_error_voice_move_back)
        }

        DetectionFailure.TOO_FAR_LEFT -> {
            context.getString(R.string.detection_error_voice_move_right)
        }

        DetectionFailure.TOO_FAR_RIGHT -> {
            context.getString(R.string.detection_error_voice_move_left)
        }

        DetectionFailure.BACKWARD -> {
            context.getString(R.string.detection_error_voice_face_forward)
        }

        DetectionFailure.CAMERA_TOO_HIGH -> {
            context.getString(R.string.detection_error_voice_camera_too_high)
        }

        DetectionFailure.CAMERA_TOO_LOW -> {
            context.getString(R.string.detection_error_voice_camera_too_low)
        }

        DetectionFailure.EMPTY_SPACE_TOP -> {
            context.getString(R.string.detection_error_voice_empty_space_top)
        }

        DetectionFailure.EMPTY_SPACE_BOTTOM -> {
            context.getString(R.string.detection_error_voice_empty_space_bottom)
        }

        DetectionFailure.NOT_UPRIGHT -> {
            context.getString(R.string.detection_error_voice_not_upright)
        }

        DetectionFailure.BAD_LEG_POSE -> {
            context.getString(R.string.detection_error_voice_bad_leg_pose)
        }

        DetectionFailure.BAD_ARM_POSE -> {
            context.getString(R.string.detection_error_voice_bad_arm_pose)
        }

        DetectionFailure.RIGHT_ARM_RAISED -> {
            context.getString(R.string.detection_error_voice_bad_right_arm_raised)
        }

        DetectionFailure.LEFT_ARM_RAISED -> {
            context.getString(R.string.detection_error_voice_bad_left_arm_raised)
        }

        DetectionFailure.RIGHT_ARM_TOO_HIGH -> {
            context.getString(R.string.detection_error_voice_bad_right_arm_too_high)
        }

        DetectionFailure.LEFT_ARM_TOO_HIGH -> {
            context.getString(R.string.detection_error_voice_bad_left_arm_too_high)
        }

        DetectionFailure.RIGHT_ARM_TOO_LOW -> {
            context.getString(R.string.detection_error_voice_bad_right_arm_too_low)
        }

        DetectionFailure.LEFT_ARM_TOO_LOW -> {
            context.getString(R.string.detection_error_voice_bad_left_arm_too_low)
        }

        DetectionFailure.BAD_ARM_ALIGNMENT -> {
            context.getString(R.string.detection_error_voice_bad_arm_alignment)
        }

        // A new DetectionFailure value needs a branch here and in the text mapping, since both
        // when expressions must stay exhaustive to compile.
        DetectionFailure.OCCLUDED_FEET -> {
            context.getString(R.string.detection_error_voice_occluded_feet)
        }
    }
}
