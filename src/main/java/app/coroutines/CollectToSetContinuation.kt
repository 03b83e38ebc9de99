/*
 * Runs the task's producer on a child channel and, for each item it sends, posts the task's whole
 * list with that item added, then adds the item to results.
 */
package app.coroutines

import app.registry.ProviderRegistry
import app.state.DataState
import app.state.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.produce

/**
 * 消费生产通道中的元素直到耗尽，逐条追加到 [task] 的列表状态和 [results] 中。
 */
internal suspend fun CoroutineScope.collectToSet(
    task: RefreshTask,
    results: LinkedHashSet<ResultItem>
) {
    val dataChannel = produce<ResultItem> { produceResults(task) }

    // consume cancels the channel when the loop ends or throws.
    dataChannel.consume {
        for (item in this) {
            // The state is read again for each item, so each post builds on the last list posted;
            // null data starts from an empty set.
            val current = (ProviderRegistry.stateOf(task) as DataState).data as List<ResultItem>?
            val addedList = current?.toCollection(LinkedHashSet()) ?: LinkedHashSet()
            // The set keeps first-seen order and drops duplicates, so [a, b] plus a stays [a, b].
            addedList.add(item)
            task.postState(ListState(addedList.toList()))
            results.add(item)
        }
    }
}
