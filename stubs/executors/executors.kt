// Stand-in for futures' settable future and an executor's thread config.
package executors

import android.os.StrictMode
import concurrent.AbstractTask

class SettableTask : AbstractTask()

class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
