/*
 * Builds one of two composed modifiers, picked by the kind each constructor fixes. Kind 0 passes a
 * remembered B.n_2 source, the indication read from the composer and the caller's lambda to
 * p0.c_2.R. Kind 1 reads a color from K.D_2.a and keeps a K.e_2 draw value in the composer,
 * rebuilding it only when a key changes. It then chains that value onto the incoming modifier.
 */
package app.compose.ui

/** Composed modifier bodies, chosen by kind. */
class ComposedModifier private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val bounded: Boolean,
    private val state: Any?,
) : Function3<c0.l, R.l, Int, c0.l> {
    constructor(enabled: Boolean, state: P0.k?, bounded: Boolean) : this(1, enabled, bounded, state)

    constructor(enabled: Boolean, bounded: Boolean, state: (() -> Any?)?) : this(0, enabled, bounded, state)

    override fun invoke(first: c0.l, second: R.l, third: Int): c0.l = when (kind) {
        0 -> {
            val composer = second as R.x_2
            // B.f_2.g takes the two Z keys used elsewhere, so two t(false) calls follow in this
            // branch.
            val cached = B.f_2.g(composer, -2124609672, -492369756)
            val remembered = if (cached === R.k.a) org.bouncycastle.jcajce.provider.asymmetric.a_2.d(composer) else cached
            composer.t(false)
            val source = remembered as B.n_2
            val indication = composer.l(z.a0_2.a) as z.Y_2
            val modifier = p0.c_2.R(enabled, source, indication, bounded, null, state as () -> Any?)
            composer.t(false)
            modifier
        }
        else -> {
            val composer = second as R.x_2
            composer.Z(-1538687176)
            // The color's field a becomes the first of the four keys below.
            val color = (composer.l(K.D_2.a) as K.C_2).a
            val radius = state as P0.k
            composer.Z(-568225417)
            // Every key is passed to the composer, without stopping at the first change
            val needsInvalidate = arrayOf<Any?>(h0.q_2(color), enabled, radius, bounded).fold(false) { changed, key -> changed or composer.f(key) }
            // For example, if only enabled changed since the last call, the fold gives true and a
            // new K.e_2 is built and stored with l0.
            var draw: Any? = composer.D()
            if (needsInvalidate || draw === R.k.a) {
                draw = K.e_2(color, enabled, radius, bounded)
                composer.l0(draw)
            }
            composer.t(false)
            // Unlike kind 0, this branch chains onto first, so the draw is added to the incoming
            // modifier.
            val result = first.k(androidx.compose.ui.draw.a_2.b(draw as (Any?) -> Any?))
            composer.t(false)
            result
        }
    }
}
