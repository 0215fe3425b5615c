/* Stand-in for the Facebook SDK's com.facebook.share.Sharer. */
package com.facebook.share;

public interface Sharer {
    final class Result {
        private Result() {
        }

        /** No post is ever made, so no result is ever made either. */
        public String getPostId() {
            return null;
        }
    }
}
