/*
 * Classifies a text selection with a platform TextClassifier and keeps the latest outcome, with
 * icons loaded for its actions, in a StateFlow. classifyText returns early when the stored result
 * matches the same text and range. Otherwise it classifies outside the lock and publishes the
 * result under the lock, so two concurrent calls can both classify and the later write remains.
 * classifyAsync skips empty text or a collapsed range and otherwise runs ClassifierTask in scope
 * through withContext. Locales come from localeConfig when it is present, else from the first
 * current locale.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * SmartTextClassifier - 智能文本分类器
 *
 * 使用Android的TextClassifier API对文本选区进行分类，
 * 并为分类结果中的操作加载图标。
 *
 * 功能：
 * - 识别文本中的可操作实体
 * - 缓存分类结果
 * - 使用配置的语言列表进行分类
 */
class SmartTextClassifier(
    val scope: CoroutineContext,
    val context: Context,
    val prefs: PrefsStore,
    val localeConfig: LocaleConfig?
) {
    var classifier: TextClassifier? = null

    /**
     * Holds the last built result, or null before any classification; classifyText reads and
     * writes it only under the lock.
     */
    val result = MutableStateFlow<DriveMetadata?>(null)

    /**
     * 互斥锁，确保线程安全
     */
    val lock: Mutex = Mutex()

    val monitor: Object = Object()

    /**
     * 分类文本并缓存结果
     *
     * @param text 要分类的文本
     * @param range 文本中的选区范围
     * @param textClassifier 使用的文本分类器
     */
    suspend fun classifyText(
        text: CharSequence,
        range: TextRange,
        textClassifier: TextClassifier
    ) {
        // 检查缓存中是否有相同文本和范围的结果
        lock.withLock {
            val driveMetadata: DriveMetadata? = result.value
            // A hit needs both range and text to be equal, and it returns without calling the
            // classifier.
            if (driveMetadata != null && range == driveMetadata.range && text == driveMetadata.text) {
                return // 已在缓存中找到匹配的分类
            }
        }
        // 如果没有找到缓存结果，则执行分类
        val classification = textClassifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(getLocaleList()).build()
        )
        // 构建分类结果并存储
        val driveMetadata2 = buildResult(text, range, classification)
        lock.withLock {
            result.value = driveMetadata2
        }
    }

    /**
     * 构建分类结果
     *
     * 解析TextClassification结果，提取操作建议和图标信息。
     *
     * @param text 原始文本
     * @param range 文本选区范围
     * @param textClassification 分类结果
     * @return DriveMetadata包含分类信息
     */
    fun buildResult(
        text: CharSequence,
        range: TextRange,
        textClassification: TextClassification
    ): DriveMetadata {
        val size = textClassification.actions.size
        val list = ArrayList<Drawable?>(size)
        for (i in 0..<size) {
            val action = textClassification.actions.get(i)
            // 只有第一个操作或显示图标的操作才加载图标
            val shown = if (i != 0 && !action.shouldShowIcon()) null else action
            // 加载操作图标
            var drawable: Drawable? = null
            if (shown != null) {
                val icon2 = shown.getIcon()
                if (icon2 != null) {
                    drawable = icon2.loadDrawable(context)
                }
            }
            list.add(drawable)
        }
        return DriveMetadata(text, range, textClassification, list)
    }

    /**
     * 获取本地化列表
     *
     * 优先使用配置的语言列表，否则使用当前语言环境的第一个语言。
     *
     * @return LocaleList包含用于分类的语言
     */
    fun getLocaleList(): LocaleList {
        if (localeConfig != null) {
            // Every configured entry is passed in order, and an empty configuration gives an empty
            // LocaleList rather than falling back.
            val array = localeConfig.map { it.locale }.toTypedArray()
            return LocaleList(*array)
        }
        // Only the first current locale is used.
        val first = localeSource.current().locales[0]
        return LocaleList(first.locale)
    }

    suspend fun classifyAsync(
        charSequence: CharSequence,
        range: TextRange
    ): Any? {
        // Nothing is classified for empty text or a collapsed selection, and Unit is returned.
        if (charSequence.length == 0 || range.collapsed) {
            return Unit // 文本或选区为空则直接返回
        }

        val request = ClassifyRequest(range, null, this, charSequence)
        val task = ClassifierTask(this, request)
        return withContext(scope, task)
    }
}
