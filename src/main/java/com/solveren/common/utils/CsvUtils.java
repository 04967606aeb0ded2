/*
 * Converts between CSV and lists of objects with Jackson's CSV module. The two readers share one
 * setup: a schema that takes its column names from the first row and skips '#' comment lines. They
 * differ only in reading from a stream or from a string. The writer derives its columns from the
 * class's properties. Every IOException is rethrown wrapped in a RuntimeException, so callers see
 * no checked exceptions.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SequenceWriter;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class CsvUtils {

    @Nonnull
    public static <T> List<T> readFromStream(@Nonnull InputStream csvInputStream, @Nonnull Class<T> persistableClass) {
        CsvMapper mapper = new CsvMapper();
        // Input that holds only a header row yields an empty list; each later row is bound to the
        // class by matching header names to properties.
        CsvSchema schema = CsvSchema.emptySchema().withComments().withHeader();

        try {
            MappingIterator<T> it = mapper.readerFor(persistableClass).with(schema).readValues(csvInputStream);
            List<T> result = new ArrayList<>();
            while (it.hasNext()) {
                result.add(it.next());
            }
            return result;

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Nonnull
    public static <T> List<T> readFromString(@Nonnull String csvAsString, @Nonnull Class<T> persistableClass) {
        CsvMapper mapper = new CsvMapper();
        CsvSchema schema = CsvSchema.emptySchema().withComments().withHeader();

        try {
            MappingIterator<T> it = mapper.readerFor(persistableClass).with(schema).readValues(csvAsString);
            List<T> result = new ArrayList<>();
            while (it.hasNext()) {
                result.add(it.next());
            }
            return result;

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> void writeToFile(@Nonnull File targetCsvFile, @Nonnull Collection<T> persistableObjects, @Nonnull Class<T> persistableClass) {
        try {
            CsvMapper mapper = new CsvMapper();
            // Column order follows the schema built from the class, and a header row is written
            // before the objects.
            CsvSchema schema = mapper.schemaFor(persistableClass)
                    .withHeader()
                    .withoutQuoteChar();
            ObjectWriter writer = mapper.writer(schema);
            // Try-with-resources closes the SequenceWriter, which flushes and closes the file even
            // when a write throws.
            try (SequenceWriter sw = writer.writeValues(targetCsvFile)) {
                sw.write(Collections.emptyList());
                sw.writeAll(persistableObjects);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
