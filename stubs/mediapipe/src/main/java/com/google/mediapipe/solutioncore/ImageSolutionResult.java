// Stand-in for MediaPipe's ImageSolutionResult (not served by Maven Central): a solution's result
// for one image, with the image packet and its timestamp.
package com.google.mediapipe.solutioncore;

import com.google.mediapipe.framework.Packet;

public class ImageSolutionResult {
    protected Packet imagePacket;
    protected long timestamp;
}
