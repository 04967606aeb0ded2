/*
 * Installs one global RxJava handler for errors that cannot reach a subscriber, and sorts them by
 * type. The handler first strips an UndeliverableException wrapper and then a bare
 * RuntimeException wrapper. It then logs I/O and interrupt errors and passes null-pointer,
 * illegal-argument and illegal-state errors to the current thread's uncaught-exception handler.
 * Anything else is wrapped in a new Exception and logged. A second subscription to the
 * shared-sequence error stream is kept in disposables so that onStop can end it.
 */
package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.logger.NoomLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import org.notests.sharedsequence.api.ErrorReporting

/**
 * Installs a global RxJava error handler and rethrows errors reported by shared sequences.
 */
class ErrorHandlerInitializer() : Initializer {
    /**
     * Holds the shared-sequence error subscription; onStop disposes it.
     */
    val disposables = CompositeDisposable()

    override fun onStart(initializerListener: InitializerListener) {
        RxJavaPlugins.setErrorHandler { t: Throwable ->
            var throwable: Throwable = t
            if (throwable is UndeliverableException) {
                throwable = throwable.cause!!
            }

            // Unwrap a plain RuntimeException to reach its cause
            if (throwable.javaClass == RuntimeException::class.java && throwable.cause != null) {
                throwable = throwable.cause!!
            }
            // Example: an UndeliverableException wrapping a RuntimeException that wraps an
            // IOException arrives here as the IOException and is only logged. A subclass of
            // RuntimeException is not unwrapped, because the check compares the exact class.
            if (throwable is IOException) {
                NoomLogger.log(throwable)
            } else if (throwable is InterruptedException) {
                NoomLogger.log(throwable)
            } else if (throwable is NullPointerException ||
                throwable is IllegalArgumentException
            ) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    throwable,
                )
            } else if (throwable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    throwable,
                )
            } else {
                // Any other type is wrapped so the log marks it as undelivered while keeping the
                // original error as the cause.
                NoomLogger.log(
                    Exception("Undeliverable exception received, not sure what to do", throwable),
                )
            }
        }

        // Rethrow exceptions reported by shared sequences
        disposables.add(ErrorReporting.exceptions().subscribe { failure ->
            throw RuntimeException(failure.cause)
        })
        initializerListener.onInitialized()
    }

    override fun onStop() {
        disposables.dispose()
    }
}
