/*
 * Turns async outcomes into channel replies: success sends the list with the value inserted first,
 * so an empty list replies [value] and done() replies [null].
 */
package app.bridge

import android.support.v4.media.session.a_2
import channel.Reply

interface ResultHandler<T> {
    fun succeed(value: T)
    fun done()
    fun fail(error: Throwable?)
}

class PendingReply(@JvmField val list: ArrayList<Any?>, @JvmField val reply: Reply, @JvmField val kind: Int) : ResultHandler<Any?> {
    override fun succeed(value: Any?) {
        list.add(0, value)
        reply.reply(list)
    }
    override fun done() = succeed(null)
    /**
     * Auth errors keep their own code and details; any other throwable gives its simple class
     * name, its message and null.
     */
    override fun fail(error: Throwable?) = reply.reply(
        if (error is a_2.AuthError) arrayListOf(error.code, error.message, error.details) else arrayListOf(error?.javaClass?.simpleName, error?.message, null)
    )
}
