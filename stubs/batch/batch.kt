// Stand-in for a batching forwarder.
package batch

import java.util.function.Consumer

class BatchForwarder(@JvmField val downstream: Consumer<Any?>)
