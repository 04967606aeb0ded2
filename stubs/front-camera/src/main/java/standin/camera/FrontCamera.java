/* Stand-in for the phone's front camera (a device; CameraX itself is the served library). The caller hands it
 * the pictures it "sees", each with the body joints standing in it, and it gives them as analysis frames to the
 * analyzer of a bound CameraX controller, on that analyzer's executor, as the camera pipeline would. No camera
 * hardware or camera2 backend runs under the JVM, so the frames go in where the pipeline would hand them out.
 * The ML Kit pose stand-in reads the joints back from the frame's Image. */
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executor;

public final class FrontCamera {
    private FrontCamera() {}

    /** A body joint in the picture: its ML Kit landmark type and pixel position. */
    public static final class Joint {
        public final int type;
        public final float x;
        public final float y;
        public final float likelihood;

        public Joint(int type, float x, float y, float likelihood) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.likelihood = likelihood;
        }
    }

    /** The camera image of one frame: the picture plus the joints standing in it. */
    public static final class SeenImage extends Image {
        public final Bitmap picture;
        public final List<Joint> joints;
        private final long timestamp = System.nanoTime();

        SeenImage(Bitmap picture, List<Joint> joints) {
            this.picture = picture;
            this.joints = joints;
        }

        @Override public int getFormat() { return ImageFormat.FLEX_RGBA_8888; }
        @Override public int getWidth() { return picture.getWidth(); }
        @Override public int getHeight() { return picture.getHeight(); }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return new Plane[0]; }
        @Override public Rect getCropRect() { return new Rect(0, 0, getWidth(), getHeight()); }
        @Override public void close() {}
    }

    /** The CameraX controller held in a field of the given object (such as the SDK's camera wrapper). */
    public static CameraController controllerIn(Object holder) {
        for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (CameraController.class.isAssignableFrom(f.getType())) {
                    return (CameraController) read(f, holder);
                }
            }
        }
        throw new IllegalArgumentException("no camera controller in " + holder);
    }

    /**
     * Shows the camera of the given controller one picture with the given joints, taken at the given sensor
     * rotation. The frame reaches the controller's analyzer only while the controller is bound to a started
     * lifecycle, image analysis is on and an analyzer is set; returns whether it did.
     */
    public static boolean show(CameraController controller, Bitmap picture, List<Joint> joints, int rotationDegrees) {
        if (!controller.isImageAnalysisEnabled()) return false;
        if (controller instanceof LifecycleCameraController) {
            LifecycleOwner owner = (LifecycleOwner) field(LifecycleCameraController.class, "mLifecycleOwner", controller);
            if (owner == null || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return false;
        }
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(CameraController.class, "mAnalysisAnalyzer", controller);
        Executor executor = (Executor) field(CameraController.class, "mAnalysisExecutor", controller);
        if (analyzer == null || executor == null) return false;
        ImageProxy frame = new SeenFrame(new SeenImage(picture, joints), rotationDegrees);
        executor.execute(() -> analyzer.analyze(frame));
        return true;
    }

    private static Object field(Class<?> owner, String name, Object target) {
        try {
            return read(owner.getDeclaredField(name), target);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("CameraX has no field " + name, e);
        }
    }

    private static Object read(Field f, Object target) {
        try {
            f.setAccessible(true);
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class SeenFrame implements ImageProxy {
        private final SeenImage image;
        private final int rotationDegrees;
        private Rect cropRect;

        SeenFrame(SeenImage image, int rotationDegrees) {
            this.image = image;
            this.rotationDegrees = rotationDegrees;
            this.cropRect = image.getCropRect();
        }

        @Override public void close() {}
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return image.getFormat(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
        @Override public Image getImage() { return image; }
        @Override public Bitmap toBitmap() { return image.picture; }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return image.getTimestamp(); }
                @Override public int getRotationDegrees() { return rotationDegrees; }
                @Override public void populateExifData(ExifData.Builder exifBuilder) { exifBuilder.setOrientationDegrees(rotationDegrees); }
            };
        }
    }
}
