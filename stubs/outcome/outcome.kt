// Stand-in for Kotlin's Result and Unit as the database plugin passes them.
package outcome

class Outcome(@JvmField val value: Any?)

object UnitValue {
    @JvmField val value: Any = Unit
}
