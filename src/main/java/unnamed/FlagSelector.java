/*
 * A rule whose kind byte picks one of three device constraints: kind 0 checks charging, 1 battery
 * not low, and any other value storage not low. getCode maps the same kinds to 6, 5 and 9.
 * negateValue returns the inverse of a Boolean value. create wraps a callback flow around a
 * LoginContinuation built from this selector.
 */
package unnamed;

public final class FlagSelector implements PaintRule {
    public final ConstraintTracker parent;
    public final byte kind;

    public FlagSelector(ConstraintTracker parent, byte b) {
        this.kind = b;
        this.parent = parent;
    }

    @Override
    public final RuleOutput create(RuleContext input) {
        // The continuation receives this selector, a null second argument and kind byte 8.
        return RuleOutput.callbackFlow(new LoginContinuation(this, null, (byte) 8));
    }

    public final int getCode() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            default:
                return 9;
        }
    }

    public final boolean negateValue(Object value) {
        boolean z;
        switch (this.kind) {
            case 0:
                // The value must be a Boolean; any other type fails the cast with
                // ClassCastException, and null fails on unboxing.
                z = ((Boolean) value).booleanValue();
                break;
            case 1:
                z = ((Boolean) value).booleanValue();
                break;
            default:
                z = ((Boolean) value).booleanValue();
                break;
        }
        return !z;
    }

    @Override
    public final boolean accepts(EditorState editorState) {
        switch (this.kind) {
            case 0:
                return editorState.constraints.getRequiresCharging();
            case 1:
                return editorState.constraints.getRequiresBatteryNotLow();
            default:
                return editorState.constraints.getRequiresStorageNotLow();
        }
    }
}
