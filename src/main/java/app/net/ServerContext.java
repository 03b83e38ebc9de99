/*
 * Loads FTP reply texts from properties files on the classpath and caches one table per lowercased
 * language. A language with no file shares the default table.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** The FTP server's shared state that replies read: its tables of reply texts, one per language. */
public final class ServerContext {
    private static final String TABLE = "/messages/replies";

    private final Map<String, Properties> tables = new HashMap<>();

    /** The reply texts for a language, or the default table when that language has none. */
    public synchronized Properties getMessages(String language) {
        // null becomes the empty key, which stands for the default table. Lowercasing uses the
        // default locale.
        String key = language == null ? "" : language.toLowerCase();
        Properties table = tables.get(key);
        if (table == null) {
            // For example, "FR" looks for "/messages/replies_fr.properties". If that is missing,
            // it falls back to getMessages(null), re-entering this synchronized method on the same
            // lock.
            table = load(key.isEmpty() ? null : TABLE + "_" + key + ".properties");
            if (table == null) {
                table = key.isEmpty() ? load(TABLE + ".properties") : getMessages(null);
            }
            // The chosen table is stored under this key, so later calls for the same language
            // reuse it.
            tables.put(key, table);
        }
        return table;
    }

    private static Properties load(String name) {
        if (name == null) {
            return null;
        }
        try (InputStream in = ServerContext.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            Properties table = new Properties();
            // A UTF-8 reader is used because Properties.load on a raw stream reads ISO-8859-1.
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                table.load(reader);
            }
            return table;
        } catch (IOException e) {
            // Read errors leave as unchecked exceptions, so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
