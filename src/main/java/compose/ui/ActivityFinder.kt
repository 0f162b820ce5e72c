package compose.ui

import runtime.Composer
import runtime.ProvidableCompositionLocal
import runtime.compositionLocalOf

import android.content.ContextWrapper

import androidx.activity.ComponentActivity
import activityowner.ActivityFinderQuery

import platform.AndroidCompositionLocals

/**
 * Finds the [ComponentActivity] for the current composition.
 * It first reads [localActivity], then looks at the LocalView and its ancestors.
 * If no activity is found there, it falls back to unwrapping the current context.
 */
internal object ActivityFinder {
    /**
     * The default supplier returns null, so a composition without a provider falls through to the
     * view and context lookups. The unchecked cast holds because only null is produced.
     */
    @Suppress("UNCHECKED_CAST")
    val localActivity: ProvidableCompositionLocal<ComponentActivity?> =
        compositionLocalOf(UuidOrNullSupplier.otherNullSupplier as () -> ComponentActivity?)

    /**
     * Tries to find the Activity that owns the current composition.
     * Uses [localActivity] and the LocalView first, then falls back to the LocalContext
     * and its base contexts.
     */
    fun findActivity(c: Composer): ComponentActivity? {
        // Every startReplaceableGroup has a matching endReplaceableGroup before return, and the
        // inner group wraps only the view lookup.
        c.startReplaceableGroup(-2068013981)
        var activity = c.consume(localActivity)
        c.startReplaceableGroup(1680121597)
        if (activity == null) {
            activity = generateSequence(c.consume(AndroidCompositionLocals.LocalView), ActivityFinderQuery.parentView)
                .mapNotNull(ActivityFinderQuery.viewOwner)
                .firstOrNull()
        }
        c.endReplaceableGroup()
        if (activity == null) {
            var cont = c.consume(AndroidCompositionLocals.LocalContext)
            var act: ComponentActivity? = null

            do {
                if (cont is ContextWrapper) {
                    if (cont is ComponentActivity) {
                        act = cont
                        break
                    }
                    cont = cont.baseContext
                } else {
                    break
                }
            } while (true)
            activity = act
        }
        c.endReplaceableGroup()
        return activity
    }
}
