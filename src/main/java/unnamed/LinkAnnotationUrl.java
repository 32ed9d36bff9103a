/*
 * Link annotation holding a URL string and an optional ComboKey; equality and hashing cover both
 * fields.
 */
package unnamed;

final public class LinkAnnotationUrl extends LinkAnnotationBase {
    public final String url;
    public final ComboKey linkAnnotation;

    public LinkAnnotationUrl(String url, ComboKey linkAnnotation){
        super();
        this.url = url;
        this.linkAnnotation = linkAnnotation;
    }

    @Override final public ComboKey getLinkAnnotation() {
        return linkAnnotation;
    }

    @Override final public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof LinkAnnotationUrl)) return false;
        final LinkAnnotationUrl url1 = (LinkAnnotationUrl) other;


        if (!Equality.areEqual(this.url, url1.url))return false;
        if (!Equality.areEqual(linkAnnotation, url1.linkAnnotation)){
            return false;
        }



        return true;
    }

    @Override final public int hashCode(){
        // url is dereferenced, so it must be non-null, while a null linkAnnotation hashes as 0;
        // e.g. url hash h with a null annotation gives (h*31+0)*31.
        return (this.url.hashCode() * 31 + (linkAnnotation != null ? linkAnnotation.hashCode() : 0)) * 31;
    }

    @Override final public String toString(){
        // Only the url appears in the text, so two unequal objects can print the same.
        return PathBuilderKt.join("LinkAnnotation.Url(url=", this.url, ")");
    }
}
