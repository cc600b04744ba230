/*
 * Unit tests of HistoryStack's browsing model: record sets the current page, recordIfChanged adds
 * a page only when its number differs, back and forward move through the pages and return false at
 * either end, and recording after going back discards the pages ahead.
 */
package com.lorsalor.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HistoryStackTest {

    @Test
    public void backAndForwardWalkTheRecordedPages() {
        HistoryStack stack = new HistoryStack();
        assertTrue(stack.isEmpty());
        assertNull(stack.current());
        assertFalse(stack.back());

        // Pages are told apart only by number here, so the first argument is the same in every
        // call; this records 0, then 4, then 9.
        stack.record("", 0);
        stack.recordIfChanged("", 4);
        stack.recordIfChanged("", 9);
        assertEquals(9, stack.current().getNumber());
        assertEquals(4, stack.previous().getNumber());
        assertNull(stack.next());

        assertTrue(stack.back());
        assertTrue(stack.back());
        // From 9 two backs reach 0, and a third fails at the start and leaves the current page on
        // 0.
        assertFalse(stack.back());
        assertEquals(0, stack.current().getNumber());
        assertTrue(stack.forward());
        assertEquals(4, stack.current().getNumber());
    }

    @Test
    public void newPageAfterGoingBackDropsTheForwardPages() {
        HistoryStack stack = new HistoryStack();
        stack.record("", 0);
        stack.recordIfChanged("", 4);
        stack.recordIfChanged("", 9);
        stack.back();
        // Going back from 9 to 4 and recording 7 leaves 0, 4, 7, with 7 last and 9 gone.
        stack.recordIfChanged("", 7);
        assertTrue(stack.atEnd());
        assertEquals(7, stack.current().getNumber());
        assertEquals(4, stack.previous().getNumber());
    }

    @Test
    public void samePageIsNotRecordedTwiceAndRecordOverwritesInPlace() {
        HistoryStack stack = new HistoryStack();
        stack.record("", 3);
        stack.recordIfChanged("", 3);
        assertTrue(stack.atStart());
        // On a one-page stack this replaces page 3 with 5 rather than adding a page.
        stack.record("", 5);
        assertTrue(stack.atStart());
        assertEquals(5, stack.current().getNumber());
    }
}
