/*
 * Base activity for screens. Its onCreate installs ExceptionHandler as the default
 * uncaught-exception handler before calling super.onCreate, and it offers two helpers for the
 * shared header: showing a title in place of the logo, and a cart badge that counts the items
 * stored as JSON in preferences.
 */
package com.ralvevel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.R;
import com.ralvevel.databinding.HeaderHomeBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;
import com.ralvevel.utils.ExceptionHandler;

import java.util.ArrayList;

public class GlobalActivity extends Activity {
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on every subclass onCreate and replaces the handler for the whole process.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        super.onCreate(savedInstanceState);

    }

    public void showTitle(String title){
        // Needs a layout with txtTitle and imgRestLogo already set as content; findViewById
        // returns null otherwise.
        TextView txtTitle = findViewById(R.id.txtTitle);
        ImageView imgRestLogo = findViewById(R.id.imgRestLogo);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        imgRestLogo.setVisibility(View.GONE);

    }


    public void updateCartBadge(HeaderHomeBinding header){
        header.layBadge.setVisibility(View.VISIBLE);
        // Example: a stored JSON array of three items shows 3. An empty string or an empty array
        // hides the count, while layBadge stays visible.
        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART,"");
        if(cart.isEmpty()){
            header.layAutoBadge.setVisibility(View.INVISIBLE);
        }else{
            ArrayList<CartModel> cartArray = new Gson().fromJson(cart, new TypeToken<ArrayList<CartModel>>(){}.getType());
            if(cartArray == null || cartArray.isEmpty()){
                header.layAutoBadge.setVisibility(View.INVISIBLE);
            }else {
                header.layAutoBadge.setVisibility(View.VISIBLE);
                header.txtBadge.setText(String.valueOf(cartArray.size()));
            }
        }
    }
}
