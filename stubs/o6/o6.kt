// Stand-in for a minified Kotlin serialization base type.
package o6

open class f_2
