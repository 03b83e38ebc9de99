/*
 * Checks that readList loads both lists from the bundled asset. It also checks that the latch is
 * counted down whether loading succeeds or fails, so waiters never stay blocked.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicSuffixListTest {
    @Test
    public void readsBothListsFromTheAssetAndReleasesWaiters() throws IOException {
        CacheEntry list = new CacheEntry(2);
        list.readList();
        assertEquals(0, ((CountDownLatch) list.state).getCount());
        assertTrue(((okio.ByteString) list.content).utf8().contains("\nco.uk\n"));
        // The second list is expected to hold exactly these two lines.
        assertEquals("city.kawasaki.jp\nwww.ck\n", ((okio.ByteString) list.result).utf8());

        CacheEntry missing = new CacheEntry(2);
        // A name with no matching asset makes readList throw, yet the latch must still reach zero.
        missing.name = "Missing.list";
        assertThrows(IOException.class, missing::readList);
        assertEquals(0, ((CountDownLatch) missing.state).getCount());
    }
}
