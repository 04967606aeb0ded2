/*
 * Carries the face landmark lists found in one input image together with that image's packet and
 * timestamp. Instances are made only through builder, whose build call rejects any unset property
 * before calling the package-private constructor.
 */
package ai.dordevik.anurasdk.face.mediapipe.solutions;

import androidx.annotation.RestrictTo;

import com.google.auto.value.AutoBuilder;
import com.google.common.collect.ImmutableList;
import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.solutioncore.ImageSolutionResult;

import java.util.List;

/**
 * FaceMeshResult contains the face landmarks and the input image packet.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FaceMeshResult extends ImageSolutionResult {

    /**
     * Stored as a raw list and only typed as NormalizedLandmarkList lists by the getter's
     * unchecked cast.
     */
    private final ImmutableList multiFaceLandmarks;

    FaceMeshResult(ImmutableList multiFaceLandmarks, Packet imagePacket, long timestamp) {
        this.multiFaceLandmarks = multiFaceLandmarks;
        // Timestamp and imagePacket are not declared here, so these assignments fill fields
        // inherited from ImageSolutionResult.
        this.timestamp = timestamp;
        this.imagePacket = imagePacket;
    }

    /**
     * Each call returns a fresh builder with nothing set, so builders are not shared between
     * results.
     */
    public static Builder builder() {
        return new AutoBuilder_FaceMeshResult_Builder();
    }

    /**
     * Returns the facial landmarks for each detected face.
     */
    @SuppressWarnings("unchecked")
    public ImmutableList<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks() {
        // The cast is unchecked, so an element of another type would only fail with
        // ClassCastException when a caller reads it as a landmark list.
        return multiFaceLandmarks;
    }

    @AutoBuilder
    public abstract static class Builder {
        abstract Builder setTimestamp(long timestamp);

        abstract Builder setImagePacket(Packet imagePacket);

        abstract Builder setMultiFaceLandmarks(List multiFaceLandmarks);

        abstract FaceMeshResult build();
    }
}
