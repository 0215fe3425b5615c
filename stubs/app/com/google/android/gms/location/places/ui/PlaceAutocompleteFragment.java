/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.ui.PlaceAutocompleteFragment:
 * a plain text field. The address typed and confirmed with the keyboard's Done action is looked
 * up with the platform Geocoder and handed on as the Place with the first match's position, or
 * as an error when nothing matches.
 */
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocompleteFragment extends Fragment {
    /** Google's status code for a failed request. */
    private static final int ERROR = 13;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText editText = new EditText(inflater.getContext());
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener((view, actionId, event) -> {
            select(view.getText().toString());
            return true;
        });
        return editText;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void select(String typed) {
        new Geocoder(getActivity()).getFromLocationName(typed, 1, addresses -> getActivity().runOnUiThread(() -> {
            if (addresses.isEmpty()) {
                listener.onError(new Status(ERROR));
                return;
            }
            Address address = addresses.get(0);
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            listener.onPlaceSelected(new Place() {
                @Override
                public CharSequence getAddress() {
                    // The typed text, where a real Place gives the address that was found.
                    return typed;
                }

                @Override
                public LatLng getLatLng() {
                    return latLng;
                }
            });
        }));
    }
}
