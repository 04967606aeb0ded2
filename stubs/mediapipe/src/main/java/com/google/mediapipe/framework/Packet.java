// Stand-in for MediaPipe's Packet (not served by Maven Central): a value passed through a graph.
package com.google.mediapipe.framework;

public class Packet {
}
