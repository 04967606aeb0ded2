package com.lorbebex.common.utils;

import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Used to validate that certain conditions are met. To use do the following:
 * <p/>
 * <pre>
 * <code>
 *        new ValidationBuilder()
 *               .requires("Bad foo", foo)
 *               .requires("Bad bar", bar)
 *               .validate();
 * </code>
 * </pre>
 */
public class ValidationBuilder {


    /**
     * Errors pile up across calls and are never cleared, so validate() reports every failed check
     * at once and throws again if called again.
     */
    private List<String> errors = new ArrayList<String>();

    private interface Validation<R> {
        public boolean isValid(R r);
    }

    private static class NonNull implements Validation<Object> {
        @Override
        public boolean isValid(Object o) {
            return o != null;
        }
    }

    private static class IsResource implements Validation<Integer> {
        @Override
        public boolean isValid(Integer o) {
            // Only positive values pass, so null, zero and negative numbers all fail.
            return o != null && o > 0;
        }
    }

    /**
     * Counts the objects that are valid according to the provided validator. If fewer than
     * amountRequired of them are valid, the errorString is added to the error list.
     */
    private <E, F extends Validation<E>> void requiresValidation(final String errorString,
                                                                 final F validator,
                                                                 final int amountRequired,
                                                                 final E... objects) {
        int numPassed = 0;
        for (E object : objects) {
            if (validator.isValid(object)) {
                ++numPassed;
            }
        }
        // If amountRequired is objects.length, every object must pass; if it is 1, one is enough.
        // With no objects, requires() passes but requiresOne() fails.
        if (numPassed < amountRequired) {
            errors.add(errorString);
        }
    }

    /**
     * Checks to see that all passed in objects are not null.
     * <p/>
     * If any object is null the error string will be added to the error list
     */
    public ValidationBuilder requires(final String errorString, final Object... objects) {
        // Pass values one by one or as a non-null array; a lone null literal binds to the array
        // itself, and objects.length then throws NullPointerException.
        requiresValidation(errorString, new NonNull(), objects.length, objects);
        return this;
    }

    /**
     * Checks to see that at least one of the objects is not null.
     * <p/>
     * If all objects are null the error string will be added to the error list
     */
    public ValidationBuilder requiresOne(final String errorString, final Object... objects) {
        requiresValidation(errorString, new NonNull(), 1, objects);
        return this;
    }

    /**
     * Verifies that the collection is neither null nor empty.
     *
     * @return the {@link ValidationBuilder} context
     */
    public ValidationBuilder requiresNonEmpty(final String errorString,
                                              final Collection<?> collection) {
        // A null collection and an empty one are treated the same.
        if (collection == null || collection.isEmpty()) {
            errors.add(errorString);
        }
        return this;
    }

    /**
     * Verifies that at least one of the resources has a value.
     *
     * @param objects one or more objects to check
     * @return the {@link ValidationBuilder} context
     */
    public ValidationBuilder requiresOneResource(final String errorString,
                                                 final Integer... objects) {
        requiresValidation(errorString, new IsResource(), 1, objects);
        return this;
    }

    /**
     * Verifies that all the resources have a value.
     *
     * @param objects one or more objects to check
     * @return the {@link ValidationBuilder} context
     */
    public ValidationBuilder requiresResources(final String errorString,
                                               final Integer... objects) {
        requiresValidation(errorString, new IsResource(), objects.length, objects);
        return this;
    }

    /**
     * Verifies that the object o is of given type.
     *
     * @return the {@link ValidationBuilder} context
     */
    public <E> ValidationBuilder requiresType(final String errorString,
                                              final E o,
                                              final Class<? extends E> type) {
        // o must be non-null, since getClass() is called on it; instances of subclasses of type
        // also pass.
        if (!type.isAssignableFrom(o.getClass())) {
            errors.add(errorString);
        }
        return this;
    }

    /**
     * Call this after adding all requirements to perform the validation.
     */
    public void validate() {
        if (!errors.isEmpty()) {
            // Each failed message goes on its own line, in the order the checks were added.
            final String errorString = "Errors found during validation:\n" + StringUtilsKt.join("\n", errors);
            throw new IllegalStateException(errorString);
        }
    }
}
