// Stand-in for Compose lazy layout's key-index map and range state.
package items

import layout.LayoutSnapshot
import ranges.IndexRange

class KeyIndexMap(@JvmField val range: IndexRange, @JvmField val snapshot: LayoutSnapshot)

class RangeState(@JvmField var value: IndexRange)
