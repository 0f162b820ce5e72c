// Stand-in for a minified Kotlin serialization subtype of o6.f_2.
package J6

class y_2 : o6.f_2()
