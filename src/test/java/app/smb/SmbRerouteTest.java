/*
 * Checks how a resolved SMB path is turned into a share. When the source path already points at
 * the same host and share, apply returns null. When only the share differs, the existing session
 * is reused. When the host differs, a different session is used. It also checks that a connection
 * registered under its session id can be found again by that id.
 */
package app.smb;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.common.SmbPath;
import com.hierynomus.smbj.share.Share;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import I2.a_2;
import app.net.TaggedWrapper;
import testutil.SmbPeer;

@RunWith(RobolectricTestRunner.class)
public class SmbRerouteTest {
    @Test
    public void resolvedPathsKeepReuseOrReRouteTheSession() throws Exception {
        try (SmbPeer peer = new SmbPeer(); SMBClient client = new SMBClient()) {
            AuthenticationContext authentication =
                    new AuthenticationContext(SmbPeer.USER, SmbPeer.PASSWORD.toCharArray(), null);
            a_2 session = new a_2(client, peer.port, authentication,
                    client.connect("127.0.0.1", peer.port).authenticate(authentication));
            // The number 1 selects the lookup keyed by session id; its map is filled by hand
            // through the raw cast on the next line.
            TaggedWrapper sessions = new TaggedWrapper(1);
            ((HashMap) sessions.secondary).put(session.sessionId, session);
            assertSame(session, sessions.findConnection(session.sessionId));

            SmbPath resolved = new SmbPath("127.0.0.1", SmbPeer.SHARE, "file");
            // The source and resolved paths share both host and share, so there is nothing to
            // re-route and apply returns null.
            assertNull(new TaggedWrapper(0, new SmbPath("127.0.0.1", SmbPeer.SHARE, "link"), session).apply(resolved));
            Share sameHost = (Share) new TaggedWrapper(0, new SmbPath("127.0.0.1", "other", ""), session).apply(resolved);
            // Same host but a different share: the new tree connect runs on the very session
            // object held by a_2.
            assertSame(session.session, sameHost.getTreeConnect().getSession());
            Share otherHost = (Share) new TaggedWrapper(0, new SmbPath("elsewhere", SmbPeer.SHARE, ""), session).apply(resolved);
            // A different host must not reuse the existing session.
            assertNotSame(session.session, otherHost.getTreeConnect().getSession());
        }
    }
}
