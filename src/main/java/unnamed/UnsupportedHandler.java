/*
 * An ErrorHandler that rejects every call: handle always throws whatever Helpers.unsupported
 * builds from the serializer, and api is ignored. INSTANCE is a shared instance, though the public
 * constructor still allows more. The static block builds a chain of tag annotations on
 * TagAnnotation when the class is first initialised.
 */
package unnamed;

public final class UnsupportedHandler implements ErrorHandler {

    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    public UnsupportedHandler() {
    }

    @Override
    public final void handle(Object serializer, Object api) {
        throw Helpers.unsupported(serializer);
    }

    static {
        Class<TagAnnotation> firstTag = TagAnnotation.class;
        Class<TagAnnotation> secondTag = TagAnnotation.class;
        Class<TagAnnotation> thirdTag = TagAnnotation.class;
        Class<TagAnnotation> fourthTag = TagAnnotation.class;
        Class<TagAnnotation> fifthTag = TagAnnotation.class;
        Class<TagAnnotation> sixthTag = TagAnnotation.class;
        Class<TagAnnotation> seventhTag = TagAnnotation.class;
        Class<TagAnnotation> eighthTag = TagAnnotation.class;
        Class<TagAnnotation> ninthTag = TagAnnotation.class;
        Class<TagAnnotation> tenthTag = TagAnnotation.class;
        // The chain is evaluated inside out: TagRoot(1) is annotated with firstTag and advanced by
        // next(…, 2), each further tag wraps the previous result with the next position up to 11,
        // and the outermost annotate and last calls close it.
        TagBuilder.last(Helpers.annotate(TagAnnotation.class,
                TagBuilder.next(Helpers.annotate(tenthTag,
                TagBuilder.next(Helpers.annotate(ninthTag,
                TagBuilder.next(Helpers.annotate(eighthTag,
                TagBuilder.next(Helpers.annotate(seventhTag,
                TagBuilder.next(Helpers.annotate(sixthTag,
                TagBuilder.next(Helpers.annotate(fifthTag,
                TagBuilder.next(Helpers.annotate(fourthTag,
                TagBuilder.next(Helpers.annotate(thirdTag,
                TagBuilder.next(Helpers.annotate(secondTag,
                TagBuilder.next(Helpers.annotate(firstTag, new TagRoot(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)));
    }
}
