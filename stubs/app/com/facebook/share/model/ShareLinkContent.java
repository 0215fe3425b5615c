/* Stand-in for the Facebook SDK's com.facebook.share.model.ShareLinkContent: nothing is posted, so nothing is kept. */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    private ShareLinkContent() {
    }

    public static class Builder {
        /**
         * Keeps nothing, unlike the SDK builder, which stores it for the built content.
         */
        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
