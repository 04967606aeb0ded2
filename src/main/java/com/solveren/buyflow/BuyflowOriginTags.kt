/*
 * Constant origin tag strings that mark where a buyflow was entered. The values mix camelCase and
 * snake_case, so match them exactly and don't normalize their case.
 */
package com.solveren.buyflow

object BuyflowOriginTags {
    const val ORIGIN_TAG_AD_HOME_SCREEN = "adHomescreenUpsell"
    const val ORIGIN_TAG_FOOD_LOGGING_UPSELL = "foodLoggingUpsell"
    const val ORIGIN_TAG_GET_NOOM_GOAL = "get_noom_goal"
    const val ORIGIN_TAG_MONTHLY_PROMO = "montly_promo"
    const val ORIGIN_TAG_NAV_DRAWER_UPSELL = "navDrawerUpsell"
    const val ORIGIN_TAG_NOOM_LAUNCH = "noom_launch"
    const val ORIGIN_TAG_PRIVATE_MESSAGE = "privateMessageReadOnly"
    const val ORIGIN_TAG_SIGN_UP_UPSELL = "signupUpsell"
    const val ORIGIN_TAG_STATIC_HOME_SCREEN = "staticHomescreenUpsell"
    const val ORIGIN_TAG_UPSELL_ARTICLE = "upsellArticle"
}
