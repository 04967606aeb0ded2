/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.android.gms.internal.mlkit_vision_pose_common;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An immutable list. */
public final class zzar<E> extends AbstractList<E> {
    private final List<E> items;

    zzar(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override public E get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
}
