// Stand-in for Compose UI's LayoutNode and its node chain.
package androidx.compose.ui.node

class a_2(@JvmField val H: b_2)

class b_2(@JvmField val c: Any?, @JvmField val f: Any?)
