package com.alsavik.android.api.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates getters, setters, equals, hashCode, constructors and a builder. srid identifies
 * the spatial reference of the coordinates.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GisPoint {

    /**
     * Định danh của hệ quy chiếu không gian mà điểm tham chiếu được định nghĩa.
     */
    private Long srid;

    /**
     * Kinh độ của điểm.
     */
    private Double longitude;

    /**
     * Vĩ độ của điểm.
     */
    private Double latitude;
}
