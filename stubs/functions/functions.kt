// Stand-in for a Kotlin function type of no arguments.
package functions

interface Action : () -> Any?
