/*
 * Each subclass fixes one report type byte, and the message number comes from the report. run
 * sends {0xA0, type, msgId} through commBlueTooth.sendAck, which awaits no answer, so the task
 * ends right after the write. For example, a ResultReportTask with msgId 5 puts the length byte 3
 * and then A0 36 05 on the link.
 */
package com.brivaza.android.sdk.bp.bluetooth;

/**
 * Acknowledges one device report (its type and message number), off the reader thread. One
 * subclass a report type that BPControl.Analysis acknowledges.
 */
abstract class ReportAckTask extends Thread {
    private final BPControl control;
    private final byte reportType;
    private final byte msgId;

    /**
     * reportType is taken as an int so subclasses can pass literals like 0x3E; the cast keeps only
     * its low byte.
     */
    ReportAckTask(BPControl control, int reportType, byte msgId) {
        this.control = control;
        this.reportType = (byte) reportType;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        // commBlueTooth is read when the task runs, not when it is built.
        control.commBlueTooth.sendAck(reportType, msgId);
    }
}

class ZeroingTask extends ReportAckTask {
    ZeroingTask(BPControl control, byte msgId) {
        super(control, 0x30, msgId);
    }
}

class ZeroOverTask extends ReportAckTask {
    ZeroOverTask(BPControl control, byte msgId) {
        super(control, 0x32, msgId);
    }
}

class ResultReportTask extends ReportAckTask {
    ResultReportTask(BPControl control, byte msgId) {
        super(control, 0x36, msgId);
    }
}

class ErrorReportTask extends ReportAckTask {
    ErrorReportTask(BPControl control, byte msgId) {
        super(control, 0x38, msgId);
    }
}

class AngleReportTask extends ReportAckTask {
    AngleReportTask(BPControl control, byte msgId) {
        super(control, 0x3A, msgId);
    }
}

class MeasureTask60 extends ReportAckTask {
    MeasureTask60(BPControl control, byte msgId) {
        super(control, 0x3C, msgId);
    }
}

class MeasureTask61 extends ReportAckTask {
    MeasureTask61(BPControl control, byte msgId) {
        super(control, 0x3D, msgId);
    }
}

class PressureReportTask extends ReportAckTask {
    PressureReportTask(BPControl control, byte msgId) {
        super(control, 0x3E, msgId);
    }
}
