/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {}
