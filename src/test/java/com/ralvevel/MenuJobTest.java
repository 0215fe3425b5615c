/*
 * Tests menu browsing from the dashboard: top categories, a category's sub-categories, the dishes
 * of the chosen one, an empty category, and the stack of chosen categories on back. shown() is the
 * shared wait used by the other menu tests. It returns once the list has rows or the empty text is
 * visible, so an empty result does not stall it.
 */
package com.ralvevel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvevel.activity.HomeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Categories, sub-categories and the menu list. */
public class MenuJobTest extends AppTestBase {

    /** The list with this id on the screen now, once it shows rows or its empty text. */
    static RecyclerView shown(HomeActivity home, int listId) {
        // The view is looked up on every check and once more at the end, because the screen may
        // not yet hold a list with this id.
        waitFor(() -> {
            View list = home.findViewById(listId);
            return list != null && (((RecyclerView) list).getChildCount() > 0 || home.findViewById(R.id.txtNoRecord).isShown());
        });
        return home.findViewById(listId);
    }

    @Test
    public void browseFromDashboardToDishes() {
        HomeActivity home = openSection(0);
        assertEquals(Arrays.asList("Pizzas", "Starters", "Drinks", "Desserts"), visibleTexts(shown(home, R.id.listCategory)));

        click(rowWith(shown(home, R.id.listCategory), "Pizzas"));
        assertEquals(Arrays.asList("Classic Pizzas", "Chef's Specials"), visibleTexts(shown(home, R.id.listCategory)));
        assertEquals("Pizzas", ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());

        click(rowWith(shown(home, R.id.listCategory), "Classic Pizzas"));
        List<String> dishes = visibleTexts(shown(home, R.id.listMenu));
        assertTrue(dishes.toString(), dishes.containsAll(Arrays.asList("Margherita", "£6.50", "Pepperoni", "£7.50")));
        // The menu request sends the chosen category ids joined by commas: 1 for Pizzas, then 11.
        assertEquals("1,11", server.lastRequest("getAllMenuItems_Version2").get("categories").getAsString());
    }

    @Test
    public void emptyCategoryAndBackFromSubCategories() {
        HomeActivity home = openSection(0);
        click(rowWith(shown(home, R.id.listCategory), "Desserts"));
        shown(home, R.id.listMenu);
        assertEquals(Arrays.asList(home.getString(R.string.no_menu_items_avaliable)),
                visibleTexts(home.findViewById(R.id.txtNoRecord)));

        home.onBackPressed();
        // BaseConstants.arrayCat holds the ids of the categories chosen so far, and each back
        // press drops the last one. After Pizzas and Classic Pizzas, one back leaves [1] and a
        // second leaves the list empty.
        assertEquals(new ArrayList<>(), BaseConstants.arrayCat);
        click(rowWith(shown(home, R.id.listCategory), "Pizzas"));
        click(rowWith(shown(home, R.id.listCategory), "Classic Pizzas"));
        shown(home, R.id.listMenu);
        home.onBackPressed();
        assertEquals(Arrays.asList(1), BaseConstants.arrayCat);
        home.onBackPressed();
        assertEquals(new ArrayList<>(), BaseConstants.arrayCat);
    }
}
