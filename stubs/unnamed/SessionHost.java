package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose foundation's TextFieldSelectionManager as the selection code reads it: the
 * field's value, the handle being dragged and where, the laid-out field and the offset mapping.
 * Nothing is laid out or dragged in the stand-in, so the layout and the drag position stay null
 * until set.
 */
public final class SessionHost {
    /** The field's current value (TextFieldValue). */
    public LongHolder value = new LongHolder(new SizeHolder(""), 0L);
    /** The value last seen by the manager (oldValue). */
    public LongHolder state = value;
    /** Gets every new value the manager makes (onValueChange). */
    public Consumer onValueChange = newValue -> value = (LongHolder) newValue;
    public OffsetMapping offsetMapping = OffsetMappings.IDENTITY;
    /** The field's state, null while the field is not laid out. */
    public LayoutHolder layoutHolder;
    /** The SelectionAnchor of the handle being dragged, null when none. */
    public final MutableState draggingHandle = MutableStateKt.mutableStateOf(null);
    /** The last drag position in the field, null when nothing is dragged. */
    public Offset dragPosition;
    public boolean editable = true;
    public boolean disabled;
    public ByteSize lastSelection;
    public Function0 onDone;
    /** The field's visual transformation (a password mask keeps cut and copy away). */
    public TextTransformation visualTransformation;
    /** The field's undo history: dirty keeps the next value as its own snapshot. */
    public final UndoManager fieldState = new UndoManager();
    /** The clipboard cut and copy put text on, null when there is none. */
    public ClipboardAccess clipboard;
    /** Which handles the field shows. */
    public SelectionHandleState handleState = SelectionHandleState.None;
    /** Whether the floating toolbar is to be shown (the stand-in draws none). */
    public boolean showToolbar;

    public LongHolder getFieldValue() {
        return value;
    }

    /** Same as getFieldValue, under the name the select-all action uses. */
    public LongHolder currentState() {
        return getFieldValue();
    }

    /** Same as getFieldValue, under the name the cut action uses. */
    public LongHolder textValue() {
        return getFieldValue();
    }

    /** The transformed text as laid out, null while the field is not laid out. */
    public SizeHolder getText() {
        return layoutHolder == null ? null : (SizeHolder) layoutHolder.source.text;
    }

    public Offset getDragPosition() {
        return dragPosition;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(SelectionHandleState handleState) {
        this.handleState = handleState;
    }

    /**
     * enterSelectionMode: shows the selection handles, the cursor's for a collapsed selection, and
     * the floating toolbar when asked.
     */
    public void refresh(boolean showToolbar) {
        this.showToolbar = showToolbar;
        setHandleState(ByteSize.isCollapsed(value.selection) ? SelectionHandleState.Cursor : SelectionHandleState.Selection);
    }

    /**
     * getHandlePosition: where the handle of the selection's end (or start) sits, at its line's
     * start and bottom (nothing is measured in the stand-in); no position while the field is not
     * laid out.
     */
    public long computeOffset(boolean useEnd) {
        LayoutResult result = layoutHolder == null ? null : layoutHolder.getLayoutResult();
        if (result == null) {
            return 9205357640488583168L;
        }
        int offset = offsetMapping.originalToTransformed(useEnd ? ByteSize.end(value.selection) : ByteSize.start(value.selection));
        TextLayout layout = result.layout;
        int line = layout.lines.getLineForOffset(offset);
        long x = Float.floatToRawIntBits(layout.getLineStart(line));
        return Float.floatToRawIntBits(layout.lines.getLineBottom(line)) & 4294967295L | x << 32;
    }

    /** createTextFieldValue: a value of the given text with the selection (a packed TextRange). */
    public static LongHolder createState(SizeHolder text, long selection) {
        return new LongHolder(text, selection);
    }

    /** The selection offered to the context menu's text processing (a TextRange), null when none. */
    public ByteSize byteSize;
    /** The platform's selection behaviours the context menu passes on (null: none). */
    public Object options;

    /** Whether the field takes edits: editable and not disabled. */
    public boolean isActive() {
        return editable && !disabled;
    }

    /** The text the context menu acts on: the transformed text as laid out, null while the field is not laid out. */
    public SizeHolder getSize() {
        return getText();
    }

    /** Classifies the field's selected text (a text-classification host), null when there is none. */
    public SmartTextClassifier textClassifier;
    /** Set once the pending selection has been handed to the classifier. */
    public boolean done;
}
