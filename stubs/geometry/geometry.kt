// Stand-in for Compose geometry: packed Offset and Rect.
package geometry

import android.support.v4.media.session.a_2

data class Point(@JvmField val packed: Long) {
    companion object {
        const val UNSPECIFIED = a_2.UNSPECIFIED
        @JvmStatic fun x(p: Long) = Float.fromBits((p shr 32).toInt())
        @JvmStatic fun y(p: Long) = Float.fromBits(p.toInt())
        @JvmStatic fun combine(a: Long, b: Long) = a_2.i(x(a) + x(b), y(a) + y(b))
    }
}

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(o: Long): Bounds {
        val x = Point.x(o)
        val y = Point.y(o)
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
