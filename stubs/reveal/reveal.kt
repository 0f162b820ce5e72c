// Stand-in for Compose's bring-into-view node and its content.
package reveal

import android.support.v4.media.session.a_2
import geometry.Bounds
import nodes.NodeCoordinates
import kotlin.math.abs

class RevealContent(@JvmField var size: Long) {
    private fun d(a: Float, b: Float, c: Float) = if (a >= 0 && b <= c || a < 0 && b > c) 0f else if (abs(a) < abs(b - c)) a else b - c

    fun offsetFor(r: Bounds, s: Long) = a_2.i(d(r.left, r.right, (s shr 32).toFloat()), d(r.top, r.bottom, s.toInt().toFloat()))
}

class RevealNode(@JvmField val content: RevealContent) {
    companion object {
        @JvmStatic fun computeTargetBounds(node: RevealNode, coordinates: NodeCoordinates, source: () -> Any?) = source() as Bounds?
    }
}
