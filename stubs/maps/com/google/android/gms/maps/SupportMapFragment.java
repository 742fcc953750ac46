// Stand-in for the Google Maps SDK's SupportMapFragment (not served to run here: the real one never
// calls onMapReady without Google Play services). Its view is a plain FrameLayout; getMapAsync hands
// the fragment's one stand-in GoogleMap to the callback on the main Looper once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private Handler handler;
    private boolean deliveryPosted;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            deliveryPosted = false;
            if (getView() == null) return; // delivered again from onViewCreated
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        }
    };

    public SupportMapFragment() {
    }

    /**
     * Only the no-argument factory exists here; the SDK also has newInstance(GoogleMapOptions).
     */
    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map.attachView(view);
        postDelivery();
    }

    @Override
    public void onDestroyView() {
        map.detachView();
        if (handler != null) handler.removeCallbacks(deliver);
        deliveryPosted = false;
        super.onDestroyView();
    }

    /** Must be called on the main thread, as in the SDK. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) throw new NullPointerException("callback must not be null.");
        pendingCallbacks.add(callback);
        if (getView() != null) postDelivery();
    }

    private void postDelivery() {
        if (pendingCallbacks.isEmpty() || deliveryPosted) return;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        deliveryPosted = true;
        handler.post(deliver);
    }
}
