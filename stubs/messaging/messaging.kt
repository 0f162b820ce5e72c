// Stand-in for the Flutter embedding's binary messenger: routes a message to the handler set for its channel.
package messaging

import channel.Reply

fun interface MessageHandler {
    fun onMessage(message: Any?, reply: Reply)
}

class BinaryMessenger {
    @JvmField val handlers = HashMap<String, MessageHandler>()

    fun setMessageHandler(channel: String, handler: MessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun send(channel: String, message: Any?, reply: Reply) {
        handlers[channel]?.onMessage(message, reply) ?: reply.reply(null)
    }
}
