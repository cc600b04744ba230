/*
 * Builds a RecommendManager from the test application's resources and checks how many categories
 * and entries survive its filtering.
 */
package com.lorsalor.recommend;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendManagerTest {

    @Test
    public void skipsDisabledEntriesAndThisApp() {
        RecommendManager manager = new RecommendManager(RuntimeEnvironment.getApplication());
        // Two categories remain: the first holds two entries in this order, the second one.
        assertEquals(2, manager.getCount());
        RecommendCategory tools = manager.getCategory(0);
        assertEquals(2, tools.size());
        assertEquals("com.lorsalor.game.cnciyu", tools.getEntry(0).getPackageName());
        assertEquals("com.lorsalor.game.chineseidiom", tools.getEntry(1).getPackageName());
        assertEquals(1, manager.getCategory(1).size());
        assertEquals(-1, tools.getEntry(0).getIcon());
    }
}
