package com.lorsalor.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        AppRunner.freshInstall();
        Context context = RuntimeEnvironment.getApplication();
        AppRunner.deploy(context);
        db = ServiceLocator.getDataManager();
    }

    private String hanzi(String key, int type) {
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
        // "da" is also the start of a later reading of 石 (shi,dan)
        assertEquals("大石", hanzi("da", 1));
        // a second reading matches too
        assertEquals("长", hanzi("zhang", 1));
        assertEquals(3, db.search("子", 2, 3).size());
        assertEquals("力人", hanzi("2", 3).replaceAll("[^力人]", ""));
        assertEquals("字", hanzi("pbf", 4));
        // the short code before the comma and the full code after it
        assertEquals("一", hanzi("g", 4));
        assertEquals("一", hanzi("ggll", 4));
    }

    @Test
    public void unknownOrEmptyKeysGiveNoList() {
        assertNull(db.search("xyz", 1, 3));
        assertNull(db.search("", 0, 3));
        assertNull(db.findById(9999, 4));
    }

    @Test
    public void fullEntryReadsItsExplanationsInOrder() {
        CharEntry e = db.findById(1, 4);
        assertEquals("一", e.getHanzi());
        assertEquals("数目字，最小的正整数。", e.getSummary());
        assertEquals('①', e.getDetail().charAt(0));
    }
}
