package com.prisazo.picbook.entity;

/**
 * A picture book for the reader: its book code and, for a book opened before, the reader's saved
 * book info.
 */
public class QuanoZoBean {
    private String bookCode;
    private String bookInfo;

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }
}
