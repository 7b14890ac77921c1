/*
 * Links a worker to one device by Android id and token.
 */
package com.alsavik.android.api.model;

import lombok.Data;

/**
 * A worker's registered device.
 */
@Data
public class Device {
    private Long id;
    private String androidDeviceId;
    private String deviceToken;
    private Long workerId;
}
