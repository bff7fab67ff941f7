/*
 * Immutable page of results plus paging metadata, built from a Spring Data Page so clients see
 * content, page, size, totals and whether this is the last page.
 */
package com.calridex.busTransport.payloads;

import java.util.List;

public class PagedResponse<T> {
    private List<T> content;

    private int page;

    private int size;

    private long totalElements;

    private int totalPages;

    private boolean last;

    /**
     * Fields are copied as given. UserService passes Page.getNumber(), which is zero-based, so the
     * first page is 0, and last is true on the final page.
     */
    public PagedResponse(List<T> content, int page, int size, long totalElements, int totalPages, boolean last) {
        this.content = content;
        this.page = page;
        this.size = size;
        this.totalElements = totalElements;
        this.totalPages = totalPages;
        this.last = last;
    }

    public List<T> getContent() {
        return content;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isLast() {
        return last;
    }
}
