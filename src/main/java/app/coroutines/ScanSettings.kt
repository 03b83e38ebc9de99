/*
 * Holds the scan's settings in volatile fields, so a value set on one thread is seen by the
 * probing threads.
 */
package app.coroutines

import java.net.Inet4Address
import java.net.NetworkInterface

/** Settings of the host scan: the port that a host must answer on, and the start address. */
object ScanSettings {
    @Volatile
    @JvmStatic
    var port: Int = 445

    /** The address whose /24 the scan walks; null means this device's own IPv4 address. */
    @Volatile
    @JvmStatic
    var startAddress: Inet4Address? = null

    @Volatile
    @JvmStatic
    var connectTimeoutMillis: Int = 200

    /**
     * Uses startAddress when it is set. Otherwise it takes the first IPv4 address of any up,
     * non-loopback interface, in enumeration order, or null when there is none.
     */
    internal fun resolveStartAddress(): Inet4Address? =
        startAddress ?: NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .filterIsInstance<Inet4Address>()
            .firstOrNull()
}
