// Stands in for the collections library's index-check messages.
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String positionIndexMessage(int index, int size, String name) {
        return name + " (" + index + ") must be between 0 and size (" + size + ")";
    }
}
