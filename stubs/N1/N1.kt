// Stand-in for AndroidX DataStore's preference key.
package N1

class d_2(@JvmField val a: String)
