/* Stand-in for the QuanoZo reader SDK: the book to open, its licence sign and the app's reader use.
 * Saved as JSON by the app; the reader use is not part of it. */
package com.quanozo.saassdk.data;

import com.quanozo.saassdk.IEllaReaderUse;

public class BookInfo {
    private final String bookCode;
    private final String sign;
    private final transient IEllaReaderUse readerUse;

    public BookInfo(String bookCode, String sign, IEllaReaderUse readerUse) {
        this.bookCode = bookCode;
        this.sign = sign;
        this.readerUse = readerUse;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getSign() {
        return sign;
    }

    public IEllaReaderUse getReaderUse() {
        return readerUse;
    }
}
