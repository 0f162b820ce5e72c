// Stand-in for AppCompat's minified AppCompatEditText.
package androidx.appcompat.widget

import android.content.Context
import android.widget.EditText

open class v_2(context: Context) : EditText(context)
