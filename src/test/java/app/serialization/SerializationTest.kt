/*
 * Covers SwitchIterable and SwitchLambda, which choose their behaviour by the kind number given to
 * the constructor.
 */
package app.serialization

import android.content.ContextWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializationTest {
    @Test fun switchIterableYieldsItemsInOrder() {
        // Kinds 0 to 2 iterate an indexed list, an iterator source and an array holder, each
        // yielding items in their stored order.
        assertEquals(listOf(1, 2), SwitchIterable(F6.g_2(listOf(1, 2)), 0).toList())
        assertEquals(listOf(3, 4), SwitchIterable(Y6.u_2(3, 4), 1).toList())
        assertEquals(listOf(5, 6), SwitchIterable(F6.m_2(arrayOf<Any?>(5, 6)), 2).toList())
    }

    @Test fun switchLambdaKinds() {
        assertEquals(listOf(7), (SwitchLambda(0)(listOf(7)) as Iterator<*>).asSequence().toList())
        assertTrue((SwitchLambda(1)(null) as Int) >= 65536)
        assertEquals(true, SwitchLambda(2)(null))
        // Kind 3 maps a file to the path type built from its canonical absolute path.
        assertEquals(J1.p0_2(File("a").canonicalFile.absolutePath), SwitchLambda(3)(File("a")))
        val y = J6.y_2()
        assertSame(y, SwitchLambda(4)(y))
        // Kind 4 returns its argument when it is a J6.y_2 and null for any other o6.f_2.
        assertNull(SwitchLambda(4)(o6.f_2()))
        assertSame(l6.s_2.a, SwitchLambda(5)(ContextWrapper(null)))
        assertEquals("  k = [1, 2, 3]", SwitchLambda(6)(mapOf(N1.d_2("k") to byteArrayOf(1, 2, 3)).entries.first()))
        // Kind 6 formats a preference entry as two spaces, key, equals sign and value, showing a
        // byte array by its contents.
        assertEquals("  k = v", SwitchLambda(6)(mapOf(N1.d_2("k") to "v").entries.first()))
        val b = W6.a_2()
        SwitchLambda(7)(b)
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), b.names)
        // Kind 7 adds five JSON element descriptors in order, whose lazy values resolve to 4
        // through 8.
        assertEquals(listOf(4, 5, 6, 7, 8), b.descriptors.map { (it as Z6.q_2).a.value })
        // Kind 8 writes a quoted key with its inner quote escaped, a colon, then the value.
        assertEquals("\"k\\\"\":1", SwitchLambda(8)(mapOf("k\"" to Z6.n_2("1")).entries.first()))
    }
}
