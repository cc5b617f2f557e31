/*
 * Holds a UTF-8 charset constant and a helper that drains a character stream into one string.
 */
package com.obvevio.x5.api;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * Stream helpers for DiskLruCacheHelper.
 */
class Util {
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Reads the reader to its end, then closes it. */
    static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            // Each read returns how many chars it filled, up to 1024, and -1 only at end of
            // stream.
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            // Runs even when a read throws, so the reader is closed on failure too.
            reader.close();
        }
    }
}
