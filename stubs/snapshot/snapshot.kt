// Stand-in for Firebase database's snapshot reader: turns a result into the channel map.
package snapshot

import query.DataResult

class SnapshotReader(result: DataResult) {
    @JvmField val values = linkedMapOf<String, Any?>("key" to result.key, "value" to result.value)
}
