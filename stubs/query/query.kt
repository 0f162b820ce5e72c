// Stand-in for Firebase database's query result (a snapshot's key and value).
package query

class DataResult(@JvmField val key: String?, @JvmField val value: Any?)
