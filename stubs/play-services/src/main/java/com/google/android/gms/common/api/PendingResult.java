// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/** A result that is already there. */
public abstract class PendingResult<R> {
    public abstract R await();

    public R await(long time, TimeUnit unit) { return await(); }

    public static <R> PendingResult<R> of(final R result) {
        return new PendingResult<R>() {
            @Override
            public R await() { return result; }
        };
    }
}
