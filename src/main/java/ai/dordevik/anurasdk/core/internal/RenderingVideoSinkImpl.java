/*
 * Displays and analyzes video frames at the end of a pipeline. Each frame received while the
 * session is active is retained and handed to a dedicated render thread. That thread pushes the
 * frame to every registered Render and, when the runtime histogram flag is set, computes
 * per-region color histograms and polygon centers from the face's pose points. Startup parameters
 * pick the face keys and the '#'-separated region names used for regions and histograms. Results
 * reach each non-null listener as two fixed-size float arrays, and close() stops the thread before
 * it releases frames, renders, OpenCV matrices and the region helper.
 */
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.config.Configuration;
import ai.dordevik.anurasdk.config.RenderingVideoSinkConfig;
import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.FaceTrackerPipeListener;
import ai.dordevik.anurasdk.core.RenderingVideoSink;
import ai.dordevik.anurasdk.core.RenderingVideoSinkListener;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.internal.states.VideoSessionState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.output.release.Closer;
import ai.dordevik.anurasdk.render.Render;
import ai.dordevik.anurasdk.utils.AnuLogUtil;
import ai.dordevik.anurasdk.utils.internal.ColorHistogramUtils;
import ai.dordevik.dfx.Face;
import ai.dordevik.dfx.PosePoint;
import ai.dordevik.dfx.extras.DFXRegions;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Point3;

public class RenderingVideoSinkImpl extends VideoSinkImpl
    implements RenderingVideoSink, DfxPipeListenerInternal, FaceTrackerPipeListener {
  private static final String TAG = "RenderingVideoSinkImpl";
  /**
   * handleDfxExtras recomputes histograms and polygons only when frameNumber % 2 is non-zero. For
   * frames 4, 5 and 6 only frame 5 recomputes; the others reuse the cached maps.
   */
  private static final int HANDLE_DFX_EXTRAS_CADENCE = 2;
  /**
   * handleDfxExtras runs only from tasks posted to this thread, so the caches below are filled on
   * this one thread, and close() clears them only after joining it.
   */
  @NonNull private HandlerThread renderThread;
  @NonNull private Handler renderHandler;
  /**
   * Each Render maps to an optional listener; null values are allowed and are skipped when
   * histogram results are delivered.
   */
  @NonNull private Map<Render, RenderingVideoSinkListener> renders;

  @NonNull
  private RenderingVideoSinkConfig configuration;

  /**
   * Keyed by (regionFace, region name); the LinkedHashMap keeps insertion order.
   */
  @NonNull private Map<Pair<String, String>, List<Point>> regions;
  @NonNull private Map<Pair<String, String>, Point> regionCenters;
  /**
   * Keyed by (histogramFace, region name). Insertion order decides which four histograms fill
   * histogramArr, and a re-put key keeps its original position.
   */
  @NonNull private Map<Pair<String, String>, Mat> histograms;
  @NonNull private List<String> regionFilter;
  @NonNull private List<String> histogramFilter;
  /**
   * Latest pose points of the histogram face, by name; both histograms and region polygons are
   * computed from them.
   */
  @NonNull private Map<String, Point3> cachedFacePoints;
  @NonNull private String regionFace;
  @NonNull private String histogramFace;
  @Nullable private DFXRegions dfxRegions;
  /**
   * Lazily allocated on the first frame with faces and then reused, so listeners receive the same
   * array instances every time.
   */
  @Nullable private float[] regionCenterArr;
  @Nullable private float[] histogramArr;
  private float[] tempHistogramBuffer;
  /**
   * Frames retained for a posted task that has not finished. It is guarded by its own monitor
   * because onFrameReceived, the render thread and close() all touch it.
   */
  @NonNull private final List<AnuraVideoFrame> pendingFrames = new ArrayList<>();

  public RenderingVideoSinkImpl(@NonNull String name,
      @NonNull Core core, @NonNull VideoFormat format, @NonNull Render render) {
    this(name, core, format, null, render);
  }

  public RenderingVideoSinkImpl(@NonNull String name,
      @NonNull Core core, @NonNull VideoFormat format, @Nullable String configName,
      @NonNull Render render) {
    this(name, core, format, configName, render, null);
  }

  public RenderingVideoSinkImpl(@NonNull String name,
      @NonNull Core core, @NonNull VideoFormat format, @Nullable String configName,
      @NonNull Render render, @Nullable RenderingVideoSinkListener listener) {
    // Builds the config from the core's context and the given name, then registers the single
    // render with its listener.
    this(name, core, format, new RenderingVideoSinkConfig(core.getContext(), configName),
        new HashMap<>());
    renders.put(render, listener);
  }

  public RenderingVideoSinkImpl(@NonNull String name,
      @NonNull Core core, @NonNull VideoFormat format, @NonNull Render render,
      @Nullable RenderingVideoSinkListener listener, @NonNull RenderingVideoSinkConfig config) {
    this(name, core, format, config, new HashMap<>());
    renders.put(render, listener);
  }

  /**
   * All constructors end here. The thread starts at once, so every instance owns a live thread
   * until close().
   */
  public RenderingVideoSinkImpl(@NonNull String name,
      @NonNull Core core, @NonNull VideoFormat format,
      @Nullable RenderingVideoSinkConfig config, @NonNull Map<Render, RenderingVideoSinkListener> renders) {
    super(name, core, format);
    // The second HandlerThread argument is the thread priority.
    renderThread = new HandlerThread("Render Sink", 1);
    renderThread.start();
    renderHandler = new Handler(renderThread.getLooper());

    this.renders = new HashMap<>();
    configuration = config;

    regions = new LinkedHashMap<>();
    regionCenters = new LinkedHashMap<>();
    histograms = new LinkedHashMap<>();
    regionFilter = new ArrayList<>();
    histogramFilter = new ArrayList<>();
    cachedFacePoints = new HashMap<>();
    // The caller's map is copied, so later changes to it do not affect this sink.
    this.renders.putAll(renders);
    // Must run after the filter lists are created, since it appends to them.
    handleStartUpConfiguration();
  }

  // Splits a '#'-separated filter string into its entries
  private List<String> parseFilter(String filter) {
    List<String> regionsFilters = new ArrayList<>();
    // String.split drops trailing empty entries, so "5#18#" yields [5, 18].
    String[] extrasFilterStrings = filter.split("#");
    if (extrasFilterStrings.length > 0) {
      regionsFilters.addAll(Arrays.asList(extrasFilterStrings));
    }
    return regionsFilters;
  }

  /**
   * Pose points come from the face keyed by histogramFace, even though region polygons use them
   * too. Points are merged by name, so a name missing from the current face keeps its earlier
   * value; only a missing face or an empty pose set clears the cache.
   */
  private void getFacePointsFromFrame(@NonNull AnuraVideoFrame frame) {
    Face face = frame.getFaces().get(histogramFace);
    if (face == null || face.posePoints.isEmpty()) {
      cachedFacePoints.clear();
    } else {
      // There is a match, cache the pose points
      for (Map.Entry<String, PosePoint> entry : face.posePoints.entrySet()) {
        Point3 point = entry.getValue().point;
        cachedFacePoints.put(entry.getKey(), point);
      }
    }
  }

  /**
   * Arithmetic mean of the vertices: (0,0), (4,0) and (4,2) give (8/3, 2/3), about (2.67, 0.67).
   * The only caller passes non-empty lists.
   */
  private Point getRegionCenter(List<Point> regionPoints) {
    double centerX = 0;
    double centerY = 0;
    for (Point point: regionPoints) {
      centerX += point.x;
      centerY += point.y;
    }
    centerX = centerX/ regionPoints.size();
    centerY = centerY/ regionPoints.size();
    return new Point(centerX, centerY);
  }

  /**
   * Always returns OK. A frame without faces leaves all caches and arrays untouched and sends
   * nothing to listeners.
   */
  private AnuraError handleDfxExtras(@NonNull AnuraVideoFrame frame) {
    if (frame.getFaces().isEmpty()) {
      return AnuraError.Core.OK;
    }
    if (dfxRegions == null) {
      dfxRegions = new DFXRegions();
    }
    if (histogramArr == null) {
      // Room for four 32-bin histograms, so only the first four entries of histograms are copied
      // below.
      histogramArr = new float[128];
    }
    if (regionCenterArr == null) {
      regionCenterArr = new float[4 * 2];
    }
    // Pose points are refreshed on every frame with faces, including frames that skip
    // recomputation.
    getFacePointsFromFrame(frame);
    // On skipped frames the previously computed histograms and centers are sent again.
    if (frame.getFrameNumber()%HANDLE_DFX_EXTRAS_CADENCE != 0) {
        List<String> regionNames = histogramFilter;
        // A "*" anywhere in the filter replaces the whole list with every name DFXRegions knows.
        if (histogramFilter.contains("*")) {
          regionNames = dfxRegions.getRegionNames();
        }
        for (String regionName : regionNames) {
          // Regions "21" and "23" never get a histogram, even under the wildcard.
          if (regionName.equals("21") || regionName.equals("23")) {
            continue;
          }
          if (dfxRegions != null) {
            Mat image = dfxRegions.getRegionHistogram(regionName, frame.getCvImage(), cachedFacePoints);
            // A null histogram leaves any earlier entry for that key in place.
            if (image != null) {
              Pair<String, String> region_key = new Pair<>(histogramFace, regionName);
              histograms.put(region_key, image);
            }
          }
        }
        // Handle regions
        regionNames = regionFilter;
        if (regionFilter.contains("*")) {
          regionNames = dfxRegions.getRegionNames();
        }
        for (String regionName : regionNames) {
          // Region "18" never gets a polygon.
          if (dfxRegions != null && regionName.equals("18")) {
            continue;
          }
          // Only regions that DFXRegions marks for polygon rendering are considered.
          if (dfxRegions != null && dfxRegions.getDFXRenderPolygon(regionName)) {
            List<Point> regionPoints = dfxRegions.getRegionPolygon(regionName, cachedFacePoints);
            // An empty polygon also keeps the previous entry for that key.
            if (!regionPoints.isEmpty()) {
              Pair<String, String> region_key = new Pair<>(regionFace, regionName);
              regions.put(region_key, regionPoints);
              regionCenters.put(region_key, getRegionCenter(regionPoints));
            }
          }
        }

    }
    // Copy the known region centers into the flat array
    int count = 0;
    // The slot follows the entry's position in regionFilter, or in all region names for the
    // wildcard. A region with no center leaves its slot at the previous value, which starts at zero.
    List<String> centerFilter = regionFilter;
    if (regionFilter.contains("*")) {
      centerFilter = dfxRegions.getRegionNames();
    }
    for (String regionName : centerFilter) {
      // Stops after four regions, because count 4 would write indices 8 and 9 past the 8-float
      // array.
      if (2 * count + 1 >= regionCenterArr.length) {
        break;
      }
      Pair<String, String> regionKey = new Pair<>(regionFace, regionName);
      Point point = regionCenters.get(regionKey);
      if (point != null) {
        regionCenterArr[2*count] = (float) point.x;
        regionCenterArr[2*count+1] = (float) point.y;
        regionCenters.put(regionKey, point);
      }
      count++;
    }
    // Re-read here although the caller just checked the same flag. If it now reads false, the
    // centers are updated but histograms and listeners are skipped.
    boolean updateView = configuration.getRuntimeParameterBoolean(RenderingVideoSinkConfig.RuntimeKey.UPDATE_HISTOGRAM);
    if (updateView) {
      int index = 0;
      for (Pair<String, String> key : histograms.keySet()) {
        // There are four 32-bin slots: index 4 gives 160 > 128, so only the first four keys in
        // insertion order are copied.
        if ((index + 1) * 32 > histogramArr.length) {
          break;
        }
        Mat image = histograms.get(key);
        if (image != null) {
          tempHistogramBuffer = ColorHistogramUtils.normalizeBin(image);
          // Copies exactly 32 normalized values into the slot starting at index*32.
          System.arraycopy(tempHistogramBuffer, 0, histogramArr, index*32, 32);
        }
        index++;
      }
      // Every non-null listener receives the same two arrays, on the render thread.
      for (RenderingVideoSinkListener listener : renders.values()) {
        if(listener != null) {
          listener.onHistogramReceived(regionCenterArr, histogramArr);
        }
      }
    }
    return AnuraError.Core.OK;
  }

  private boolean shouldUpdateHistograms() {
    return configuration
        .getRuntimeParameterBoolean(RenderingVideoSinkConfig.RuntimeKey.UPDATE_HISTOGRAM);
  }

  /**
   * Reads the four startup parameters once, during construction; changing them later has no effect
   * on an existing sink.
   */
  private AnuraError handleStartUpConfiguration() {
    AnuLogUtil.d(TAG, "handleStartUpConfiguration");
    this.regionFace =
        configuration.getStartupParameter(RenderingVideoSinkConfig.StartupKey.REGION_FACE);
    this.regionFilter.addAll(parseFilter(
        configuration.getStartupParameter(RenderingVideoSinkConfig.StartupKey.REGION_FILTER)));
    this.histogramFace =
        configuration.getStartupParameter(RenderingVideoSinkConfig.StartupKey.HISTOGRAM_FACE);
    this.histogramFilter.addAll(parseFilter(
        configuration.getStartupParameter(RenderingVideoSinkConfig.StartupKey.HISTOGRAM_FILTER)));
    return AnuraError.Core.OK;
  }

  /**
   * Order matters here. Queued tasks are removed and the thread is joined before frames are
   * released, so no task can still be using a frame or a render when it is freed. Frames still in
   * pendingFrames are those whose tasks never ran.
   */
  @Override
  public void close() throws IOException {
    // Stops an active session first, so onFrameReceived stops queuing new frames.
    super.close();
    try {
      renderHandler.removeCallbacksAndMessages(null);
      renderHandler = null;
      if (renderThread != null) {
        renderThread.quitSafely();
        renderThread.join();
        renderThread = null;
      }
    } catch (Exception e) {
      AnuLogUtil.e(
          TAG, "Thread: " + renderThread.getName() + "on error: " + e.getMessage(), e);
    }
    synchronized (pendingFrames) {
      for (AnuraVideoFrame pending : pendingFrames) {
        pending.release();
      }
      pendingFrames.clear();
    }
    for (Render render : renders.keySet()) {
      Closer.close(render);
    }
    renders.clear();
    cachedFacePoints.clear();
    regionCenters.clear();
    regions.clear();
    for (Mat image : histograms.values()) {
      image.release();
    }
    histograms.clear();
    if (dfxRegions != null) {
      dfxRegions.close();
      dfxRegions = null;
    }
    configuration = null;
  }

  @NonNull
  @Override
  public Configuration getConfiguration() {
    return this.configuration;
  }

  @Override
  public void onFrameReceived(@NonNull AnuraVideoFrame frame) {
    // Frames that arrive while inactive are neither retained nor released here.
    if (state != VideoSessionState.SESSION_ACTIVE) {
      return;
    }

    // The frame is retained before posting so it stays valid until the task releases it. Adding it
    // to pendingFrames lets close() release it if the task is dropped.
    frame.retain();
    synchronized (pendingFrames) {
      pendingFrames.add(frame);
    }
    renderHandler.post(
        () -> {
          // Runtime flags are read per frame on the render thread, so toggling one takes effect
          // from the next queued frame.
          boolean doRender = configuration.getRuntimeParameterBoolean(
              RenderingVideoSinkConfig.RuntimeKey.UPDATE_IMAGE);
          if (doRender) {
            for (Render render: this.renders.keySet()) {
              render.updateFrame(frame);
            }
          }
          if (shouldUpdateHistograms()) {
            // Run color extraction
            handleDfxExtras(frame);
          }
          synchronized (pendingFrames) {
            pendingFrames.remove(frame);
          }
          // Balances the retain in onFrameReceived.
          frame.release();
        });
    // Runs on the delivering thread right after posting, not after rendering completes.
    this.core.flushUnusedFrames();
  }
}
