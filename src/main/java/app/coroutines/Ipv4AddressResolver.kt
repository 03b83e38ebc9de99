/*
 * Lazily yields addresses that share the first three octets of the given address, changing only
 * the last octet in one byte array.
 */
package app.coroutines

import java.net.Inet4Address
import java.net.InetAddress

/**
 * 保持前三段不变，按 x、100 + x、200 + x（x 从 0 到 99，不超过 255）的顺序枚举第四段，逐个产出地址。
 */
internal suspend fun SequenceScope<Inet4Address>.ipv4AddressResolver(
    address: Inet4Address
) {
    val ipBytes = address.address
    for (i in 0 until 100) {
        for (j in 0 until 3) {
            // For i = 60, j gives 60, 160 and 260, which is skipped; across all i this yields each
            // of 0..255 once.
            val hostByte = j * 100 + i
            if (hostByte > 255) continue
            ipBytes[3] = hostByte.toByte()
            val ip = InetAddress.getByAddress(ipBytes) as Inet4Address
            yield(ip)
        }
    }
}
