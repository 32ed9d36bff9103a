package unnamed;

/** Stands in for Compose foundation's TextLayoutResultProxy: result.input.content.text is the laid-out text. */
public final class TextLayoutHolder {
    public final Result result;

    public TextLayoutHolder(String text) {
        this.result = new Result(new Input(new Content(text)));
    }

    /** Stands in for TextLayoutResult. */
    public static final class Result {
        public final Input input;

        public Result(Input input) {
            this.input = input;
        }
    }

    /** Stands in for TextLayoutInput. */
    public static final class Input {
        public final Content content;

        public Input(Content content) {
            this.content = content;
        }
    }

    /** Stands in for AnnotatedString. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
