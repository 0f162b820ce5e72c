// Stand-in for the minified Compose helper that makes a MutableInteractionSource and stores it in the current slot.
package org.bouncycastle.jcajce.provider.asymmetric

object a_2 { fun d(c: R.x_2) = B.n_2().also { c.l0(it) } }
