// Compose's ScrollScope, as the lazy grid's and list's animated scrolls receive it, is the stand-in ScrollReceiver.
package unnamed

typealias ProviderSession = ScrollReceiver
