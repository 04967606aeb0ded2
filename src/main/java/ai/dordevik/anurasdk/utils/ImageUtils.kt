package ai.dordevik.anurasdk.utils

/**
 * Image helpers of the tracker views.
 */
object ImageUtils {
    /**
     * The box, in view pixels, that the face should fill.
     */
    class FaceTargetBox
}
