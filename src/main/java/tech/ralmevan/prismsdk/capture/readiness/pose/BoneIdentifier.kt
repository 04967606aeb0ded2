/*
 * Names twelve individual segments: four for the arms, four for the legs and four for the torso.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

enum class BoneIdentifier {
    LeftLowerArm,
    LeftUpperArm,
    RightLowerArm,
    RightUpperArm,
    LeftUpperLeg,
    LeftLowerLeg,
    RightUpperLeg,
    RightLowerLeg,
    TorsoUpper,
    TorsoLower,
    TorsoRight,
    TorsoLeft,
}
