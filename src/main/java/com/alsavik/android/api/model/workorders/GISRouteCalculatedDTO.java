/*
 * Carries one calculated route record as a plain Lombok data holder: @Data supplies accessors,
 * equals, hashCode and toString, @Builder a fluent builder, and the two constructor annotations an
 * empty and an all-fields constructor.
 */
package com.alsavik.android.api.model.workorders;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GISRouteCalculatedDTO {
    /**
     * Every field is a boxed or reference type, so any value may be null.
     */
    private Integer oBJECTID;
    private String address;
    private String routeNumber;
    private Integer specialistID;
    private String meterCode;
    private String comment;
    private String routeCode;
    private String name;
    private String lastName;
    private String phone;
    private String billingID;
    private String region;
    private String serviceCenter;
    private String district;
    private String mastersNumber;
    private String createdUser;
    private String lastEditedUser;
    private String eS;
    private Double pipelines;
    private Integer customers;
    private Integer regulators;
    private Integer valves;
    private String RID;
    private String SID;
    private String DID;
}
