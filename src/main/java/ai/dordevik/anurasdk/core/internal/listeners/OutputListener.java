package ai.dordevik.anurasdk.core.internal.listeners;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.internal.VideoSourceImpl;

import androidx.annotation.NonNull;

/**
 * A module that receives the frames of the source it is connected to.
 */
public interface OutputListener {
    void onFrameReceived(@NonNull AnuraVideoFrame frame);

    void outputConnected(@NonNull VideoSourceImpl source);

    void outputDisconnected(@NonNull String moduleName);
}
