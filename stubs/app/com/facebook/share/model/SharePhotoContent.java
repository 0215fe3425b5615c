/* Stand-in for the Facebook SDK's com.facebook.share.model.SharePhotoContent: nothing is posted, so nothing is kept. */
package com.facebook.share.model;

public final class SharePhotoContent {
    private SharePhotoContent() {
    }

    public static class Builder {
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
