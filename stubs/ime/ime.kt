// Stand-in for AndroidX InputContentInfoCompat.
package ime

import inputcontent.ContentInfoSource

class CommittedContent(@JvmField val info: ContentInfoSource)
