// Stand-in for MediaPipe's LandmarkProto (not served by Maven Central): the landmark list type.
package com.google.mediapipe.formats.proto;

public final class LandmarkProto {
    private LandmarkProto() {
    }

    public static final class NormalizedLandmarkList {
    }
}
