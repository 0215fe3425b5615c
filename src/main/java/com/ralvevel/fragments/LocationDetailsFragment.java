/*
 * Shows one location's address, a map of the route to it and a list of turn-by-turn steps, with a
 * full-screen map option. The view is inflated first. Once the activity exists, the inline map is
 * requested asynchronously, init fills the address from the arguments, and after a 400 ms delay it
 * asks RoutesModel for route steps. Drawing needs both the map (mMap) and the step data
 * (arraySteps), which can arrive in either order. OnSuccess and OnFailure therefore draw when the
 * map is already ready, and onMapReady draws when steps are already bound. The same onMapReady
 * callback also serves the full-screen map, which isDialogOpened tells apart.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpSteps;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragLocationDetailsBinding;
import com.ralvevel.databinding.FullScreenMapBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.EndLocationModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.RoutesModel;
import com.ralvevel.models.StepModel;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class LocationDetailsFragment extends BaseFragment implements OnMapReadyCallback, DataObserver {

    /**
     * Delay in milliseconds before the steps request is sent; init posts the request on a Handler.
     */
    private int API_CALL_DELAY = 400;
    private GoogleMap mMap;
    private Dialog dialog;
    /**
     * True while the map is visible and the steps list hidden; each btnStep tap flips it.
     */
    private boolean showSteps = true;
    private View rootView;
    private LocationModel locationDetails;
    private RoutesModel routesModel;
    private ArrayList<StepModel> arraySteps;
    private SupportMapFragment mapFragment;
    private FragLocationDetailsBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while the full-screen dialog is open; onMapReady uses it to tell which map fragment's
     * callback it is handling.
     */
    private boolean isDialogOpened = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_location_details, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the view exists, so the map fragment declared in the layout can be found;
        // init then reads the arguments and schedules the request.
        initMap();
        init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {
        updateCartBadge(binding.header);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The key ends with a space, and the caller must use exactly the same string. The
            // model must be supplied, because the address code below reads it and its city, zip
            // and country strings without null checks.
            locationDetails = (LocationModel) bundle.getSerializable("LocationDetails ");
        }

        routesModel = new RoutesModel();
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.loc_dtl));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.listSteps.setLayoutManager(linearLayoutManager);
        binding.listSteps.addItemDecoration(new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_0), R.drawable.steps_divider));
        binding.cardviewLocationDetails.setBackgroundResource(R.drawable.rounded_white_bg);
        // address starts empty, so the test below always takes address1. Each later non-empty part
        // is appended after NEXT_LINE. For example, address1 "A", city "B", zip "" and country "D"
        // give "A" + NEXT_LINE + "B" + NEXT_LINE + "D".
        String address = "";

        if (address.isEmpty()) {
            address = locationDetails.getAddress1();
        }

        if (!locationDetails.getCityName().isEmpty())
            address = address + BaseConstants.NEXT_LINE + locationDetails.getCityName();

        if (!locationDetails.getZipcode().isEmpty())
            address = address + BaseConstants.NEXT_LINE + locationDetails.getZipcode();

        if (!locationDetails.getCountryName().isEmpty())
            address = address + BaseConstants.NEXT_LINE + locationDetails.getCountryName();

        binding.txtAddress.setText(address);
        binding.txtLocationName.setText(locationDetails.getLocationName());

        // A Handler created this way posts to the current thread's Looper. The request runs 400 ms
        // later, and its result returns through OnSuccess or OnFailure.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                callStepsAPI();
            }
        }, API_CALL_DELAY);
    }

    private void callStepsAPI() {
        routesModel.callStepApi(getActivity(), this);
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case STEP:
                // bindSteps receives RoutesModel's static route list and keeps only the steps of
                // the first route's first leg.
                bindSteps(RoutesModel.getArraySteps());

                // The map may not be ready yet; when it is not, onMapReady draws the path.
                if (mMap != null)
                    drawDirectionPath();
                break;
        }
    }

    @Override
    public void OnFailure(String failureMsg, RequestCode requestCode) {

        // The step toggle and the list are hidden. With no steps bound, drawDirectionPath falls
        // back to a single marker at the location.
        binding.btnStep.setVisibility(View.GONE);
        binding.listSteps.setVisibility(View.GONE);

        if (mMap != null)
            drawDirectionPath();
    }

    /**
     * Takes the steps of the first route's first leg and stores them in arraySteps, which
     * drawDirectionPath reads. The step button and an AdpSteps adapter appear only when those
     * steps are non-empty; a null or empty route list hides the button.
     */
    private void bindSteps(ArrayList<RoutesModel> arrayRoutes) {

        if (arrayRoutes != null && !arrayRoutes.isEmpty()) {
            arraySteps = arrayRoutes.get(0).getLegs().get(0).getSteps();

            if (arraySteps != null && !arraySteps.isEmpty()) {
                binding.btnStep.setVisibility(View.VISIBLE);
                AdpSteps adpSteps = new AdpSteps(getActivity(), arraySteps);
                binding.listSteps.setAdapter(adpSteps);
            } else
                binding.btnStep.setVisibility(View.GONE);
        } else
            binding.btnStep.setVisibility(View.GONE);
    }

    @Override
    public void onClickEvent(View view) {

        switch (view.getId()) {

            // Both the close and OK buttons dismiss the shared CustomDialog.
            case R.id.imgClose:
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;

            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;

            case R.id.imgCart:

                OrderFragment orderFragment = new OrderFragment();

                Bundle bundle = new Bundle();
                // Puts from_location into OrderFragment's arguments to mark where the screen was
                // opened from.
                bundle.putBoolean("from_location", true);
                orderFragment.setArguments(bundle);

                myHomeActivity.loadFragment(orderFragment, true, true);
                break;

            case R.id.btnFullScreen:

                showFullScreenMap();
                break;

            case R.id.btnStep:

                // While the map is visible, a tap shows the step list, hides the map container and
                // labels the button with the "map" text. The next tap reverses this.
                if (showSteps) {
                    showSteps = false;
                    binding.btnStep.setText(Utils.getAppKeyValue(getActivity(), R.string.map));
                    binding.linWebView.setVisibility(View.GONE);
                    binding.listSteps.setVisibility(View.VISIBLE);
                } else {
                    showSteps = true;
                    binding.btnStep.setText(Utils.getAppKeyValue(getActivity(), R.string.step));
                    binding.linWebView.setVisibility(View.VISIBLE);
                    binding.listSteps.setVisibility(View.GONE);
                }
                break;
        }
    }

    /*Handling Google Map*/
    private void initMap() {
        // The map fragment must be declared under myMap in this fragment's layout, because the
        // result is used without a null check. The inline map then arrives in onMapReady.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.myMap);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // The full-screen map calls this callback too and replaces mMap, so later drawing targets
        // the full-screen map. Steps that arrived before the inline map was ready are drawn now.
        if (isDialogOpened) {
            if (mMap != null) {
                // For the full-screen map, drawing runs 400 ms later whether or not steps exist.
                // drawDirectionPath handles the case with no steps.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawDirectionPath();
                    }
                }, 400);
            }
        } else if (arraySteps != null) {
            drawDirectionPath();
        }
    }

    private void drawDirectionPath() {
        // Works on a copy of LocationModel's static list. Only the first location whose id equals
        // the saved app location id (default 0) is drawn; if no id matches, nothing is drawn.
        ArrayList<LocationModel> arrayLocation = new ArrayList<>();

        arrayLocation.addAll(LocationModel.getLocationModel());

        if (arrayLocation != null && !arrayLocation.isEmpty()) {

            for (LocationModel locationItem : arrayLocation) {

                if (locationItem.getLocationId() == PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)) {
                    // The route is drawn only when a current latitude is saved and steps are
                    // bound. Otherwise the code falls through to a single marker at the location.
                    if (PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, "").length() > 0) {
                        LatLng source, destination;
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        PolylineOptions polylineOptions = new PolylineOptions();

                        if (arraySteps != null && !arraySteps.isEmpty()) {

                            StepModel stepFirst = arraySteps.get(0);
                            StepModel stepLast = arraySteps.get(arraySteps.size() - 1);

                            // The source marker and the path begin at the first step's start point.
                            source = new LatLng(stepFirst.getStart_location().getLat(), stepFirst.getStart_location().getLng());
                            destination = new LatLng(stepLast.getEnd_location().getLat(), stepLast.getEnd_location().getLng());

                            mMap.addMarker(new MarkerOptions().position(source).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
                            mMap.addMarker(new MarkerOptions().position(destination).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker)));
                            // The path is red and 10 screen pixels wide. Its points are the first
                            // step's start followed by every step's end in order, and each point
                            // is also added to the bounds, so 3 steps give 4 points.
                            polylineOptions.width(10.0f).color(Color.RED);
                            polylineOptions.add(source);
                            builder.include(source);

                            for (StepModel stepItem : arraySteps) {
                                EndLocationModel endLocation = stepItem.getEnd_location();
                                LatLng latLng = new LatLng(endLocation.getLat(), endLocation.getLng());
                                polylineOptions.add(latLng);
                                builder.include(latLng);
                            }

                            mMap.addPolyline(polylineOptions);

                            try {
                                // The camera is fitted to every path point with 50 px of padding.
                                // Moving to bounds before the map view has a size throws
                                // IllegalStateException; the catch prints it, and the camera stays
                                // where it was.
                                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                                mMap.animateCamera(cu);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returns after the first matching location, so the route is drawn at
                            // most once per call.
                            return;
                        }
                    }

                    showRestaurantLocation(locationItem);
                    return;
                }
            }
        }
    }

    /**
     * Adds a default marker at the location's stored coordinates and animates the camera there at
     * zoom level 17.
     */
    private void showRestaurantLocation(LocationModel locationItem) {

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(new LatLng(locationItem.getLatitude(), locationItem.getLongitude()));
        mMap.addMarker(markerOptions);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationItem.getLatitude(), locationItem.getLongitude()), 17.0f));
    }

    public void showFullScreenMap() {
        // Set before getMapAsync below, so the callback from the full-screen map takes the dialog
        // branch of onMapReady.
        isDialogOpened = true;

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        // The back key and outside touches do not close the dialog; only imgClose dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        FullScreenMapBinding fullScreenMapBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.full_screen_map, null, false);

        // Looked up by mypFullScreen in the activity's fragment manager after the layout is
        // inflated. It is used without a null check, so the lookup must succeed.
        final SupportMapFragment fullScreenMapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.mypFullScreen);
        fullScreenMapFragment.getMapAsync(this);

        fullScreenMapBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(fullScreenMapBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // On dismiss, the flag is cleared and the full-screen map fragment is removed from the
        // activity's fragment manager.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isDialogOpened = false;

                if (fullScreenMapFragment != null)
                    getActivity().getSupportFragmentManager().beginTransaction().remove(fullScreenMapFragment).commit();
            }
        });

        try {
            // Calls show only when the dialog is not already showing; an exception from show is
            // printed and ignored.
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
