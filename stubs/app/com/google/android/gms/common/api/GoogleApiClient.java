/* Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient: connects to nothing. */
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private GoogleApiClient() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * The API and its options are dropped, unlike Google's builder, which keeps them.
         */
        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
