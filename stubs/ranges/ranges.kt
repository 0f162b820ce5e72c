// Stand-in for Compose's index range.
package ranges

typealias IndexRange = IntRange
