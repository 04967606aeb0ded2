/*
 * Enumerates the trigger flags an article can carry. Blank lines group the constants, but the enum
 * gives them no meaning beyond their names.
 */
package com.solveren.program.curriculum

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class ArticleTrigger {

    /**
     * Jackson maps any unrecognized trigger string to this constant instead of failing, provided
     * the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN_TRIGGER,

    AUTOOPEN,
    SHOW_IN_MY_LIBRARY,
    NOOM_COIN_INTRO,
    WATER_LOGGING_INTRO,
    MEET_YOUR_GROUP,
    PROMPT_TO_CONTINUE_OR_STOP,
    HIDE_FROM_CURRICULUM,
    TOOL,

    INTRO,
    SET_UP,
    PRACTICE,
    RETRO,

    CREATE_SPACE,
    GET_GROUNDED,
    GENERATE_TASKS,
    FREE_FEELINGS,
    GRATITUDE_REMIX,
    BRAIN_DUMP,
    SLEEP,
    REFRAME,
    SHARPEN_TOOLKIT,
    DEFUSE_THOUGHTS,
    CREATE_POSITIVE_EXPERIENCES,
    SOOTHE,
    RIDE_WAVES,
    MOVE,
    FEEL_FEELINGS,
    SELF_COMPASSION_BREAK,
    GAMETIME,

    GUIDED_BREATHING,

    WELCOME,
    WATER_GOAL,
    WEIGH_IN,
    WEIGHT_LOSS_ZONE_INTRO,
    UNLOCK_FOOD_LOGGING,
    COLOR_SYSTEM,
    REFRESH_PROGRAM_PROGRESS
}
