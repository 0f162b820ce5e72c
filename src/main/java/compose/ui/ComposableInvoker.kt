package compose.ui

import runtime.Composer

import content.ConditionalContent

/**
 * Holds the arguments so ConditionalContent.render can be re-run with the same flag, content and
 * default value.
 */
internal class ComposableInvoker(
    private val flag: Boolean,
    private val content: () -> Unit,
    private val changedFlags: Int,
    private val defaultValue: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Re-runs the composable with the lowest bit of the changed flags set.
        val changedProp = changedFlags or 1

        ConditionalContent.render(
            flag,
            content,
            composer,
            changedProp,
            defaultValue
        )
    }
}
