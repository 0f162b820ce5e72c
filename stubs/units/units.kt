// Stand-in for Compose unit helpers: packed IntSize and Density.
package units

object PackedSize {
    @JvmStatic fun areEqual(a: Long, b: Long) = a == b
}

class UnitScale(@JvmField val density: Float)
