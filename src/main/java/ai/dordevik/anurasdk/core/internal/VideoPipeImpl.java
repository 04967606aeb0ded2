/*
 * Sits between a source and downstream modules: it is a source for its own outputs and an
 * OutputListener toward its upstream source. Incoming frames are forwarded through
 * notifyFrameAvailable. Session start and stop calls from downstream are applied to this pipe and
 * then passed to the upstream source under the pipe's name, so activation travels up the chain.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoPipe;
import ai.dordevik.anurasdk.core.internal.listeners.OutputListener;
import ai.dordevik.anurasdk.core.internal.states.VideoSessionState;
import ai.dordevik.anurasdk.error.AnuraRuntimeError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VideoPipeImpl extends VideoSourceImpl implements VideoPipe, OutputListener {
  private static final String TAG = "VideoPipeImpl";

  @Nullable
  private VideoSourceImpl connectedSource;

  protected VideoPipeImpl(@NonNull String name, @NonNull Core core,
      @NonNull VideoFormat format) {
    super(name, core, format);
  }

  @Nullable
  VideoSourceImpl getConnectedSource() {
    return connectedSource;
  }

  @Override
  public void onFrameReceived(@NonNull AnuraVideoFrame frame) {
    // Forwarded unchanged; if this pipe is inactive or has no outputs, the frame is recycled
    // instead.
    notifyFrameAvailable(frame);
  }

  @Override
  public void outputConnected(@NonNull VideoSourceImpl source) {
    AnuLogUtil.d(TAG, "Pipe: " + getName() + " is connected to source");
    connectedSource = source;
  }

  @Override
  public void outputDisconnected(@NonNull String moduleName) {
    // Only the source recorded by outputConnected may disconnect this pipe.
    if (!connectedSource.getName().equals(moduleName)) {
      throw new AnuraRuntimeError("It is a programming error, impossible to reach here!");
    }

    connectedSource = null;
    // Disconnecting marks the pipe inactive without notifying its downstream modules.
    state = VideoSessionState.SESSION_INACTIVE;
    AnuLogUtil.d(TAG, "Pipe: " + getName() + " is disconnected from source: " + moduleName);
  }

  @Override
  public void sessionStarted(@NonNull String caller) {
    super.sessionStarted(caller);

    if (connectedSource != null) {
      connectedSource.sessionStarted(getName());
    }
  }

  @Override
  public void sessionStopped(@NonNull String caller, boolean cleanStop) {
    super.sessionStopped(caller, cleanStop);

    if (connectedSource != null) {
      connectedSource.sessionStopped(getName(), cleanStop);
    }
  }
}
