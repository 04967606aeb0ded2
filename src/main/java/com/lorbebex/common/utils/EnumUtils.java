/*
 * Converts between enum constants and their names without throwing: a null or unknown name gives
 * null or the caller's default, and a null constant gives a null name.
 */
package com.lorbebex.common.utils;

import javax.annotation.Nullable;

public class EnumUtils {

    @Nullable
    public static <T extends Enum<T>> T safeValueOf(Class<T> enumType, @Nullable String name) {
        if (name == null) {
            return null;
        }

        // Enum.valueOf needs the exact, case-sensitive constant name, and a miss becomes null
        // here.
        try {
            return Enum.valueOf(enumType, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static <T extends Enum<T>> T safeValueOf(Class<T> enumType, String name, T defValue) {
        T val = safeValueOf(enumType, name);
        if (val == null) {
            return defValue;
        }

        return val;
    }

    @Nullable
    public static <T extends Enum<T>> String safeName(@Nullable T value) {
        if (value == null) {
            return null;
        }

        return value.name();
    }

}
