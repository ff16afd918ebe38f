// Stand-in for Google's ad library, which no registry here serves: an ad request and its
// builder, keeping the child-directed tag. It serves no ads.
package com.google.android.gms.ads;

public final class AdRequest {
    private final boolean childDirected;

    private AdRequest(Builder builder) {
        childDirected = builder.childDirected;
    }

    public boolean isChildDirected() {
        return childDirected;
    }

    public static final class Builder {
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
