/*
 * Holds a fixed position in text input as an offset, line and column, set once by the constructor
 * and joined into one readable string by getDescription.
 */
package com.dd.plist;

public class ASCIILocationInformation extends LocationInformation {

    private final int offset;
    private final int lineNo;
    private final int column;

    public ASCIILocationInformation(int offset, int lineNo, int column) {
        super();
        this.offset = offset;
        this.lineNo = lineNo;
        this.column = column;
    }

    public int getColumnNumber() {
        return column;
    }

    @Override
    public String getDescription() {
        return "Line: " + lineNo + ", Column: " + column + ", Offset: " + offset;
    }

    public int getLineNumber() {
        return lineNo;
    }

    public int getOffset() {
        return offset;
    }
}
