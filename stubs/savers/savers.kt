// Stand-in for Compose's saveable registry and transform scope.
package savers

class SaverRegistry
class TransformScope(@JvmField val registry: SaverRegistry)
class Transformer(@JvmField val block: (TransformScope, Any?) -> Any?)
