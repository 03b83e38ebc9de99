/*
 * Builds the FTP server's address from the first up, non-loopback IPv4 address found, on the fixed
 * port.
 */
package network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** The FTP server's URL on this device's local network. */
public final class FtpServerUrl {
    public static final int PORT = 2121;

    private FtpServerUrl() {
    }

    /** ftp://address:port/ for the first up, non-loopback IPv4 address, or null without one. */
    public static String getUrl() {
        try {
            // Interfaces are checked in enumeration order and the first match wins.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return "ftp://" + address.getHostAddress() + ":" + PORT + "/";
                    }
                }
            }
        } catch (SocketException e) {
            // No usable network.
        }
        // Reached when no interface qualifies or the enumeration threw.
        return null;
    }
}
