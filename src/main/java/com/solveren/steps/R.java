package com.solveren.steps;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static int steps_rewards_seeds_to_bank = 2131939331;

        private plurals() {
        }
    }
}
