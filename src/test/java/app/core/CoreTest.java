/*
 * Checks core helpers by their visible effects. NameVersionKey matches as a hash key, and
 * ResourceBinder binds a closeable's decorator on the first call and runs it on the next.
 * LogWriter forwards entries with their throwable to the logger named after ResourceBinder, and
 * SuppressedMethods offers a reflective addSuppressed.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.I1_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import app.suppress.SuppressedMethods;

public class CoreTest {
    @Test
    public void nameVersionKeyIsAMapKey() {
        Map<NameVersionKey, String> map = new HashMap<>();
        map.put(new NameVersionKey("db", 2), "two");
        assertEquals("two", map.get(new NameVersionKey("db", 2)));
        // A key that differs only in version must miss, so the version takes part in matching.
        assertEquals(null, map.get(new NameVersionKey("db", 3)));
    }

    @Test
    public void decoratorsAreBoundOnTheFirstCallAndRunOnTheNext() {
        I1_2 binder = new I1_2();
        List<AutoCloseable> ran = new ArrayList<>();
        AutoCloseable closeable = () -> { };
        ((h6.i_2) binder.a).b(closeable.getClass(), delegate -> ran::add);
        ResourceBinder resourceBinder = new ResourceBinder();
        resourceBinder.context = new a6.b_2(binder);

        resourceBinder.bindCloseable(closeable);
        // The first bind leaves ran empty; only the second bind adds the closeable, and exactly
        // once.
        assertTrue(ran.isEmpty());
        resourceBinder.bindCloseable(closeable);
        assertEquals(List.of(closeable), ran);

        // Nothing was passed to b for StringReader, yet the test expects its class to be recorded
        // in binder.d after binding.
        AutoCloseable plain = new java.io.StringReader("");
        resourceBinder.bindCloseable(plain);
        assertTrue(((e6.c_2) binder.d).contains(plain.getClass()));
    }

    @Test
    public void logWriterSendsEntriesWithTheirThrowable() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger logger = Logger.getLogger(ResourceBinder.class.getName());
        logger.addHandler(handler);
        try {
            IllegalStateException error = new IllegalStateException();
            new LogWriter(0).write(new a6.b_2("failed", error));
            new LogWriter(0).write(new a6.b_2("done", null));
            // The entry with a throwable is logged at WARNING carrying that same throwable; the
            // entry with null keeps its text as the message.
            assertEquals(Level.WARNING, records.get(0).getLevel());
            assertSame(error, records.get(0).getThrown());
            assertEquals("done", records.get(1).getMessage());
        } finally {
            // Loggers are shared per name across the JVM, so a leftover handler would keep
            // collecting records in later tests.
            logger.removeHandler(handler);
        }
    }

    @Test
    public void addSuppressedIsFound() throws IllegalAccessException, InvocationTargetException {
        assertNotNull(SuppressedMethods.addSuppressedMethod);
        Exception main = new Exception();
        Exception other = new Exception();
        SuppressedMethods.addSuppressedMethod.invoke(main, other);
        assertSame(other, main.getSuppressed()[0]);
    }
}
