/*
 * Wraps one CameraX still-capture request as a Runnable so it can be handed to any executor or
 * queue. The constructor stores the capture use case, the output options, the executor and the
 * callback. run then passes all of them to takePicture in a single call.
 */
package ai.dordevik.anurasdk.output.support;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

public final class ImageCaptureTask implements Runnable {
    public final ImageCapture imageCapture;
    public final ImageCapture.OutputFileOptions outputFileOptions;
    public final Executor executor;
    private final ImageCapture.OnImageSavedCallback imageSavedCallback;

    /**
     * The saved-image callback argument is kept and receives the capture outcome.
     */
    public ImageCaptureTask(
            ImageCapture imageCapture,
            ImageCapture.OutputFileOptions outputFileOptions,
            Executor executor,
            ImageCapture.OnImageSavedCallback imageSavedCallback) {
        this.imageCapture = imageCapture;
        this.outputFileOptions = outputFileOptions;
        this.executor = executor;
        this.imageSavedCallback = imageSavedCallback;
    }

    @Override
    public final void run() {
        // The saved or error outcome is delivered to the callback on the stored executor; run
        // itself returns nothing about it.
        imageCapture.takePicture(outputFileOptions, executor, imageSavedCallback);
    }
}
