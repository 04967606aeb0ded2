/*
 * Holds an inclusive span of LocalDate values that can be tested for membership and walked one day
 * at a time in a for-each loop. The ends are stored unchecked, so with the end before the start
 * isInRange is false for every date and iteration yields nothing.
 */
package com.solveren.common.utils;

import java.util.Iterator;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

public class LocalDateRange implements Iterable<LocalDate>{

    @Nonnull
    private LocalDate startDate;

    @Nonnull
    private LocalDate endDate;

    private LocalDateRange(@Nonnull LocalDate startDate, @Nonnull LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static LocalDateRange of(@Nonnull LocalDate startDate, @Nonnull LocalDate endDate) {
        return new LocalDateRange(startDate, endDate);
    }

    @Nonnull
    public LocalDate getEndDate() {
        return endDate;
    }

    @Nonnull
    public LocalDate getStartDate() {
        return startDate;
    }

    // Retorna true si date representa una fecha perteneciente al rango [startDate, endDate]
    public boolean isInRange(@Nonnull LocalDate date) {
        return !date.isBefore(startDate) && !date.isAfter(endDate);
    }

    @Override
    public Iterator<LocalDate> iterator() {
        return new Iterator<LocalDate>() {

            private LocalDate next = startDate;

            @Override
            public boolean hasNext() {
                // Using <= keeps the end date, so 1 to 3 March yields three dates.
                return next.compareTo(endDate) <= 0;
            }

            @Override
            public LocalDate next() {
                LocalDate current = next;
                next = next.plusDays(1);
                return current;
            }

            @Override
            public void remove() {
                // Dates are computed, not held in a collection, so there is nothing to remove.
                throw new UnsupportedOperationException();
            }
        };
    }

}
