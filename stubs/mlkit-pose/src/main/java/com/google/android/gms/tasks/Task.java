/* Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection and the Play services classes it uses, not
 * served by Maven Central). It builds with the pose classes the tree holds (src/main/java/com/google/mlkit) and
 * holds only the members they and the body-scan SDK call. No pose model runs: the detector reports the joints
 * that the front-camera stand-in (standin.camera.FrontCamera) says stand in its picture. */
package com.google.android.gms.tasks;

/** A finished task: listeners run at once, on the thread that adds them. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
