package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce

/**
 * 按 [i] 选择数据源生产元素，逐条转发到 [results]，消费完毕后取消源通道。
 */
internal suspend fun CoroutineScope.parallelCollect(
    task: RefreshTask,
    results: ProducerScope<ResultItem>,
    i: Int
) {
    // Index 0 reads source results; any other index runs the scan, which receives task.
    val channel = when (i) {
        0 -> produce<ResultItem> { produceSourceResults() }
        else -> produce<ResultItem> { produceScanResults(task) }
    }

    // consumeEach cancels the source channel when it finishes or fails; send suspends while
    // results is full.
    channel.consumeEach { results.send(it) }
}
