// Stands in for kotlinx.coroutines' BufferedChannel iterator under the name DeferredIterator: the real channel's iterator.
package unnamed

import kotlinx.coroutines.channels.ChannelIterator

class DeferredIterator(state: CompletionState) : ChannelIterator<Any?> by state.channel.iterator()
