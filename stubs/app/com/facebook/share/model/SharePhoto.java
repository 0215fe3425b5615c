/* Stand-in for the Facebook SDK's com.facebook.share.model.SharePhoto: nothing is posted, so nothing is kept. */
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    private SharePhoto() {
    }

    public static class Builder {
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public Builder setCaption(String caption) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
