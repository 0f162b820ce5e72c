// Stand-in for Kotlin's Ref.ObjectRef under its minified name.
package kotlin.jvm.internal

class x_2<T>(@JvmField var a: T)
