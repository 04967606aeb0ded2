package com.solveren.common.utils;

import androidx.annotation.Nullable;

import com.solveren.logger.NoomLogger;

/**
 * Null checks which:
 *      1) Report errors thru standard logging mechanism
 *      2) Never throw exceptions, possibly resulting in subsequent crashes but at least one event is logged
 */
public class Nullability {

    // Marks some field/variable/parameter as initialized to non-null later rather than where declared,
    // or marks a setter/constructor as the place where fields get initialized.
    public @interface Initializer {
    }

    public static <T> T notNull(@Nullable T object) {
        if (object == null) {
            // Log an exception for debugging, but nothing else.
            // This is not an exception that should crash the app.
            NoomLogger.INSTANCE.log(new NullPointerException("Parameter can't be null"));
        }
        return object;
    }
}
