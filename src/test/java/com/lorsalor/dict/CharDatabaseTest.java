package com.lorsalor.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorsalor.play.util.ServiceLocator;
import com.lorsalor.testing.AppRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database unpacked from the packed resources answers each of the five search types.
 */
@RunWith(RobolectricTestRunner.class)
public class CharDatabaseTest {

    private CharDatabase db;

    @Before
    public void setUp() throws Exception {
        // The fresh install comes before deploy, so each test unpacks the database anew.
        AppRunner.freshInstall();
        Context context = RuntimeEnvironment.getApplication();
        AppRunner.deploy(context);
        db = ServiceLocator.getDataManager();
    }

    private String hanzi(String key, int type) {
        // Every search here uses level 3.
        List<CharEntry> found = db.search(key, type, 3);
        List<String> out = new ArrayList<String>();
        for (CharEntry e : found) {
            out.add(e.getHanzi());
        }
        return String.join("", out);
    }

    @Test
    public void searchesByCharacterPinyinRadicalStrokesAndWubi() {
        assertEquals("中", hanzi("中", 0));
        // results are sorted by py; "da" is also the start of a later reading of 石 (shi,dan)
        String da = hanzi("da", 1);
        assertTrue(da.contains("大"));
        assertTrue(da.endsWith("石"));
        // These counts are pinned to the packed data and change whenever the data does.
        assertEquals(105, db.search("da", 1, 3).size());
        // a second reading matches too
        assertTrue(hanzi("zhang", 1).contains("长"));
        // Type 2 searches by radical.
        assertEquals(204, db.search("子", 2, 3).size());
        assertEquals(76, db.search("2", 3, 3).size());
        // Only 力 and 人 are kept, in result order, so this checks that 力 comes before 人 among the
        // 2-stroke results.
        assertEquals("力人", hanzi("2", 3).replaceAll("[^力人]", ""));
        assertEquals("字", hanzi("pbf", 4));
        // the short code before the comma and the full code after it
        assertEquals("一", hanzi("g", 4));
        assertEquals("一", hanzi("ggll", 4));
    }

    @Test
    public void unknownOrEmptyKeysGiveNoList() {
        // No match gives null, not an empty list.
        assertNull(db.search("xyz", 1, 3));
        assertNull(db.search("", 0, 3));
        // An id without a row gives null.
        assertNull(db.findById(76287, 4));
    }

    @Test
    public void fullEntryReadsItsExplanationsInOrder() {
        CharEntry e = db.findById(1, 4);
        assertEquals("一", e.getHanzi());
        assertEquals("数目字，最小的正整数。", e.getSummary());
        assertEquals('①', e.getDetail().charAt(0));
        // past U+FFFF the chunk size comes from the first UTF-16 unit, the high surrogate
        e = db.findById(28057, 4);
        // The two surrogates form one code point above U+FFFF, so the character text is two chars
        // long.
        assertEquals("\uD840\uDC00", e.getHanzi());
        assertEquals("the sound made by breathing in; oh! (cf. U+311B BOPOMOFO LETTER O, which is"
                + " derived from this character)", e.getSummary());
    }
}
