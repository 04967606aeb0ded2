/*
 * Fixed user property names, each paired with the key string it is sent under, which may differ
 * from its name.
 */
package com.solveren.service.analytics

enum class UserProperty(val key: String) {
    ACCESS_CODE("accessCode"),
    HARDWARE_STEP_COUNTER("hardwareStepCounter"),
    WIDGET_SHOWN("widgetShown"),
    ENVIRONMENT("environment"),
    EMAIL_DOMAIN("emailDomain"),
    CURRICULUM("user_curriculum"),
    BUSINESS_TYPE("businessType"),
    INSTALL_REFERRER("installReferrer")
}
