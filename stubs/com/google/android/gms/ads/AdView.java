// Stand-in for Google's ad library, which no registry here serves: a banner view that keeps its
// size, unit id and the requests it was given, and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private final List<AdRequest> loaded = new ArrayList<>();

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded.add(request);
    }

    public List<AdRequest> getLoadedRequests() {
        return loaded;
    }
}
