package ktor.writer

import id.WriterBlockHolder
import io.ktor.utils.io.WriterScope

// Writer coroutine body: hands the scope's channel to the block held in the writer's content.
internal fun ChannelWriter.channelWriteSuspend(): suspend WriterScope.() -> Unit = {
    (content as WriterBlockHolder).block(channel)
}
