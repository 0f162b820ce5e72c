// Stand-in for the injector's provider interface and Firebase components' deferred handler.
package inject

fun interface InstanceProvider {
    fun get(): Any?
}

typealias ValueSource = InstanceProvider

fun interface SourceHandler { fun handle(source: ValueSource) }
