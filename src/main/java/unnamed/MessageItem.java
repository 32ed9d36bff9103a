package unnamed;

/** One message of a list whose first thumbnail is shown (DispatchTask2 kind 23): its content gives the thumbnail URL. */
public final class MessageItem {
    public final Content content;

    public MessageItem(Content content) {
        this.content = content;
    }

    /** A message's content: the URL of its thumbnail, or null. */
    public static final class Content {
        private final String thumbnailUrl;

        public Content(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }
}
