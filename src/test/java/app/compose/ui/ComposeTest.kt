/*
 * Tests composed modifier, semantics and action lambdas by calling them directly with the composer
 * R.x_2, with one value provided under a composition local. After each test the composer's group
 * key stack must be empty, so every group a lambda starts it must also end.
 */
package app.compose.ui

import androidx.compose.ui.node.*
import compose.ui.*
import org.junit.Assert.*
import org.junit.After
import org.junit.Test

class ComposeTest {
    val c = R.x_2()
    val m = c0.i_2.b
    val i = z.Y_2().also { c.provide(z.a0_2.a, it) }
    @After fun done() = assertTrue(c.g.isEmpty())
    fun Any.b() = (this as c0.m_2).b
    @Test fun semantics() {
        val r = C0.v_2()
        val s = ::BooleanSemanticsFunction
        // Kind 0 with true writes true into the receiver's map under the key C0.q_2.y and returns
        // Unit.
        assertEquals(Unit, s(true, 0)(r))
        assertEquals(true, r.a[C0.q_2.y])
        val n = a_2(b_2("c", "f"))
        assertEquals("f", s(true, 1)(n))
        // Kind 1 returns the second string of its argument when the flag is true and the first
        // when it is false.
        assertEquals("c", s(false, 1)(n))
    }
    @Test fun toggle() {
        var g: Any? = null
        val o = C0.g_2(1)
        val f = ComposedBorderModifier(true, false, o, { v: Boolean -> g = v })
        // Element 1 is the same across two calls because the composer restarts its slot index at
        // each top-level group and hands back the slot already stored, so remembered values
        // persist.
        val a = f(m, c, 0).b()
        val t = a[1]!!.b()
        assertEquals(x0.o_2.q, a[0])
        assertEquals(listOf(D0.a_2.On, f(m, c, 0).b()[1]!!.b()[1], i, false, o), t.take(5))
        (t[5] as () -> Any)()
        assertEquals(false, g)
    }
    @Test fun indicator() {
        // With both flags true the result is a drawWithContent element around the indicator draw
        // body; equality here rests on data-class equality of its parts.
        assertEquals(c0.e("drawWithContent", L.d2_2(2f, z.t_2(2f, 1), 1)), ComposedBorderModifier(L.Y1_2(1, 2), true, true, B.m_2())(m, c, 0))
    }
    @Test fun clickable() {
        val f = { 1 }
        val r = { ComposedModifier(true, false, f)(m, c, 0).b() }
        // Two separate builds share element 1, so the interaction object is remembered; the last
        // element is the very lambda passed in.
        assertEquals(listOf(true, r()[1], i, false, null, f), r())
    }
    @Test fun ripple() {
        c.provide(K.D_2.a, K.C_2(5))
        val r = { k: Float -> ComposedModifier(true, P0.k(k), false)(m, c, 0).b()[0] }
        val a = r(1f)
        assertEquals(K.e_2(5, true, P0.k(1f), false), a)
        // The same radius returns the remembered ripple instance, while radius 2f builds a new
        // one, both coloured with the 5 provided under K.D_2.a.
        assertSame(a, r(1f))
        assertEquals(K.e_2(5, true, P0.k(2f), false), r(2f))
    }
    @Test fun action() {
        var v: Any? = null
        // With kind 1 and true, the callback receives false.
        EnabledToggleAction(1, { b: Boolean -> v = b }, true)()
        assertEquals(false, v)
        val d = e.d_2()
        assertEquals(Unit, EnabledToggleAction(2, d, true)())
        assertTrue(d.a)
    }
    @Test fun invoker() {
        var n = 0
        // The content runs only when the flag is true, so the two calls count once.
        for (b in listOf(true, false)) ComposableInvoker(b, { n++ }, 0, 0)(c, 0)
        assertEquals(1, n)
    }
    @Test fun uuid() {
        val u = UuidOrNullSupplier
        // Each call makes a new random UUID string, so a second one, parsed and printed back,
        // differs from the first; the other two suppliers give null.
        assertNotEquals(u.uuidSupplier(), "${java.util.UUID.fromString(u.uuidSupplier() as String)}")
        assertNull(u.nullSupplier() ?: u.otherNullSupplier())
    }
}
