/*
 * Names the command bytes that AM3Command and LcbtCommandSender send and switch on, so both
 * monitors share one numbering.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

/** The command numbers of the AM3 and AM3S activity monitors' framing. */
final class AMFrames {
    /**
     * ACTIVITY_END and SLEEP_END use the same number in both directions; IDENTIFY goes out, and
     * IDENTIFIED is handled when it comes back.
     */
    static final int IDENTIFY = 0xFA, IDENTIFIED = 0xFB, STATE = 0x10, REALTIME = 0x11, USER_INFO = 0x12,
            USER_ID = 0x13, ALARM_NUMBER = 0x14, ALARM_INFO = 0x15, REMIND_INFO = 0x16, SET_ALARM_OK = 0x17,
            DELETE_ALARM_OK = 0x18, SET_REMIND_OK = 0x19, SET_USER_ID_OK = 0x1A, SET_USER_INFO_OK = 0x1B,
            FLY_MODE_OK = 0x1C, RESET_OK = 0x1D, RESET_FAILED = 0x1E, RANDOM_OK = 0x1F, SET_HOUR_OK = 0x27,
            STAGE_REPORT = 0x28,
            ACTIVITY_START = 0x20, ACTIVITY_DATA = 0x21, ACTIVITY_END = 0x22, ACTIVITY_LAST = 0x23,
            SLEEP_START = 0x24, SLEEP_DATA = 0x25, SLEEP_END = 0x26, SLEEP_LAST = 0x29,
            UPDATE_START = 0x40, UPDATE_QUERY = 0x41, UPDATE_INFO = 0x42, UPDATE_DATA = 0x43;

    private AMFrames() {
    }
}
