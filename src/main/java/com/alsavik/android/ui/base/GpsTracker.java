/*
 * Tracks the device position through both the GPS and network providers and keeps the latest fix.
 * start registers this object with each provider and seeds the stored location from the newer of
 * their last known fixes. A provider that throws is skipped. Each onLocationChanged replaces the
 * stored fix and passes the old and new fixes, with their times, to every registered listener.
 * stop unregisters from all providers so that start can run again.
 */
package com.alsavik.android.ui.base;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the device location from the GPS and network providers while started.
 */
public class GpsTracker implements LocationListener {

    public interface LocationUpdateListener {
        void onUpdate(Location oldLocation, long oldTime, Location newLocation, long newTime, String provider);
    }

    private final LocationManager locationManager;
    private final List<LocationUpdateListener> listeners = new ArrayList<>();
    private Location location;
    /**
     * Holds the fix's own time when seeded in start, but the wall-clock time of arrival once
     * onLocationChanged has run.
     */
    private long time;
    /**
     * Set only after at least one provider registers. If both fail it stays false, so a later
     * start retries.
     */
    private boolean started;

    public GpsTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        if (started) return;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // Asks for updates at most every 1000 ms, with no minimum distance.
                locationManager.requestLocationUpdates(provider, 1000, 0, this);
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the newer of the two last known fixes. For example, a GPS fix at time 100
                // followed by a network fix at 200 leaves the network fix stored.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                    time = last.getTime();
                }
                started = true;
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        locationManager.removeUpdates(this);
        started = false;
    }

    public Location getLocation() {
        return location;
    }

    public void addLocationUpdateListener(LocationUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        Location oldLocation = location;
        long oldTime = time;
        location = newLocation;
        time = System.currentTimeMillis();
        // Loops over a copy, so a listener may register another listener during its callback
        // without breaking the iteration.
        for (LocationUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(oldLocation, oldTime, newLocation, time, newLocation.getProvider());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
