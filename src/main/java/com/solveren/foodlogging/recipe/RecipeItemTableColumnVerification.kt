package com.solveren.foodlogging.recipe

class RecipeItemTableColumnVerification {

    // First database version per language code that contains the premium column.
    private val isPremiumDbRequirements: List<DbPremiumColumRequirement> = listOf(
        DbPremiumColumRequirement("en", 6, 193), // English
        DbPremiumColumRequirement("en_CA", 6, 17), // English Canada
        DbPremiumColumRequirement("en_AU", 6, 19), // English-Australian (AU)
        DbPremiumColumRequirement("en_GB", 6, 49), // English United Kingdom
        DbPremiumColumRequirement("ko", 6, 49), // Korean
        DbPremiumColumRequirement("es", 6, 22), // Spanish
        DbPremiumColumRequirement("de", 6, 39), // German
    )

    /**
     * Whether a food database with the given language code, schema version and database version
     * is expected to have the premium column.
     */
    fun shouldHavePremiumColumn(languageCode: String, schemaVersion: Int, databaseVersion: Int): Boolean {
        // A language code not in the list always gives false. For example, ("en_GB", 6, 49) is
        // true and ("en_GB", 6, 48) is false.
        return isPremiumDbRequirements.any {
            it.shouldContainIsPremium(languageCode, schemaVersion, databaseVersion)
        }
    }

    private data class DbPremiumColumRequirement(
        val languageCode: String,
        val schemaVersion: Int,
        val databaseVersion: Int
    ) {
        /**
         * The language code must match in full, ignoring case, so "en" does not match "en_GB".
         * Both thresholds are inclusive and must both hold: "en" with schema 7 and database 100 is
         * false.
         */
        fun shouldContainIsPremium(languageCode: String, schemaVersion: Int, databaseVersion: Int) =
            languageCode.equals(this.languageCode, ignoreCase = true) &&
                schemaVersion >= this.schemaVersion &&
                databaseVersion >= this.databaseVersion
    }
}
