/*
 * Base class for the end of a pipeline: it records the one upstream source it is connected to and
 * drives the session from the sink side. start() and stop() check the connection and both states,
 * change this sink's state, then call sessionStarted or sessionStopped on the source with the
 * sink's name, and pipes pass that call further upstream. close() stops an active session, so
 * subclasses can rely on that during teardown.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoSink;
import ai.dordevik.anurasdk.core.internal.listeners.OutputListener;
import ai.dordevik.anurasdk.core.internal.states.VideoSessionState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.error.AnuraRuntimeError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public abstract class VideoSinkImpl implements VideoSink, OutputListener {
  private static final String TAG = "VideoSinkImpl";

  @NonNull
  private String name;

  @NonNull
  protected Core core;

  @NonNull
  private VideoFormat format;

  @NonNull
  protected Handler handler;

  @Nullable
  protected VideoSourceImpl connectedSource;

  /**
   * Starts INACTIVE. It becomes ACTIVE only through startInternal and returns to INACTIVE through
   * stopInternal or a disconnect.
   */
  protected VideoSessionState state;

  protected VideoSinkImpl(@NonNull String name, @NonNull Core core, @NonNull VideoFormat format) {
    this.name = name;
    this.core = core;
    this.format = format;
    this.handler = core.getWorkerHandler();
    this.state = VideoSessionState.SESSION_INACTIVE;
  }

  @Override public void close() throws IOException {
    if (state != VideoSessionState.SESSION_INACTIVE) {
      stopInternal();
    }
  }

  @Nullable
  VideoSourceImpl getConnectedSource() {
    return connectedSource;
  }

  @NonNull
  @Override
  public VideoFormat getFormat() {
    return format;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @Override
  public void outputConnected(@NonNull VideoSourceImpl source) {
    AnuLogUtil.d(TAG, "Sink: " + getName() + " is connected to source");
    connectedSource = source;
  }

  /**
   * Disconnecting sets this sink inactive but does not tell the source that its session stopped.
   */
  @Override
  public void outputDisconnected(@NonNull String source) {
    if (!connectedSource.getName().equals(source)) {
      throw new AnuraRuntimeError("It is a programming error, impossible to reach here!");
    }

    connectedSource = null;
    state = VideoSessionState.SESSION_INACTIVE;
    AnuLogUtil.d(TAG, "Sink: " + getName() + " is disconnected from source");
  }

  @NonNull
  @Override
  public AnuraError start() {
    return startInternal();
  }

  /**
   * Returns ERROR without changing state when no source is connected, when this sink is already
   * active, or when the source is already active. The last rule means a second sink on an already
   * active source cannot start.
   */
  protected AnuraError startInternal() {
    if (connectedSource == null) {
      AnuLogUtil.e(TAG, "Sink: " + getName() + " can not be started because no module is connected");
      return AnuraError.Core.ERROR;
    }

    if (state == VideoSessionState.SESSION_ACTIVE) {
      AnuLogUtil.e(TAG, "Sink: " + getName() + " can not be started while in active");
      return AnuraError.Core.ERROR;
    }

    if (connectedSource.getState() == VideoSessionState.SESSION_ACTIVE) {
      AnuLogUtil.e(TAG, "Connected source: " + connectedSource.getName() + " can not be started while in active");
      return AnuraError.Core.ERROR;
    }

    state = VideoSessionState.SESSION_ACTIVE;
    // State is set before the source is notified, so the sink already counts as active while the
    // source's session start runs.
    connectedSource.sessionStarted(name);
    return AnuraError.Core.OK;
  }

  @Override
  public AnuraError stop() {
    return stopInternal();
  }

  /**
   * Mirrors startInternal: all three checks must pass in the inactive direction before anything
   * changes.
   */
  protected AnuraError stopInternal() {
    if (connectedSource == null) {
      AnuLogUtil.e(TAG, "Sink: " + getName() + " can not be stopped because no module is connected");
      return AnuraError.Core.ERROR;
    }

    if (state == VideoSessionState.SESSION_INACTIVE) {
      AnuLogUtil.e(TAG, "Sink: " + getName() + " can not be stopped while in inactive");
      return AnuraError.Core.ERROR;
    }

    if (connectedSource.getState() == VideoSessionState.SESSION_INACTIVE) {
      AnuLogUtil.e(TAG, "Connected source: " + connectedSource.getName() + " can not be stopped while in inactive");
      return AnuraError.Core.ERROR;
    }

    state = VideoSessionState.SESSION_INACTIVE;
    // Always reports cleanStop as false.
    connectedSource.sessionStopped(name, false);
    return AnuraError.Core.OK;
  }
}
