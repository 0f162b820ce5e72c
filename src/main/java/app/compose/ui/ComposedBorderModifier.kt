/*
 * Builds one of two composed modifiers, picked by the kind each constructor fixes. Kind 0 makes a
 * toggle from x3.b_2.r0 with an On or Off state, a remembered B.n_2 source, the indication read
 * from the composer and the caller's callback. Kind 1 gets a stroke from x3.b_2.K and wraps it as
 * a border on c0.i_2.b. Both branches cast the composer to R.x_2 and match every Z call with one
 * t(false).
 */
package app.compose.ui

/** Composed toggle and indicator border modifier bodies, chosen by kind. */
class ComposedBorderModifier private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val owner: Any?,
    private val content: Any?,
) : Function3<c0.l, R.l, Int, c0.l> {
    /**
     * Kind 1, the border; owner and content are cast back to B.m_2 and L.Y1_2 in invoke.
     */
    constructor(content: L.Y1_2?, enabled: Boolean, selected: Boolean, owner: B.m_2?) : this(1, enabled, selected, owner, content)

    /**
     * Kind 0, the toggle; content is the callback that EnabledToggleAction receives.
     */
    constructor(enabled: Boolean, selected: Boolean, owner: C0.g_2?, content: Function1<*, *>?) : this(0, enabled, selected, owner, content)

    override fun invoke(first: c0.l, second: R.l, third: Int): c0.l = when (kind) {
        0 -> {
            val composer = second as R.x_2
            composer.Z(290332169)
            composer.Z(-492369756)
            val cached = composer.D()
            // When D() returns R.k.a, a new value comes from a_2.d; otherwise the stored one is
            // reused.
            val remembered = if (cached === R.k.a) org.bouncycastle.jcajce.provider.asymmetric.a_2.d(composer) else cached
            composer.t(false)
            val source = remembered as B.n_2
            val indication = composer.l(z.a0_2.a) as z.Y_2
            val role = owner as C0.g_2
            val action = content as Function1<*, *>
            // For example, with enabled true the state is On and EnabledToggleAction kind 0 passes
            // false to the callback.
            val modifier = x0.g0_2.a(
                c0.i_2.b,
                x0.o_2.q,
                x3.b_2.r0(
                    if (enabled) D0.a_2.On else D0.a_2.Off,
                    source,
                    indication,
                    selected,
                    role,
                    EnabledToggleAction(0, action, enabled),
                ),
            )
            // Matches the first Z call; the second was matched at the earlier t(false).
            composer.t(false)
            modifier
        }
        else -> (second as R.x_2).let { composer ->
            composer.Z(1398930845)
            val stroke = x3.b_2.K(enabled, selected, owner as B.m_2, content as L.Y1_2, L.c2_2.e, L.c2_2.d, composer, 0).value as z.t_2
            val border = androidx.compose.ui.draw.a_2.c(
                c0.i_2.b,
                L.d2_2(stroke.a, stroke, 1),
            )
            // Matches Z(1398930845), keeping the calls balanced as in kind 0.
            composer.t(false)
            border
        }
    }
}
