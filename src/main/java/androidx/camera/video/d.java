/*
 * Lets CallbackToFutureAdapter pass its completer, together with the stored recorder and a null,
 * to Recorder.j when it creates a future.
 */
package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class d implements CallbackToFutureAdapter.Resolver {
    public final Recorder a;

    public d(Recorder recorder, Recorder.RecordingRecord activeRecordingRecord) {
        this.a = recorder;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The object Recorder.j returns becomes the future's description in its toString.
        return Recorder.j(this.a, null, completer);
    }
}
