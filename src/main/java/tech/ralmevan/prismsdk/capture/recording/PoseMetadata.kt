package tech.ralmevan.prismsdk.capture.recording

/**
 * Encapsulation of metadata for each recorded pose.
 * @property poseId the ID of the pose
 * @property jointMetadata list of joint data points
 */
data class PoseMetadata(
    private val poseId: Int,
    val jointMetadata: List<IndividualJointMetadata>
)
