// Stand-in for a font loader's callback.
package fonts

import android.graphics.Typeface

fun interface TypefaceCallback { fun onTypefaceReady(typeface: Typeface?) }
