// Stand-in for Compose lazy layout state and item source.
package layout

import items.KeyIndexMap
import items.RangeState

class LayoutSnapshot
class ItemContent
class RangeHolder(@JvmField val range: RangeState)
class LayoutState(@JvmField val holder: RangeHolder)
class ItemSource(@JvmField val state: LayoutState, @JvmField val snapshot: LayoutSnapshot, @JvmField val content: ItemContent, @JvmField val keyIndex: KeyIndexMap)
