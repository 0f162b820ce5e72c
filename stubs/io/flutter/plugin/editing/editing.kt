// Stand-in for the minified ContentInfoCompat API 31 builder.
package io.flutter.plugin.editing

import android.content.ClipData
import compat.LegacyContentBuilder

class j_2(clip: ClipData, source: Int) : LegacyContentBuilder() {
    init { this.clip = clip; this.source = source }
}
