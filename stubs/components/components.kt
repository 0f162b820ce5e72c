// Stand-in for Firebase components' optional provider and lazy set.
package components

import inject.SourceHandler
import inject.ValueSource

class OneShotSource(@JvmField var handler: SourceHandler?) {
    @Volatile @JvmField var source: ValueSource = EMPTY

    companion object { @JvmField val EMPTY = ValueSource { null } }
}

class PendingSourceSet(@JvmField val values: MutableSet<Any?>?) {
    @JvmField val pending = HashSet<ValueSource>()
}
