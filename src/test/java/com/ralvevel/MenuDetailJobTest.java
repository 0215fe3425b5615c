/*
 * Tests the dish detail screen: choosing a size, options and quantity, the running total, the
 * limits the screen enforces, merging a repeated choice into one cart line, and reaching lower
 * option rows by scrolling on a phone-sized screen. openDish is shared with other test classes to
 * walk the category lists down to a dish. The cart is read back through CartJobTest.cart and
 * PrefHelper, so the checks cover what is stored as well as what is shown.
 */
package com.ralvevel;

import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvevel.activity.HomeActivity;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The menu item's detail and the cart line it adds. */
public class MenuDetailJobTest extends AppTestBase {

    /** Taps the categories of the path, then the dish (the last name), and waits for its detail. */
    static void openDish(HomeActivity home, String... path) {
        // Every name but the last is looked for in listCategory, and the last in listMenu. Each
        // tap waits for the next list through MenuJobTest.shown, so the path Pizzas, Classic
        // Pizzas, Margherita makes two category taps and one menu tap.
        for (int i = 0; i < path.length; i++)
            click(rowWith(MenuJobTest.shown(home, i < path.length - 1 ? R.id.listCategory : R.id.listMenu), path[i]));
        // The detail is ready once its price list shows rows.
        MenuJobTest.shown(home, R.id.listPriceList);
    }

    @Test
    public void chooseSizeOptionAndQuantityThenAdd() {
        HomeActivity home = openSection(0);
        openDish(home, "Pizzas", "Classic Pizzas", "Margherita");
        assertTrue(visibleTexts(home.findViewById(R.id.layMain)).containsAll(Arrays.asList("Margherita",
                "Tomato, mozzarella and basil.", "10 inch", "14 inch", "Add a drink", "Crust", "Thin", "Extra toppings")));
        // The opening total is the default size's price at quantity 1.
        assertEquals("£6.50", ((TextView) home.findViewById(R.id.txtTotalPrice)).getText().toString());

        click(rowWith(home.findViewById(R.id.listPriceList), "14 inch"));
        click(rowWith(home.findViewById(R.id.listOptionList), "Olives"));
        click(home.findViewById(R.id.imgPlus));
        // After choosing 14 inch, adding Olives and raising the quantity to 2, the total is the
        // size price plus the option prices, times 2: £19.00, or £9.50 per pizza.
        assertEquals("£19.00", ((TextView) home.findViewById(R.id.txtTotalPrice)).getText().toString());
        click(home.findViewById(R.id.btnAddToCart));

        assertTrue(alert().contains(home.getString(R.string.items_added_to_cart)));
        assertEquals(1, CartJobTest.cart().size());
        CartModel line = CartJobTest.cart().get(0);
        assertEquals(2, line.getQuantity());
        // The stored line keeps the whole menu model and the index of the chosen size. The total
        // is rebuilt as the size price plus every selected option, times the quantity, and must
        // equal the £19.00 shown.
        MenuPriceListModel size = line.getMenuModel().getPriceList().get(line.getSelectedIndex());
        float total = size.getPrice();
        List<String> options = new ArrayList<>();
        for (MenuOptionListModel option : size.getOptionList())
            if (option.isSelected()) {
                options.add(option.getType());
                total += option.getPrice();
            }
        assertEquals("14 inch", size.getType());
        // Thin was never tapped in this test, so it comes preselected in the Crust group.
        assertEquals(Arrays.asList("Thin", "Olives"), options);
        assertEquals(19.0f, total * line.getQuantity(), 0.001f);
        assertEquals("1", ((TextView) home.findViewById(R.id.txtBadge)).getText().toString());
    }

    @Test
    public void optionAndQuantityLimitsAreKept() {
        HomeActivity home = openSection(0);
        openDish(home, "Pizzas", "Classic Pizzas", "Margherita");
        // Starting from 1, the loop taps plus MAX_QTY + 1 times, more than enough to reach the
        // cap; the field must stop at MAX_QTY.
        for (int i = 0; i <= BaseConstants.MAX_QTY; i++)
            click(home.findViewById(R.id.imgPlus));
        assertEquals(String.valueOf(BaseConstants.MAX_QTY), ((TextView) home.findViewById(R.id.edtQuantity)).getText().toString());
        for (String topping : Arrays.asList("Olives", "Mushrooms", "Jalapenos"))
            click(rowWith(home.findViewById(R.id.listOptionList), topping));
        // Extra toppings allows at most two choices, so the third, Jalapenos, is refused with an
        // alert and its tick stays hidden.
        assertTrue(alert().toString(), alert().contains(home.getString(R.string.select_max) + " 2 from Extra toppings"));
        View jalapenos = rowWith(home.findViewById(R.id.listOptionList), "Jalapenos");
        assertEquals(View.INVISIBLE, jalapenos.findViewById(R.id.imgTick).getVisibility());

        // Tapping Thin again clears it and leaves Crust without a choice, so the add is refused
        // and nothing is stored in the cart.
        click(rowWith(home.findViewById(R.id.listOptionList), "Thin"));
        click(home.findViewById(R.id.btnAddToCart));
        assertTrue(alert().contains(home.getString(R.string.select_atleast_one) + " Crust"));
        assertEquals("", PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""));
    }

    @Test
    public void sameChoiceAgainRaisesTheLinesQuantity() {
        HomeActivity home = openSection(0);
        openDish(home, "Pizzas", "Classic Pizzas", "Margherita");
        click(home.findViewById(R.id.btnAddToCart));
        // Cancelling the dialog that follows the add keeps the screen, and the same dish is then
        // opened again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        openDish(home, "Pizzas", "Classic Pizzas", "Margherita");
        click(home.findViewById(R.id.btnAddToCart));

        assertTrue(alert().contains(home.getString(R.string.items_updated_to_cart)));
        assertEquals(1, CartJobTest.cart().size());
        // The second add with the same default choices matches the first line, so that line's
        // quantity rises to 2 instead of a second line being added.
        assertEquals(2, CartJobTest.cart().get(0).getQuantity());
    }

    /** On a phone's screen, with text of real height, the options below the first row scroll into reach. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void optionRowsBelowTheFirstAreReachedByScrolling() {
        HomeActivity home = openSection(0);
        openDish(home, "Pizzas", "Classic Pizzas", "Pepperoni");
        RecyclerView options = home.findViewById(R.id.listOptionList);
        // Every option row is laid out, not only the ones in view, so any row can be found. The
        // scroll below then shows that the bottom row can be brought on screen.
        assertEquals(options.getAdapter().getItemCount(), options.getChildCount());
        NestedScrollView screen = (NestedScrollView) home.findViewById(R.id.layMain).getParent();
        // The scroll view is layMain's parent; scrolling by its content's full height reaches the
        // bottom.
        screen.scrollTo(0, screen.getChildAt(0).getHeight());
        assertTrue(rowWith(options, "Jalapenos").getGlobalVisibleRect(new Rect()));

        click(rowWith(options, "Deep pan"));
        click(rowWith(options, "Jalapenos"));
        assertEquals(View.VISIBLE, rowWith(options, "Deep pan").findViewById(R.id.imgTick).getVisibility());
        // Pepperoni is £7.50 in the menu list, so Deep pan and Jalapenos together add £1.60 to
        // make £9.10.
        assertEquals("£9.10", ((TextView) home.findViewById(R.id.txtTotalPrice)).getText().toString());
    }
}
