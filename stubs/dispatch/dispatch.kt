// Stand-in for an event dispatcher.
package dispatch

fun interface Dispatcher { fun dispatch(payload: Any?) }
