package tech.ralmevan.prismsdk.capture.recording

/**
 * Encapsulation of metadata for a recorded frame.
 * @property filename the associated filename
 * @property poses all the pose data for this frame
 */
data class FrameMetadata(
    val filename: String,
    val poses: List<PoseMetadata>
)
