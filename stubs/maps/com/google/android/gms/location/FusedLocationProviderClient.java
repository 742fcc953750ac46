// Stand-in for Google Play services' FusedLocationProviderClient (not served to run here): answers
// getLastLocation() from Android's LocationManager last known fix (GPS, then network, then passive),
// as an already completed Task; null when there is no fix or no location permission.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(Context context) {
        if (context == null) throw new NullPointerException("context must not be null");
        this.context = context;
    }

    /**
     * Already complete when returned; the Play services client's task completes later, once Play
     * services answers.
     */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnownFix());
    }

    private Location lastKnownFix() {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) return location;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for this provider, or no such provider: try the next one
            }
        }
        return null;
    }

    private boolean hasPermission(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
