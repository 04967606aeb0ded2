#!/usr/bin/env python3
"""Builds the preloaded databases in src/main/assets/preloadedDatabases/ (run from src/main).

Each asset is <name>.[<language>.]<schema version>.<database version>.FULL.dat.zip holding one
SQLite file, <name>.[<language>.]<schema>.<version>.FULL.dat, with the tables and columns the
app's queries read and no rows: the empty database the app opens until it downloads a newer one.
Nothing else may lie in that folder, as the app parses the name of every file there.
"""
import os, sqlite3, zipfile

DATABASES = {
    # MasterFoodsDatabaseDefinition: locale specific, schema 6. Recipe has no isPremium column
    # below database version 193 (RecipeItemTableColumnVerification).
    "foods.en.6.1.FULL.dat": """
        CREATE TABLE Food (searchDocumentId INTEGER PRIMARY KEY, uuid BLOB, categoryUuid BLOB,
            conditionColors INTEGER, name TEXT, brand TEXT, caloriesPerG REAL, caloriesPerML REAL,
            standardUnitIncludesJson TEXT, standardUnitExcludesJson TEXT, easyUnitsJson TEXT,
            customUnitsJson TEXT, nutritionalDataJson TEXT);
        CREATE TABLE FoodCategory (uuid BLOB, code TEXT, color TEXT, name TEXT, description TEXT,
            caloriesPerG REAL, caloriesPerML REAL, standardUnitIncludesJson TEXT,
            standardUnitExcludesJson TEXT, easyUnitsJson TEXT, customUnitsJson TEXT);
        CREATE TABLE Barcodes (foodUuid BLOB, barcode TEXT);
        CREATE TABLE FoodAssociations (loggedFoodUuid BLOB, associatedFoodUuid BLOB,
            timeslot INTEGER, score REAL);
        CREATE VIRTUAL TABLE Search USING fts3(searchableContent);
        CREATE TABLE SearchCache (addedId INTEGER PRIMARY KEY, query TEXT, docId INTEGER);
        CREATE TABLE Recipe (searchDocumentId INTEGER PRIMARY KEY, uuid BLOB, name TEXT,
            imageUrl TEXT, description TEXT, nutritionalNotes TEXT, ingredientsJson TEXT,
            recipeStepsJson TEXT, recipeCompositionJson TEXT, tagCloudJson TEXT,
            preparationTime TEXT, numberOfServings INTEGER, caloriesPerServing REAL,
            publishDate INTEGER, featureDate INTEGER, sourceBy TEXT);
        CREATE VIRTUAL TABLE RecipeSearch USING fts3(searchableContent);
    """,
    # TaskContentDatabaseDefinition: not locale specific, schema 5.
    "taskcontent.5.1.FULL.dat": """
        CREATE TABLE TaskContent (contentId TEXT PRIMARY KEY, type TEXT, buttonTitle TEXT,
            buttonTitleDone TEXT, isPublished INTEGER, priorityInclusionPatterns TEXT,
            canShowRandomly INTEGER, inclusionPatterns TEXT, exclusionPatterns TEXT,
            minDaysBeforeRepeat INTEGER, alwaysShowIfTargeted INTEGER, curriculaJson TEXT);
    """,
}

folder = "assets/preloadedDatabases"
os.makedirs(folder, exist_ok=True)
for name, schema in DATABASES.items():
    if os.path.exists(name):
        os.remove(name)
    db = sqlite3.connect(name)
    db.executescript(schema)
    db.close()
    # The app reads the entry's size from its local header, which zipfile writes to a file.
    with zipfile.ZipFile(os.path.join(folder, name + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
        z.write(name)
    os.remove(name)
