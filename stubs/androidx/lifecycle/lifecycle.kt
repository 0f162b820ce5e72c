// Stand-in for AndroidX lifecycle's dispatch queue under its minified name.
package androidx.lifecycle

import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue

class n_2(capacity: Int) {
    @JvmField val d: Queue<Runnable> = ArrayBlockingQueue(capacity)

    fun a() { while (true) (d.poll() ?: return).run() }
}
