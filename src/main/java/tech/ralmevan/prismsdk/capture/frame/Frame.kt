/*
 * Pairs a camera bitmap with the pose landmarks found in it; equals, hashCode and toString follow
 * data-class rules over both fields.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.graphics.Bitmap

class Frame(
    val bitmap: Bitmap,
    val landmarks: List<Landmark>,
) {


    /**
     * StateFlow compares frames with this, so a frame equal to the current one is not emitted
     * again.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Frame) return false

        if (bitmap != other.bitmap) return false
        if (landmarks != other.landmarks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + landmarks.hashCode()
        return result
    }

    override fun toString(): String {
        return "Frame(bitmap=$bitmap, landmarks=$landmarks)"
    }
}
