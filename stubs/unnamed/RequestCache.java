package unnamed;

/** Stands in for Compose's TextSubstitutionValue: the original text, its substitution, whether that is shown, and its layout cache. */
public final class RequestCache {
    public final String original;
    public String text;
    public boolean dirty;
    public TextLayoutRequest request;

    public RequestCache(String original, String text) {
        this.original = original;
        this.text = text;
    }
}
