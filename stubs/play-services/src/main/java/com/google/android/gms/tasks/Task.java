// Stand-in for Google Play services (com.google.android.gms: sign-in, common, fitness, maps, tasks, analytics, ads identifier), which the app calls at versions no registry serves; a sign-in service, a map renderer and a fitness store are not rebuilt.
package com.google.android.gms.tasks;

/** A task that is already done: it holds its result or its failure and tells listeners at once. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /** The result, or the failure itself when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> failureType) throws X {
        Exception e = getException();
        if (e != null && failureType.isInstance(e)) throw failureType.cast(e);
        return getResult();
    }

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public static <T> Task<T> forResult(T result) { return new Done<>(result, null); }

    public static <T> Task<T> forException(Exception exception) { return new Done<>(null, exception); }

    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        Done(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override public boolean isComplete() { return true; }

        @Override public boolean isSuccessful() { return exception == null; }

        @Override public T getResult() {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }

        @Override public Exception getException() { return exception; }

        @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            if (exception == null) listener.onSuccess(result);
            return this;
        }

        @Override public Task<T> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) listener.onFailure(exception);
            return this;
        }
    }
}
