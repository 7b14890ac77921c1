/*
 * Holds an ordered, growable list of component params, created from varargs and extended by
 * chained add calls.
 */
package com.alsavik.android.api.model.device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class DeviceObjectParams {
    private final List<DeviceObjectParam> params;

    public DeviceObjectParams(DeviceObjectParam... params) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and add
        // would then throw.
        this.params = new ArrayList<>(Arrays.asList(params));
    }

    public static DeviceObjectParams of(DeviceObjectParam... params) {
        return new DeviceObjectParams(params);
    }

    public DeviceObjectParams add(DeviceObjectParam... params) {
        this.params.addAll(Arrays.asList(params));
        return this;
    }
}
