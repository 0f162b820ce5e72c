// Stand-in for a minified iterator adapter that hands on to another iterator.
package S

class b_2(private val source: Iterator<Any?>) : Iterator<Any?> by source
