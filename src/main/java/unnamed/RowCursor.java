/*
 * Row cursor contract: bind parameters by index, step with moveToNext, read columns by index,
 * reset, close.
 */
package unnamed;

public interface RowCursor extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /**
     * Takes the value before the index, unlike the other bind methods.
     */
    void bindString(String value, int index);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getString(int index);

    boolean isNull(int index);

    boolean moveToNext();

    void reset();
}
