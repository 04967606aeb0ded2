package com.solveren.common.utils;

import java.util.ArrayList;
import java.util.List;

public class NumberUtils {

    /**
     * The integers from start to end, both included; empty when end is below start.
     */
    public static List<Integer> range(int start, int end) {
        List<Integer> result = new ArrayList<>(Math.max(0, end - start + 1));
        for (int i = start; i <= end; i++) {
            result.add(i);
        }
        return result;
    }
}
