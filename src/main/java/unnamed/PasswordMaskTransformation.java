/*
 * Masks text by replacing every character with a bullet of the same count.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class PasswordMaskTransformation implements TextTransformation {
    @Override
    public final TransformedText filter(AnnotatedText text) {
        // The identity offset mapping holds because the mask keeps the length, so hello becomes
        // five bullets.
        return new TransformedText(new AnnotatedText(StringsKt.repeat(String.valueOf('\u2022'), text.text.length())), OffsetMappings.IDENTITY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordMaskTransformation)) {
            return false;
        }
        // Any two instances are equal, which matches the constant hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
