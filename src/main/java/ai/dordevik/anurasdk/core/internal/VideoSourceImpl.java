/*
 * Base class for modules that emit frames: it keeps the downstream modules connected to it, by
 * name, and fans each frame out to them. connect() checks name uniqueness, the OutputListener type
 * and color format compatibility, then stores the module and calls its outputConnected;
 * disconnect() reverses that. The session state is set by sessionStarted and sessionStopped calls
 * from downstream, and frames are passed on only while it is ACTIVE.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.Module;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoPipe;
import ai.dordevik.anurasdk.core.VideoSink;
import ai.dordevik.anurasdk.core.VideoSource;
import ai.dordevik.anurasdk.core.internal.listeners.InputListener;
import ai.dordevik.anurasdk.core.internal.listeners.OutputListener;
import ai.dordevik.anurasdk.core.internal.states.VideoSessionState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class VideoSourceImpl implements VideoSource, InputListener {
  private static final String TAG = "VideoSourceImpl";

  @NonNull
  private String name;

  @NonNull
  protected VideoFormat format;

  @NonNull
  protected Core core;

  @NonNull
  protected Handler handler;

  /**
   * Keyed by module name, so two modules with the same name cannot both be connected; HashMap
   * order decides the delivery order.
   */
  @NonNull
  private final Map<String, OutputListener> connectedModules;

  /**
   * Not set by the constructor, so it stays null until a session call or a disconnect sets it.
   */
  protected VideoSessionState state;

  protected VideoSourceImpl(@NonNull String name, @NonNull Core core, @NonNull VideoFormat format) {
    this.name = name;
    this.format = format;
    this.core = core;
    this.handler = core.getWorkerHandler();
    this.connectedModules = new HashMap<>();
  }

  @NonNull
  @Override
  public AnuraError connect(@NonNull VideoSink videoSink) {
    return connectInternal(videoSink);
  }

  @NonNull
  @Override
  public AnuraError connect(@NonNull VideoPipe videoPipe) {
    return connectInternal(videoPipe);
  }

  private AnuraError connectInternal(@NonNull Module module) {
    if (connectedModules.containsKey(module.getName())) {
      AnuLogUtil.e(TAG, "The module with name: " + module.getName() + " is already connected");
      return AnuraError.Core.ERROR;
    }

    // Only modules that are also OutputListeners can receive frames; any other module is rejected
    // without a log entry.
    if (!(module instanceof OutputListener)) {
      return AnuraError.Core.ERROR;
    }

    if (!isFormatSupported(module.getFormat())) {
      AnuLogUtil.e(TAG, "The module " + module.getName() + " being connected is not in good format");
      return AnuraError.Core.ERROR;
    }

    // The module is stored before it is notified, so it is already registered when its
    // outputConnected runs.
    connectedModules.put(module.getName(), (OutputListener) module);
    notifyConnected((OutputListener) module);
    return AnuraError.Core.OK;
  }

  private AnuraError disconnectInternal(@NonNull Module module) {
    if (!connectedModules.containsKey(module.getName())) {
      AnuLogUtil.e(TAG, "The module with name: " + module.getName() + " has not been connected");
      return AnuraError.Core.ERROR;
    }

    // Any disconnect makes this source inactive, even if other modules remain connected.
    state = VideoSessionState.SESSION_INACTIVE;
    notifyDisconnected(connectedModules.remove(module.getName()));
    return AnuraError.Core.OK;
  }

  @Override
  public void close() throws IOException {
    core = null;
    handler.removeCallbacksAndMessages(null);
  }

  @NonNull
  @Override
  public AnuraError disconnect(@NonNull Module module) {
    return disconnectInternal(module);
  }

  @NonNull
  public VideoFormat getFormat() {
    return format;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @Nullable
  VideoSessionState getState() {
    return state;
  }

  /**
   * Color rules: INFRARED accepts INFRARED or BGR_INFRARED, BGRA accepts BGRA or BGR_INFRARED, and
   * BGR_INFRARED accepts all three. Frequency is compared only for other color formats, which must
   * match exactly in both color and frequency.
   */
  protected boolean isFormatSupported(@NonNull VideoFormat inputFormat) {
    if (format.getColorFormat() == VideoFormat.ColorFormat.INFRARED) {
      return inputFormat.getColorFormat() == VideoFormat.ColorFormat.INFRARED ||
          inputFormat.getColorFormat() == VideoFormat.ColorFormat.BGR_INFRARED;
    } else if (format.getColorFormat() == VideoFormat.ColorFormat.BGRA) {
      return inputFormat.getColorFormat() == VideoFormat.ColorFormat.BGR_INFRARED ||
          inputFormat.getColorFormat() == VideoFormat.ColorFormat.BGRA;
    } else if (format.getColorFormat() == VideoFormat.ColorFormat.BGR_INFRARED) {
      return inputFormat.getColorFormat() == VideoFormat.ColorFormat.INFRARED ||
          inputFormat.getColorFormat() == VideoFormat.ColorFormat.BGRA ||
          inputFormat.getColorFormat() == VideoFormat.ColorFormat.BGR_INFRARED;
    }

    return format.getColorFormat() == inputFormat.getColorFormat() && format.getFrequency() == inputFormat.getFrequency();
  }

  protected void notifyConnected(@NonNull OutputListener outputListener) {
    outputListener.outputConnected(this);
  }

  protected void notifyDisconnected(@NonNull OutputListener outputListener) {
    outputListener.outputDisconnected(this.getName());
  }

  protected void notifyFrameAvailable(@NonNull AnuraVideoFrame frame) {
    if (state != VideoSessionState.SESSION_ACTIVE || connectedModules.isEmpty()) {
      // Frames that cannot be delivered go back to the core for recycling instead of being
      // dropped.
      core.recycleFrame(frame);
      return;
    }

    // The same frame object goes to every module, so all receivers share it.
    for (OutputListener connectedPipe : connectedModules.values()) {
      connectedPipe.onFrameReceived(frame);
    }
  }

  @Override
  public void sessionStarted(@NonNull String caller) {
    AnuLogUtil.d(TAG, this.getName() + " session started invoked by: " + caller);
    // The first caller activates the source; the caller's name is only logged.
    state = VideoSessionState.SESSION_ACTIVE;
  }

  @Override
  public void sessionStopped(@NonNull String caller, boolean cleanStop) {
    AnuLogUtil.d(TAG, "Session of " + name + " stopped invoked by: " + caller);
    // A stop from any caller makes the source inactive for all of its connected modules.
    state = VideoSessionState.SESSION_INACTIVE;
  }
}
