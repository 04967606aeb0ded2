/*
 * Collects the three values a FaceMeshResult needs through chained setters that each return this
 * builder, then build checks that all were set and constructs the result. Each field stays null
 * until its setter runs, which is how build detects an omitted property.
 */
package ai.dordevik.anurasdk.face.mediapipe.solutions;

import androidx.annotation.RestrictTo;

import com.google.common.collect.ImmutableList;
import com.google.mediapipe.framework.Packet;

import java.util.List;

// Named following the convention of the AutoValue library
@RestrictTo(RestrictTo.Scope.LIBRARY)
class AutoBuilder_FaceMeshResult_Builder extends FaceMeshResult.Builder {
  private ImmutableList multiFaceLandmarks;
  private Packet imagePacket;
  private Long timestamp;

  @Override
  final FaceMeshResult.Builder setMultiFaceLandmarks(List multiFaceLandmarks) {
    // Guava's copyOf throws NullPointerException on a null list or a null element, and it takes a
    // snapshot, so later changes to the caller's list do not reach the result.
    this.multiFaceLandmarks = ImmutableList.copyOf(multiFaceLandmarks);
    return this;
  }

  @Override
  final FaceMeshResult.Builder setImagePacket(Packet imagePacket) {
    if (imagePacket == null) {
      throw new NullPointerException("Null imagePacket");
    }
    this.imagePacket = imagePacket;
    return this;
  }

  @Override
  final FaceMeshResult.Builder setTimestamp(long timestamp) {
    // The primitive is boxed into the Long field so that null can still mean the timestamp was
    // never set.
    this.timestamp = timestamp;
    return this;
  }

  @Override
  final FaceMeshResult build() {
    // Gathers every absent name before throwing, so with only landmarks set the message ends in "
    // imagePacket timestamp".
    String missing = "";
    if (this.multiFaceLandmarks == null) {
      missing += " multiFaceLandmarks";
    }
    if (this.imagePacket == null) {
      missing += " imagePacket";
    }
    if (this.timestamp == null) {
      missing += " timestamp";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new FaceMeshResult(
        this.multiFaceLandmarks,
        this.imagePacket,
        this.timestamp);
  }

}
