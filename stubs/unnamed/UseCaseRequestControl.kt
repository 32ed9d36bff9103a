// Stands in for CameraX camera2-pipe's use-case request control (CameraX is not served as a jar): the
// request configs of a use-case camera by type, merged into the one the camera gets. No camera is
// driven: applying a config completes at once.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

enum class RequestConfigType { DEFAULT, CAMERA2_CAMERA_CONTROL }

// The names the request-parameter removal (CoroutineActions) gives them.
typealias ConfigType = RequestConfigType
typealias RequestControl = UseCaseRequestControl

/** Request tags a config carries (opaque here). */
class RequestTags

/** Camera2 capture-request options (key to value). */
class CaptureOptions(@JvmField val values: Map<*, *>)

/** Collects capture-request options. */
class CaptureOptionsBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField val values = LinkedHashMap<Any?, Any?>()

    fun add(options: CaptureOptions) {
        values.putAll(options.values)
    }
}

/** One config: the options of its builder and the extra parameters. */
class RequestConfig(
    @JvmField val options: Map<Any?, Any?>,
    @JvmField val parameters: Map<Any?, Any?>,
    @JvmField val tags: RequestTags?,
) {
    constructor(builder: CaptureOptionsBuilder, parameters: Map<Any?, Any?>, tags: RequestTags?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(LinkedHashMap(builder.values), parameters, tags)

    /** An empty config. */
    constructor() : this(emptyMap(), emptyMap(), null)

    /** A config from a camera option builder's options, with its parameters, tags and metadata. */
    constructor(builder: OptionsBuilder, parameters: Map<*, *>, tags: Any?, metadata: Any?) :
        this(optionsOf(builder.mutableEntries), LinkedHashMap<Any?, Any?>(parameters), tags as? RequestTags) {
        this.metadata = metadata
    }

    /** Extra data the config carries to the capture request (opaque here). */
    @JvmField var metadata: Any? = null

    private companion object {
        fun optionsOf(bundle: MutableOptions): Map<Any?, Any?> {
            val options = LinkedHashMap<Any?, Any?>()
            for (option in bundle.keys()) options[option] = bundle.getValue(option as CameraKeyWrapper)
            return options
        }
    }
}

class UseCaseRequestControl {
    @JvmField val configs = LinkedHashMap<RequestConfigType, RequestConfig>()

    /** Sets the parameters of one config type and applies the merged config; answers its Deferred. */
    fun setConfig(type: RequestConfigType, parameters: Map<*, *>, tags: RequestTags?, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        configs[type] = RequestConfig(emptyMap(), LinkedHashMap(parameters as Map<Any?, Any?>), tags)
        return apply(merge(configs), tags, completion)
    }

    @Suppress("UNUSED_PARAMETER")
    fun apply(config: RequestConfig, tags: RequestTags?, completion: Continuation<*>): Any? = CompletableDeferred(Unit)

    /** Submits a merged config to the camera: nothing is driven, so it is done at once. */
    @Suppress("UNUSED_PARAMETER")
    fun submit(config: RequestConfig, tags: RequestTags?): CompletableDeferred<Unit> = CompletableDeferred(Unit)

    companion object {
        /** One config holding every config's options and parameters, later types winning. */
        @JvmStatic
        fun merge(configs: Map<RequestConfigType, RequestConfig>): RequestConfig {
            val options = LinkedHashMap<Any?, Any?>()
            val parameters = LinkedHashMap<Any?, Any?>()
            for (config in configs.values) {
                options.putAll(config.options)
                parameters.putAll(config.parameters)
            }
            return RequestConfig(options, parameters, null)
        }
    }
}
