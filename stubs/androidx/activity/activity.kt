// Stand-in for AndroidX activity's ComponentActivity.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity()
