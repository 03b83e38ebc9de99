package app.coroutines

import java.net.Inet4Address

/** A host found whose port answered. */
data class ResultItem(val address: Inet4Address, val port: Int)
