// Stand-in for the Compose runtime's public names: Composer and composition locals.
package runtime

typealias Composer = R.x_2

class ProvidableCompositionLocal<T>(@JvmField val d: () -> T)

fun <T> compositionLocalOf(d: () -> T) = ProvidableCompositionLocal(d)
