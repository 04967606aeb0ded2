package ai.dordevik.anurasdk.core.states;

/**
 * States of a measurement, as MeasurementPipelineBase moves through them.
 */
public enum MeasurementState {
    Off,
    Idle,
    Extracting,
    Hold,
    ReadyToMeasure,
    Calibrating,
    Measuring,
    Analyzing,
    Complete,
    Failure,
    Locked
}
