package com.solveren.facescan

/**
 * Primarily responsible for default / non-payload feature flow results.
 */
enum class FaceScanResult {
    /**
     * The facescan was completed successfully and the next feature screen should now be presented.
     */
    Success,

    /**
     * The facescan needs to go back to the previous feature flow step
     */
    Back,

    /**
     * The entire feature flow is to be exited out of
     */
    Close,
}
