package app.smb;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.share.Share;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import B2.b_2;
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
            TaggedWrapper sessions = new TaggedWrapper(1);
            ((HashMap) sessions.secondary).put(session.c, session);
            assertSame(session, sessions.findConnection(session.c));

            b_2 resolved = new b_2("127.0.0.1", SmbPeer.SHARE, "file");
            assertNull(new TaggedWrapper(0, new b_2("127.0.0.1", SmbPeer.SHARE, "link"), session).r(resolved));
            Share sameHost = (Share) new TaggedWrapper(0, new b_2("127.0.0.1", "other", ""), session).r(resolved);
            assertSame(session.session, sameHost.getTreeConnect().getSession());
            Share otherHost = (Share) new TaggedWrapper(0, new b_2("elsewhere", SmbPeer.SHARE, ""), session).r(resolved);
            assertNotSame(session.session, otherHost.getTreeConnect().getSession());
        }
    }
}
