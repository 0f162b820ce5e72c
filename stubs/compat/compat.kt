// Stand-in for AndroidX ContentInfoCompat builders and ViewCompat.performReceiveContent.
package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

class ContentPayload(@JvmField val clip: ClipData, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)

interface ContentBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentPayload
}

open class LegacyContentBuilder : ContentBuilder {
    @JvmField var clip: ClipData? = null
    @JvmField var source = 0
    private var link: Uri? = null
    private var extras: Bundle? = null
    override fun setLinkUri(uri: Uri?) { link = uri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build() = ContentPayload(clip!!, source, link, extras)
}

object ViewSupport {
    /**
     * Always calls the API 31 View.performReceiveContent, where ViewCompat falls back to its own
     * listener on older releases.
     */
    @JvmStatic fun performReceiveContent(view: View, payload: ContentPayload): ContentPayload? {
        val info = ContentInfo.Builder(payload.clip, payload.source).setLinkUri(payload.linkUri).setExtras(payload.extras).build()
        return view.performReceiveContent(info)?.let { ContentPayload(it.clip, it.source, it.linkUri, it.extras) }
    }
}
