/*
 * Runs one of several small bodies picked by kind. They cover an iterator, a random int, a null
 * test, a canonical path, a cast and a map entry printed as text. One body registers five Json
 * names on a builder, and the last formats a key and value.
 */
package app.serialization

import android.content.Context
import java.io.File
import kotlin.random.Random

/** Function that runs one of several small lambda bodies, chosen by kind. */
class SwitchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Iterable<*>).iterator()
        // Random int in 65536..Int.MAX_VALUE
        1 -> Random.nextInt(2147418112) + 65536
        2 -> p1 == null
        3 -> { val f = p1 as File; J1.p0_2(f.canonicalFile.absolutePath) }
        // The cast to o6.f_2 throws on other types, but as? gives null when the value isn't a
        // J6.y_2.
        4 -> (p1 as o6.f_2) as? J6.y_2
        // The Context is only cast; the result is always l6.s_2.a.
        5 -> { p1 as Context; l6.s_2.a }
        // ByteArray values print per element, so bytes 1 and 2 give "[1, 2]"; each line is
        // indented two spaces.
        6 -> { val e = p1 as Map.Entry<*, *>; val v = if (e.value is ByteArray) (e.value as ByteArray).joinToString(", ", "[", "]") { it.toString() } else e.value.toString(); "  ${(e.key as N1.d_2).a} = $v" }
        7 -> { val b = p1 as W6.a_2
            // Each name is registered with Y2.b_2 of 4 through 8, in that order.
            W6.a_2.a(b, "JsonPrimitive", Z6.q_2(Y2.b_2(4)))
            W6.a_2.a(b, "JsonNull", Z6.q_2(Y2.b_2(5)))
            W6.a_2.a(b, "JsonLiteral", Z6.q_2(Y2.b_2(6)))
            W6.a_2.a(b, "JsonObject", Z6.q_2(Y2.b_2(7)))
            W6.a_2.a(b, "JsonArray", Z6.q_2(Y2.b_2(8)))
            Unit }
        else -> { val e = p1 as Map.Entry<*, *>; val k = e.key as String; val v = e.value as Z6.n_2; val sb = StringBuilder(); a7.B_2.a(sb, k); sb.append(':').append(v); sb.toString() }
    }
}
