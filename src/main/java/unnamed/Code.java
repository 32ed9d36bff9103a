/*
 * Wraps a text string as an InlineElement whose equality, hash code and string form depend only on
 * text, so two instances with equal text are equal; text must be non-null for equals and hashCode
 * to work.
 */
package unnamed;

public final class Code implements InlineElement {
    public final String text;

    public Code(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        boolean areEqual;
        if (this == other) {
            areEqual = true;
        } else if (other instanceof Code == false) {
            areEqual = false;
        } else {
            String otherText = ((Code) other).text;
            areEqual = this.text.equals(otherText);
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.concat("Code(text=", this.text, ")");
    }
}
