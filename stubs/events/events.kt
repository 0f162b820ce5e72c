// Stand-in for a dispatched event.
package events

class Event(@JvmField val payload: Any?)
