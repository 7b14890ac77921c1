/*
 * Data holder for one specialist's two numeric ids, code and full name, with Lombok-generated
 * accessors, builder and constructors.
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
public class SpecialistDTO {
    private Long gisSpecialistId;
    private String gisSpecialistCode;
    private String specialistFullName;
    private Long gisSpecialistWorkerId;
}
