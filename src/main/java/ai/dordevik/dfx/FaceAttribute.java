package ai.dordevik.dfx;

/**
 * Attributes of the subject that a collector takes with a measurement.
 */
public enum FaceAttribute {
    DFX_AGE_YEARS,
    DFX_HEIGHT_CM,
    DFX_WEIGHT_KG,
    DFX_SEX_ASSIGNED_AT_BIRTH,
    DFX_SMOKER,
    DFX_BLOOD_PRESSURE_MEDICATION,
    DFX_DIABETES
}
