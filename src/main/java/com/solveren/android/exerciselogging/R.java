package com.solveren.android.exerciselogging;

/**
 * Resources of exercise logging that no R class of the app holds: the map fragment's id in the
 * tracking and history screens and the dot that marks where track intervals meet. Their numbers
 * are pinned in res/values/exlog-resources.xml.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static int blue_dot = 2131289088;

        private drawable() {
        }
    }

    public static final class id {
        public static int map = 2131485696;

        private id() {
        }
    }
}
