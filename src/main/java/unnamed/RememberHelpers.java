/*
 * Static helpers that keep a holder object in a composer's remembered slot. The holder is rebuilt
 * when any key reports a change, or when the slot still equals ShortcutDefaults.defaultDetector,
 * which is treated as unset. The node variants also capture the composer's applier context into a
 * NodeHolder. The class also carries unrelated helpers: a scope factory, a handwriting-gesture
 * fallback, a WorkSpec-to-GenerationId conversion, and selection widening over whitespace.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.inputmethod.HandwritingGesture;
import androidx.work.impl.model.WorkSpec;

import java.util.Arrays;

public abstract class RememberHelpers {

	public static final Sentinel instance = new Sentinel();

	/**
	 * If the value did not change and the slot is already set, the earlier holder, with its
	 * earlier block, stays in place and the new block is ignored.
	 */
	public static final void rememberValue(Object value, Function1 block, Composer composer) {
		boolean invalid = composer.changed(value);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector) {
			val = new RememberHolder(block);
			composer.updateRememberedValue(val);
		}
		RememberHolder obj = (RememberHolder) val;
	}

	public static final void rememberTwoValues(Object value1, Object value2, Function1 block, Composer composer) {
		// Uses | instead of || so that changed runs for every key, even after one has already
		// reported a change.
		boolean invalid = composer.changed(value1) | composer.changed(value2);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector) {
			val = new RememberHolder(block);
			composer.updateRememberedValue(val);
		}
		RememberHolder obj = (RememberHolder) val;
	}
	public static final void rememberThreeValues(Object value1, Object value2, Object value3, Function1 block, Composer composer) {
		boolean invalid = composer.changed(value1) | composer.changed(value2) | composer.changed(value3);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector)	{
			val = new RememberHolder(block);
			composer.updateRememberedValue(val);
		}
		RememberHolder cache = (RememberHolder) val;
	}
	public static final void rememberValueArray(Object[] values, Function1 block, Composer composer) {
		Object[] dependencies = Arrays.copyOf(values, values.length);
		// The array length is passed to changedInt as an extra key before the elements, so adding
		// or dropping a value is also checked.
		boolean invalid = composer.changedInt(dependencies.length);
		for (Object key : dependencies) {
			invalid |= composer.changed(key);
		}

		Object cached = composer.rememberedValue();
		// The early return keeps the existing holder, and the array variant never reads it back.
		if (!invalid && cached != ShortcutDefaults.defaultDetector) {
			return;
		}
		composer.updateRememberedValue(new RememberHolder(block));
	}

	public static final void rememberNode(Function2 block, Composer composer, Object value) {
		// Captures the applier context before the key checks and builds the NodeHolder from it and
		// a two-argument block. Otherwise it follows the same rebuild rule as the value variants.
		CoroutineContext applier = composer.applierContext;
		boolean invalid = composer.changed(value);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector) {
			val = new NodeHolder(applier, block);
			composer.updateRememberedValue(val);
		}
		NodeHolder obj = (NodeHolder) val;
	}

	public static final void rememberTwoNodes(Object value1, Object value2, Function2 block, Composer composer) {
		CoroutineContext applier = composer.applierContext;
		boolean invalid = composer.changed(value1) | composer.changed(value2);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector) {
			val = new NodeHolder(applier, block);
			composer.updateRememberedValue(val);
		}
		NodeHolder nodeHolderObj = (NodeHolder) val;
	}

	public static final void rememberThreeNodes(Object value1, Object value2, Object value3, Function2 block, Composer composer) {
		CoroutineContext applier = composer.applierContext;
		boolean invalid = composer.changed(value1) | composer.changed(value2) | composer.changed(value3);
		Object val = composer.rememberedValue();
		if (invalid || val == ShortcutDefaults.defaultDetector) {
			val = new NodeHolder(applier, block);
			composer.updateRememberedValue(val);
		}
		NodeHolder obj = (NodeHolder) val;
	}

	public static final void rememberNodeArray(Object[] values, Function2 block, Composer composer) {
		CoroutineContext applier = composer.applierContext;
		Object[] dependencies = Arrays.copyOf(values, values.length);
		boolean invalid = composer.changedInt(dependencies.length);
		for (Object key : dependencies) {
			invalid |= composer.changed(key);
		}

		Object cached = composer.rememberedValue();
		if (!invalid && cached != ShortcutDefaults.defaultDetector) {
			return;
		}
		composer.updateRememberedValue(new NodeHolder(applier, block));
	}

	public static final void initSession(Function0 block, Composer composer) {
		TextSession session = composer.writer.changes.session;
		// FocusState.INSTANCE is pushed onto the writer's session before block is handed to
		// Dispatcher2.put with 0.
		session.push(FocusState.INSTANCE);
		Dispatcher2.put(session, 0, block);
	}

	public static final CoroutineScope newStateHolder(Composer composer) {
		CoroutineContext applier = composer.applierContext;
		// Each call returns a new scope over the composer's applier context, and nothing is
		// remembered.
		return new StateHolderImpl(applier);
	}

	public static int handleHandwritingGesture(HandwritingGesture gesture, Function1 ic) {
		String fallbackText = gesture.getFallbackText();
		// Without fallback text nothing is committed and 3 is returned. With text, a CommitText of
		// it with 1 goes through ic and 5 is returned.
		if (fallbackText == null) {
			return 3;
		}
		ic.invoke(new CommitText(fallbackText, 1));
		return 5;
	}

	public static final GenerationId toSnapshot(WorkSpec editorState) {
		// Copies the WorkSpec's id and generation into a GenerationId.
		return new GenerationId(editorState.id, editorState.generation);
	}

	// When asked, widens the range over whitespace that sits between it and whitespace or punctuation.
	public static void expandSelectionToWord(long sel, SizeHolder text, boolean collapsed, Function1 transform) {
		// Widening runs only when collapsed is true; otherwise sel is passed on unchanged.
		if (collapsed) {
			int start = ByteSize.DEFAULT;
			// sel packs two offsets: min in the high 32 bits and max in the low 32 bits. The mask
			// literal is int -1, which widens to a long of all ones, so the int cast alone yields
			// the low word.
			int min = (int)(sel >> 32);
			int max = (int)(sel & 0xFFFFFFFF);

			int prev = 0x0000000A; // newline when there is no character before
			if (min > 0) {
				prev = Character.codePointBefore(text, min);
			}
			int next = 0x0000000A;
			if (max < text.value.length()) {
				next = Character.codePointAt(text, max);
			}

			// First case: non-newline whitespace before min, and whitespace or punctuation after
			// max. Here min walks left over the whitespace run. Example: in "a  b" with min = max
			// = 2 and a space counted as whitespace, min goes from 2 to 1, where prev becomes 'a'
			// and the loop ends, giving range 1..2.
			if (CharClassifier.isWhitespaceExceptNewline(prev)	&& (CharClassifier.isWhitespace(next) || CharClassifier.isPunctuation(next))) {
				do {
					min -= Character.charCount(prev);
					// Stopping at 0 keeps codePointBefore from being called at the start of the
					// text.
					if (min == 0) {
						break;
					}
					prev = Character.codePointBefore(text, min);
				} while (CharClassifier.isWhitespaceExceptNewline(prev));
				sel = TextRanges.of(min, max);
			} else if (CharClassifier.isWhitespaceExceptNewline(next) && (CharClassifier.isWhitespace(prev) || CharClassifier.isPunctuation(prev))) {
				do {
					max += Character.charCount(next);
					// Checked before codePointAt, so the read never passes the end of the text.
					if (max == text.value.length()) {
						break;
					}
					next = Character.codePointAt(text, max);
				} while (CharClassifier.isWhitespaceExceptNewline(next));
				sel = TextRanges.of(min, max);
			}
		}

		// start is the low 32 bits of the possibly widened range, the same word read as max above;
		// end comes from ByteSize.getLength.
		int start = (int)(sel & 0xFFFFFFFF);
		int end = ByteSize.getLength(sel);
		// Both edits reach transform in one batch, in this order: SelectionEdit(start, start),
		// then SetSelection(end, 0).
		transform.invoke(new ComposedBatch(new EditOperation[] { new SelectionEdit(start, start), new SetSelection(end, 0) }));
	}
}
