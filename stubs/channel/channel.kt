// Stand-in for the Flutter embedding's message channel reply.
package channel

fun interface Reply {
    fun reply(reply: Any?)
}
