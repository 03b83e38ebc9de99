/*
 * Probes a TCP port on the hosts around a start address, one address at a time, and sends each
 * host that accepts a connection into a coroutine channel.
 */
package app.coroutines

import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible

/** Runs one refresh of the task on the calling thread, until every producer is done. */
fun runRefresh(task: RefreshTask) {
    // runBlocking returns only after collectToSet and every coroutine started under it have
    // completed.
    runBlocking { collectToSet(task, LinkedHashSet()) }
}

/** Runs the source producer and the scan producer side by side into this channel. */
internal suspend fun ProducerScope<ResultItem>.produceResults(task: RefreshTask) {
    for (i in 0..1) {
        // Each launch is a child of the producer, so the producer's scope finishes only after both
        // of them finish.
        launch { parallelCollect(task, this@produceResults, i) }
    }
}

/** Sends the scan's own start address when its port answers. */
internal suspend fun ProducerScope<ResultItem>.produceSourceResults() {
    val address = ScanSettings.resolveStartAddress() ?: return
    probe(address, ScanSettings.port)?.let { send(it) }
}

/** Sends each address of the start address's /24 whose port answers. */
internal suspend fun ProducerScope<ResultItem>.produceScanResults(task: RefreshTask) {
    val start = ScanSettings.resolveStartAddress() ?: return
    val port = ScanSettings.port
    for (address in sequence { ipv4AddressResolver(start) }) {
        // Skipping start keeps this producer from sending the address that produceSourceResults
        // already probes.
        if (address == start) {
            continue
        }
        probe(address, port)?.let { send(it) }
    }
}

private suspend fun probe(address: Inet4Address, port: Int): ResultItem? =
    runInterruptible(Dispatchers.IO) {
        try {
            Socket().use { it.connect(InetSocketAddress(address, port), ScanSettings.connectTimeoutMillis) }
            ResultItem(address, port)
        } catch (e: java.io.IOException) {
            null
        }
    }
