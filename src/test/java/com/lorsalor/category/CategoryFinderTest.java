/*
 * Checks CategoryFinder against the app's resources under Robolectric. Roots 1 to 4 carry their
 * own id and the matching category_choice title, and obtainNode returns the same node on a
 * repeated call; a catalog below a built root can be looked up by its id, and unknown ids give
 * null.
 */
package com.lorsalor.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorsalor.game.chinesechar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryFinderTest {

    @Test
    public void eachRootIsReadAndNamedAsItsChoice() {
        Context context = RuntimeEnvironment.getApplication();
        String[] titles = context.getResources().getStringArray(R.array.category_choice);
        CategoryFinder finder = new CategoryFinder(context);
        // Root type 1 is named by titles[0], so the choice array is offset by one from the root
        // ids.
        for (int type = 1; type <= 4; type++) {
            CategoryNode root = finder.obtainNode(type);
            assertEquals(type, root.getId());
            assertEquals(titles[type - 1], root.getTitle());
            assertSame(root, finder.obtainNode(type));
        }
    }

    @Test
    public void catalogIsFoundOnceItsRootIsBuilt() {
        CategoryFinder finder = new CategoryFinder(RuntimeEnvironment.getApplication());
        // This lookup comes before obtainNode(1) has built any child nodes, and must give null.
        assertNull(finder.obtainNode(1001));
        CategoryNode section = (CategoryNode) finder.obtainNode(1).getChildren().get(0);
        CategoryNode catalog = (CategoryNode) section.getChildren().get(0);
        assertSame(catalog, finder.obtainNode(catalog.getId()));
        CategoryNode group = (CategoryNode) catalog.getChildren().get(0);
        assertTrue(group.getIds().length > 0);
        assertNull(finder.obtainNode(999999));
        assertNull(finder.obtainNode(0));
    }
}
