package com.alsavik.android.api.model;

import java.util.List;

import lombok.Data;

/**
 * The worker's profile (row of worker_data_info) as the server returns it on device registration,
 * together with all dictionaries, which are stored in their own table.
 */
@Data
public class WorkerData {
    private Long workerId;
    private String name;
    private String surname;
    private String address;
    private String caterpillarId;
    private Long divisionId;
    private Long positionId;
    private String workerPositionName;
    private String phone;
    private String serviceAreaId;
    private String serviceAreaName;
    private String serviceCenterId;
    private String serviceCenterName;
    private String regionId;
    private String regionName;
    private String userName;
    private String deviceId;
    private String deviceToken;
    private String mapUrl;
    private String serviceFeatureTableUrl;
    private String whereClause;
    private String divisionName;
    /**
     * minX, minY, maxX and maxY bound one rectangle and share the spatial reference given by srid.
     */
    private Double minX;
    private Double minY;
    private Double maxX;
    private Double maxY;
    private Long srid;
    private Long alarmDelayInterval;
    /**
     * Filled only in the reply; the entries are stored in their own table.
     */
    private List<Dictionary> dictionaries;
}
