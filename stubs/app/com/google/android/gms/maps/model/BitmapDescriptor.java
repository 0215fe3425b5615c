/* Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: a marker image (none is drawn here). */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
