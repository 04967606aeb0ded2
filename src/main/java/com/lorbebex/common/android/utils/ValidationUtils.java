package com.lorbebex.common.android.utils;

import com.solveren.common.utils.StringUtils;

public class ValidationUtils
{

    public static boolean isEmail(String possibleEmail)
    {
        // TODO better validation
        return possibleEmail.matches(".+@.+\\.[A-Za-z]+");
    }

    /**
     * Needs a non-null argument and accepts ASCII digits only, so "+1 555" fails.
     */
    public static boolean isPhone(String possiblePhone)
    {
        return possiblePhone.matches("[0-9]+");
    }

    public static boolean isInteger(String value)
    {
        return !StringUtils.isEmpty(value) && value.matches("[0-9]+");
    }

}
