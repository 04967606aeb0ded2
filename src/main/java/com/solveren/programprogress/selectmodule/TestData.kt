/*
 * Builds an in-memory catalog of eighteen hard-coded Module fixtures, grouped under four category
 * titles, that stands in for a module library without any network or storage access.
 */
package com.solveren.programprogress.selectmodule

import java.net.URI

/**
 * Each call builds a new mutable HashMap, so a caller that adds, removes or edits entries changes
 * only its own copy and never what later calls return. The map is a HashMap, so iterating its keys
 * does not follow the order in which the categories are written here; a screen that must show
 * categories in that order has to sort or order them itself. The URI.create calls run on every
 * invocation, but their literals are constant well-formed URLs, so they do not throw.
 */
fun testModuleLibrary(): HashMap<String, List<Module>> {
    // Fixtures keep several rules. The sixth Module argument always repeats its map key. The
    // second argument is shared by every entry in a group: "1112", "1113", "1114" and "1115" for
    // the first to fourth category. First arguments are unique and follow 11xy, where x is the
    // group position and y runs from 1; for example, "1123" is the third entry of the second
    // group. The first two groups hold six entries and the last two hold three. All entries share
    // the same two image URIs, an empty eighth argument and false as the ninth.
    return hashMapOf(
        "Common weight loss barriers" to listOf(
            Module(
                "1111",
                "1112",
                "10 Psych Tricks to lose weight",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1112",
                "1112",
                "Eat socially, lose weight",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1113",
                "1112",
                "Push past a weight loss plataeu",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "6-9 days",
                "",
                false
            ),
            Module(
                "1114",
                "1112",
                "11 Psych Tricks to lose weight",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "10-16 days",
                "",
                false
            ),
            Module(
                "1115",
                "1112",
                "Eat socially, lose weight 2",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1116",
                "1112",
                "Push past a weight loss plataeu 2",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Common weight loss barriers",
                "6-9 days",
                "",
                false
            )
        ),
        "Nutrition and healthy eating" to listOf(
            Module(
                "1121",
                "1113",
                "The 7 eating habits you need",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1122",
                "1113",
                "Why you eat how you do",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1123",
                "1113",
                "Master your hunger & fullness",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "6-9 days",
                "",
                false
            ),
            Module(
                "1124",
                "1113",
                "The 7 eating habits you need 2",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "10-16 days",
                "",
                false
            ),
            Module(
                "1125",
                "1113",
                "Why you eat how you do 2",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1126",
                "1113",
                "Master your hunger & fullness 2",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Nutrition and healthy eating",
                "6-9 days",
                "",
                false
            )
        ),
        "Movement, sleep & other healthy habits" to listOf(
            Module(
                "1131",
                "1114",
                "The 7 healthiest life habits",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Movement, sleep & other healthy habits",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1132",
                "1114",
                "Boost your energy",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Movement, sleep & other healthy habits",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1133",
                "1114",
                "Healthy aging and metabolism",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Movement, sleep & other healthy habits",
                "6-9 days",
                "",
                false
            )
        ),
        "Mental health and mindfulness" to listOf(
            Module(
                "1141",
                "1115",
                "Everyday mindfulness",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Mental health and mindfulness",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1142",
                "1115",
                "Know yourself to love yourself",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Mental health and mindfulness",
                "12-16 days",
                "",
                false
            ),
            Module(
                "1143",
                "1115",
                "Make peace with your body",
                URI.create("https://picsum.photos/72"),
                URI.create("https://picsum.photos/375/160"),
                "Mental health and mindfulness",
                "6-9 days",
                "",
                false
            )
        )
    )
}
