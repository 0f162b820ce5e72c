/*
 * Bundles several unrelated deferred computations into one zero-argument function, with an integer
 * kind fixed at construction choosing the work. Each kind gives the three generic fields its own
 * meaning and casts them, so a kind paired with the wrong fields fails with ClassCastException
 * when invoked. Credential kinds hand error delivery to an executor through TaskRunnable. The
 * other kinds compute and return a value directly.
 */
package app.tasks

import android.util.Log
import android.view.View
import android.view.ViewGroup
import credentials.CredentialCallback
import geometry.Bounds
import geometry.Point
import items.KeyIndexMap
import items.RangeState
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import layout.ItemContent
import layout.ItemSource
import layout.LayoutSnapshot
import layout.LayoutState
import listeners.AttachListener
import nodes.NodeCoordinates
import ranges.IndexRange
import reveal.RevealNode
import savers.SaverRegistry
import savers.TransformScope
import savers.Transformer
import state.ComputedState
import state.WritableState
import units.PackedSize
import units.UnitScale
import views.ContainerListener
import views.HostView
import viewtags.ViewTags

/** Deferred computation whose work is selected by [kind]. */
class DeferredAction(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Fixes kind 4. The node, coordinates and bounds source become owner, argument and callback in
     * that order.
     */
    constructor(node: RevealNode, coordinates: NodeCoordinates, boundsSource: () -> Any?) : this(node, coordinates, boundsSource, 4)

    /**
     * Fixes kind 1 and reorders the parameters: the executor becomes owner, the result callback
     * becomes argument and the exception becomes callback.
     */
    constructor(exception: Exception, executor: Executor, resultCallback: CredentialCallback) : this(executor, resultCallback, exception, 1)

    /**
     * Kinds 0 to 2 never call the credential callback directly. They post a TaskRunnable to the
     * executor and return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (owner as Executor).execute(TaskRunnable(0, argument as CredentialCallback, callback as Ref.ObjectRef<*>))
                return Unit
            }
            1 -> {
                // The exception is logged here, and TaskRunnable kind 1 then reports only its
                // message to the callback.
                Log.w("PlayServicesImpl", "During clear credential sign out failed with ${callback as Exception}")
                (owner as Executor).execute(TaskRunnable(1, argument as CredentialCallback, callback))
                return Unit
            }
            2 -> {
                (owner as Executor).execute(TaskRunnable(4, argument as CredentialCallback, callback))
                return Unit
            }
            3 -> {
                val snapshot = (owner as ComputedState<*>).value as LayoutSnapshot
                val layoutState = argument as LayoutState
                // Pairs the holder's current index range with the snapshot read above to build the
                // key map handed to the item source.
                val keyIndex = KeyIndexMap((layoutState.holder.range as RangeState).value as IndexRange, snapshot)
                return ItemSource(layoutState, snapshot, callback as ItemContent, keyIndex)
            }
            4 -> {
                val node = owner as RevealNode
                val bounds: Bounds? = RevealNode.computeTargetBounds(node, argument as NodeCoordinates, callback as () -> Any?)
                // If no target bounds can be computed, this kind returns null.
                if (bounds != null) {
                    val content = node.content
                    // Rejects a content size equal to packed 0L with IllegalStateException before
                    // any offset is derived from it.
                    check(!PackedSize.areEqual(content.size, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val offset = content.offsetFor(bounds, content.size)
                    // Shifts the bounds by the negated offset, so an offset of (10, 20) moves them
                    // by (-10, -20).
                    return bounds.translate(android.support.v4.media.session.a_2.i(-Point.x(offset), -Point.y(offset)))
                }
                return null
            }
            5 -> {
                val value = (owner as WritableState<*>).value
                val state = argument as WritableState<*>
                val registry = callback as SaverRegistry
                val transformer = value as Transformer
                val scope = TransformScope(registry)
                // Runs the transformer's block with a scope over the registry, applies it to the
                // second state's current value and returns the block's result.
                return transformer.block.invoke(scope, state.value)
            }
            6 -> {
                (owner as androidx.fragment.app.m_2).f.c(argument as ViewGroup?, callback)
                return Unit
            }
            7 -> {
                val view: View = owner as HostView
                // Removes both listeners from the host view: the attach-state listener directly,
                // and the container listener from the view's tag listener collection.
                view.removeOnAttachStateChangeListener(argument as AttachListener)
                ViewTags.forView(view).listeners.remove(callback as ContainerListener)
                return Unit
            }
            else -> {
                // Reads a function held in argument's state and applies it to owner as UnitScale
                // to get a packed offset.
                val offset = (((argument as WritableState<*>).value as Function1<UnitScale, Any?>).invoke(owner as UnitScale) as Point).packed
                val state = callback as WritableState<*>
                // The offset is combined with the stored point only when a_2.R accepts both packed
                // values. Otherwise Point.UNSPECIFIED is returned.
                return Point(
                    if (android.support.v4.media.session.a_2.R((state.value as Point).packed) && android.support.v4.media.session.a_2.R(offset)) Point.combine((state.value as Point).packed, offset)
                    else Point.UNSPECIFIED
                )
            }
        }
    }

}
