package app.net;

import static org.junit.Assert.*;

import org.junit.Test;

public class HostPortTest {

    @Test
    public void repliesTakeTheirTextFromTheMessageTable() {
        ServerContext context = new ServerContext();
        Session session = new Session("xx");
        HostPort typed = HostPort.create(session, new Request("TYPE", "I"), context, 200, "TYPE", "basic");
        assertEquals(200, typed.getCode());
        assertEquals("Type set to I.", typed.getMessage());

        SecureHostPort byCode = SecureHostPort.buildPrimary(session, new Request("RETR", "a"), context, 550,
                "RETR", "basic");
        assertEquals("Requested action not taken. File unavailable.", byCode.getMessage());
        assertEquals("basic", SecureHostPort.buildQuaternary(null, null, context, 299, null, "basic").getMessage());
    }
}
