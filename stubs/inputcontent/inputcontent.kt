// Stand-in for AndroidX InputContentInfoCompat's API 25 impl over the platform InputContentInfo.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

open class ContentInfoSource(@JvmField val info: InputContentInfo) {
    val description: ClipDescription get() = info.description
    fun contentUri(): Uri = info.contentUri
    fun linkUri(): Uri? = info.linkUri
    fun unwrap(): Any = info
    open fun requestPermission() = info.requestPermission()
}
