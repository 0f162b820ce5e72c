// Stand-in for Compose runtime's derived and mutable state.
package state

class ComputedState<T>(private val calc: () -> T) {
    val value: T get() = calc()
}

class WritableState<T>(@JvmField var value: T)
