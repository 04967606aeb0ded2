/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.android.gms.internal.mlkit_vision_pose_common;

import java.util.ArrayList;
import java.util.List;

/** Builder of a zzar: zza(item) adds, zza() builds. */
public final class zzaq<E> {
    private final List<E> items = new ArrayList<>();

    public zzaq<E> zza(E item) {
        items.add(item);
        return this;
    }

    public zzar<E> zza() {
        return new zzar<>(items);
    }
}
