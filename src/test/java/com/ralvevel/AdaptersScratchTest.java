package com.ralvevel;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralvevel.adapters.*;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersScratchTest {
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }
    static String t(View v) { List<String> l = new ArrayList<>(); texts(v, l); return l.toString(); }

    @Test
    public void rows() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        FrameLayout parent = new FrameLayout(a);
        Gson g = new Gson();
        ArrayList<TestimonialModel> tm = new ArrayList<>(java.util.Arrays.asList(g.fromJson("[{\"name\":\"Ann\",\"comment\":\"Good\",\"creationdate\":\"2024-03-14 19:20:00\"}]", TestimonialModel[].class)));
        AdpTestimonial at = new AdpTestimonial(a, tm);
        System.out.println("TESTI " + t(at.getView(0, null, parent)) + " hdr " + t(at.getHeaderView(0, null, parent)) + " id " + at.getHeaderId(0));
        ArrayList<FavouriteModel> fm = new ArrayList<>(java.util.Arrays.asList(g.fromJson("[{\"menuitemid\":5,\"menuItemName\":\"Pizza\",\"description\":\"Hot\",\"creationdate\":\"2025-01-09\"}]", FavouriteModel[].class)));
        AdpFavourites af = new AdpFavourites(a, fm, 0);
        RecyclerView.ViewHolder h = af.onCreateViewHolder(parent, 0); af.onBindViewHolder((AdpFavourites.ViewHolder) h, 0);
        System.out.println("FAV " + t(h.itemView) + " tag " + h.itemView.findViewById(R.id.layContent).getTag());
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "[{},{}]");
        ArrayList<NavigationModel> nm = new ArrayList<>(); nm.add(new NavigationModel("Orders", R.mipmap.ic_app, 4));
        AdpNavigation an = new AdpNavigation(a, nm);
        View nv = an.getView(0, null, parent);
        System.out.println("NAV " + t(nv) + " tag " + nv.findViewById(R.id.layNavItem).getTag());
        OfferModelList o = g.fromJson("{\"offertitle\":\"Free drink\",\"description\":\"d\",\"redeempoint\":50,\"offerType\":2}", OfferModelList.class);
        ArrayList<Object> ol = new ArrayList<>(); ol.add(o);
        View ov = new AdpOffers(a, ol, 2).getView(0, null, parent);
        System.out.println("OFF2 " + t(ov) + " tag " + ov.findViewById(R.id.btnAddToOrder).getTag());
        System.out.println("OFF1 " + t(new AdpOffers(a, ol, 1).getView(0, null, parent)));
        ArrayList<LocationModel> lm = new ArrayList<>(java.util.Arrays.asList(g.fromJson("[{\"locationName\":\"Main\",\"address1\":\"1 St\",\"cityName\":\"Town\",\"locationTime\":\"9-5\"}]", LocationModel[].class)));
        android.support.v4.view.ViewPager vp = new android.support.v4.view.ViewPager(a);
        View lv = (View) new AdpLocation(a, lm).instantiateItem(vp, 0);
        System.out.println("LOC " + t(lv));
        View sl = new AdpSelectLocation(a, lm).getView(0, null, parent);
        System.out.println("SEL " + t(sl));
        CartModel c = g.fromJson("{\"menuItemName\":\"Pizza\",\"quantity\":2,\"selectedIndex\":0,\"menuModel\":{\"PriceList\":[{\"price\":5.0,\"OptionList\":[{\"type\":\"Cheese\",\"price\":1.5,\"isSelected\":true}]}]}}", CartModel.class);
        ArrayList<CartModel> cl = new ArrayList<>(); cl.add(c);
        AdpCurrentOrder ac = new AdpCurrentOrder(a, cl);
        h = ac.onCreateViewHolder(parent, 0); ac.onBindViewHolder((AdpCurrentOrder.ViewHolder) h, 0);
        System.out.println("CART " + t(h.itemView));
        AdpCartMenuConfirmOrder acm = new AdpCartMenuConfirmOrder(a, cl);
        h = acm.onCreateViewHolder(parent, 0); acm.onBindViewHolder((AdpCartMenuConfirmOrder.ViewHolder) h, 0);
        System.out.println("CONF " + t(h.itemView));
        ArrayList<StepModel> st = new ArrayList<>(java.util.Arrays.asList(g.fromJson("[{\"html_instructions\":\"Turn <b>left</b>\",\"distance\":{\"text\":\"1 km\"}}]", StepModel[].class)));
        AdpSteps as = new AdpSteps(a, st);
        h = as.onCreateViewHolder(parent, 0); as.onBindViewHolder((AdpSteps.ViewHolder) h, 0);
        System.out.println("STEP " + t(h.itemView));
        ArrayList<String> items = new ArrayList<>(); items.add("3");
        AdpTimePicker tp = new AdpTimePicker(a, items, 1);
        h = tp.onCreateViewHolder(parent, 0); tp.onBindViewHolder((AdpTimePicker.ViewHolder) h, 0);
        System.out.println("TIME " + t(h.itemView));
    }
}
