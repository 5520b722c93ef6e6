/*
 * Holds a fixed position in binary input as an object ID and an offset, both set by the
 * constructor and shown by getDescription.
 */
package com.dd.plist;

public class BinaryLocationInformation extends LocationInformation {
    private final int id;
    private final int offset;

    public BinaryLocationInformation(int id, int offset) {
        super();
        this.id = id;
        this.offset = offset;
    }

    @Override
    public String getDescription() {
        // For example, ID 7 at offset 120 reads "Object ID: 7, Offset: 120".
        return "Object ID: " + id + ", Offset: " + offset;
    }

    public int getId() {
        return id;
    }

    public int getOffset() {
        return offset;
    }
}
