// Stand-in for the injector's provider interface.
package inject

fun interface InstanceProvider {
    fun get(): Any?
}
