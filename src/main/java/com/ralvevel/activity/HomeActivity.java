/*
 * Hosts screen fragments in R.id.container and picks the first one from an int extra in the
 * launching intent. loadFragment records each loaded fragment as the onClick target, so the
 * activity's click handler forwards taps to it. Back presses pop the stack and retarget onClick to
 * the fragment below. Screens share state through static BaseConstants fields: arrayCat,
 * FROM_REORDER, toConfirmOrders and enableback. While resumed, it listens for local order-cancel
 * broadcasts and passes the order id to the confirm-order screen.
 */
package com.ralvevel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.fragments.AboutUsFragment;
import com.ralvevel.fragments.BaseFragment;
import com.ralvevel.fragments.CategoryFragment;
import com.ralvevel.fragments.ConfirmOrderFragment;
import com.ralvevel.fragments.FavouritesFragment;
import com.ralvevel.fragments.GalleryFragment;
import com.ralvevel.fragments.LocationFragment;
import com.ralvevel.fragments.MenuDetailFragment;
import com.ralvevel.fragments.MenuFragment;
import com.ralvevel.fragments.MyAccountFragment;
import com.ralvevel.fragments.NotificationFragment;
import com.ralvevel.fragments.OfferFragment;
import com.ralvevel.fragments.OrderFragment;
import com.ralvevel.fragments.PaymentFragment;
import com.ralvevel.fragments.ReOrderFragment;
import com.ralvevel.fragments.ReserveTableFragment;
import com.ralvevel.fragments.RewardPointsFragment;
import com.ralvevel.fragments.TestimonialFragment;
import com.ralvevel.listener.ClickEvent;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends FragmentActivity implements ClickEvent {


    /**
     * The fragment that onClickEvent forwards to. It is set by loadFragment and onBackPressed and
     * must be set before the first click arrives.
     */
    private ClickEvent onClick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_home);
        checkMenuAndNavigate();
    }

    private void checkMenuAndNavigate() {

        // Set before the extras check, so it is true even when no fragment is loaded.
        BaseConstants.Authorization = true;
        // Without extras no fragment is loaded. Position 10 and any unlisted value reach default
        // and return with the container empty. Example: position 4 clears FROM_REORDER and opens
        // OrderFragment.
        if (getIntent().getExtras() != null) {
            int MenuPos = getIntent().getIntExtra("MenuPos ", 0);

            BaseFragment fragment = null;
            switch (MenuPos) {
                case 0:
                    fragment = new CategoryFragment();
                    break;
                case 1:
                    fragment = new OfferFragment();
                    break;
                case 2:
                    fragment = new FavouritesFragment();
                    break;
                case 3:
                    fragment = new MyAccountFragment();
                    break;
                case 4:
                    BaseConstants.FROM_REORDER = false;
                    fragment = new OrderFragment();
                    break;
                case 5:
                    // After login from a cart with reward offers: the reward screen, leading on to the order.
                    BaseConstants.toConfirmOrders = true;
                    fragment = new RewardPointsFragment();
                    fragment.setArguments(getIntent().getExtras());
                    break;
                case 6:
                    fragment = new LocationFragment();
                    break;
                case 7:
                    fragment = new AboutUsFragment();
                    break;
                case 8:
                    fragment = new TestimonialFragment();
                    break;
                case 9:

                    // A signed-out user goes to login with FromHome set, and this activity
                    // finishes and returns before loadFragment.
                    if(CustomerDetails.isLoggedIn())
                        fragment = new ReserveTableFragment();
                    else
                    {
                        final Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("FromHome", true);
                        startActivity(intent);
                        finish();
                        return;
                    }

                    break;
                case 11:
                    fragment = new GalleryFragment();
                    break;
                case 12:
                    BaseConstants.toConfirmOrders = true;
                    fragment = new ConfirmOrderFragment();
                    break;
                case 13:
                    fragment = new NotificationFragment();
                    break;

                case 14:
                    fragment = new OrderFragment();
                    break;
                default:
                    return;
            }
            // The first fragment goes on the back stack without animation, so the stack starts at
            // one entry, and onBackPressed finishes the activity when only that entry is left.
            loadFragment(fragment, false, true);
        }
    }

    /**
     * Looks up the top back-stack entry by tag, which loadFragment sets to the class name. Returns
     * null when the stack is empty.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 0) return null;
        String fragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
        return fm.findFragmentByTag(fragmentTag);
    }

    @Override
    public void onBackPressed() {
        if (getCurrentFragment() instanceof PaymentFragment) {
            // Back is ignored on the payment screen unless enableback is set, and the flag is
            // reset here, so each setting allows one back press.
            if (!BaseConstants.enableback)
                return;
            BaseConstants.enableback = false;
        }

        // A reorder screen opened from confirm order resets arrayCat and closes the whole activity
        // instead of popping.
        if (getCurrentFragment() instanceof ReOrderFragment && ((ReOrderFragment) getCurrentFragment()).fromConfirmOrder) {
            BaseConstants.arrayCat = new ArrayList<>();
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return;

        }

        int count = getSupportFragmentManager().getBackStackEntryCount();
        if(count > 1) {

            // OrderFragment handles its own back through backEvent, and nothing is popped here.
            if(getVisibleFragment() instanceof OrderFragment)
            {
                ((OrderFragment)getVisibleFragment()).backEvent();
            }

            else
            {

                BaseConstants.FROM_REORDER = false;
                // FROM_REORDER is true only when leaving a ReOrderFragment.
                if (getVisibleFragment() instanceof ReOrderFragment)
                    BaseConstants.FROM_REORDER = true;

                FragmentManager fm = getSupportFragmentManager();
                // The entry at count-2 is the one below the top, so onClick is pointed at the
                // fragment that will show after the pop.
                String fragmentTag = fm.getBackStackEntryAt(count-2).getName();
                onClick = (ClickEvent) fm.findFragmentByTag(fragmentTag);
                // popBackStack only queues the pop, so the checks below still see the fragment
                // that was showing when back was pressed. Example: leaving a MenuFragment drops
                // the last category id.
                getSupportFragmentManager().popBackStack();
                if (getVisibleFragment() instanceof MenuFragment) {
                    removeLastCatId();
                }
                if (getVisibleFragment() instanceof CategoryFragment) {
                    removeAllCategoryId();
                }

            }

        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    private void removeLastCatId() {
        // temp is the same list as BaseConstants.arrayCat, so the removal changes the shared list
        // in place.
        ArrayList<Integer> temp = BaseConstants.arrayCat;
        if (temp != null && !temp.isEmpty()) {
            temp.remove(temp.size() - 1);
            BaseConstants.arrayCat = temp;
        }
    }

    private void removeAllCategoryId() {
        ArrayList<Integer> temp = BaseConstants.arrayCat;
        if (temp != null && !temp.isEmpty()) {
            temp.clear();
            BaseConstants.arrayCat = temp;
        }
    }

    @Override
    public void onClickEvent(View view) {
        // Clicks rejected by SClick.check are dropped; the rest go to whichever fragment onClick
        // holds.
        if (!SClick.check("sclick:button-click")) return;
        onClick.onClickEvent(view);

    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CANCELLED");
        // Registered here and unregistered in onPause, so broadcasts arrive only while the
        // activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);

    }


    BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_CANCELLED")) {
                Bundle extra = intent.getExtras();
                if (extra == null) return;
                if (extra.containsKey("orderId")) {
                    String orderId = extra.getString("orderId");
                    // The order id reaches ConfirmOrderFragment only when it is the top back-stack
                    // fragment; otherwise the broadcast is dropped.
                    if (getCurrentFragment() instanceof ConfirmOrderFragment) {
                        ConfirmOrderFragment fragment = (ConfirmOrderFragment) getCurrentFragment();
                        fragment.callPaymentStatusUpdateAPI(orderId);
                    }
                }


            }
            if (action.equals("com.sronline.DISPLAY_MESSAGE")) {
                Bundle extra = intent.getExtras();
                if (extra == null) return;
                if (extra.containsKey("message")) {
                    String message = extra.getString("message");
                    CustomDialog.getInstance().showAlert(HomeActivity.this, message, false, Utils.getAppKeyValue(HomeActivity.this, R.string.ok));
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (null != messageReceiver) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void loadCategoryFragment() {
        // Queues a pop of the whole stack. The visible fragment checked next is therefore still
        // the one on screen, and if it is a MenuDetailFragment all category ids are cleared before
        // CategoryFragment loads with animation.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof MenuDetailFragment) {
            removeAllCategoryId();
        }
        loadFragment(new CategoryFragment(), true, true);

    }

    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Returns the first visible fragment in the manager's list, or null when none is visible.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getVisibleFragment();

        // Activity results are passed on only when MenuDetailFragment is visible; otherwise they
        // are dropped.
        if (fragment instanceof MenuDetailFragment) {
            ((MenuDetailFragment) fragment).setcallbackOnActivityresult(requestCode, resultCode, data);
        }

    }


    public void loadFragment(Fragment fragment, boolean isAnimate, boolean isAddToBackStack) {
        // The fragment must implement ClickEvent or this cast throws ClassCastException.
        onClick = (ClickEvent) fragment;
        // The class name serves as both back-stack name and tag, which lets getCurrentFragment and
        // onBackPressed find the fragment again by tag.
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (isAnimate) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
        }

        if(isAddToBackStack)transaction.addToBackStack(backStateName);
        // replace swaps out whatever the container holds. Without the back-stack entry, back does
        // not return to the previous fragment.
        transaction.replace(R.id.container, fragment, backStateName);

        transaction.commit();

    }


    // Remove all fragment from backstack
    public void removeAllFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops are queued, so the count does not drop during the loop, and one pop is queued for
        // each entry present at the call.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    public void removeSpecificFragment(Fragment fragment) {

        try
        {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            // After removing the fragment, pops entries up to and including the one named by its
            // class. Any exception is printed and swallowed.
            getSupportFragmentManager().popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
