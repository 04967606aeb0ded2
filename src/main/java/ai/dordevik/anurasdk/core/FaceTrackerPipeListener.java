package ai.dordevik.anurasdk.core;

/**
 * Marks a module that listens to the face tracker pipe.
 */
public interface FaceTrackerPipeListener {
}
