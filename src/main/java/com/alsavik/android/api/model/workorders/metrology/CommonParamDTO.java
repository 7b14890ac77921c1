/*
 * Plain data holder with one flag per inspection item; Lombok generates accessors, equality and
 * both constructors, and every flag defaults to false.
 */
package com.alsavik.android.api.model.workorders.metrology;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CommonParamDTO {
    private boolean stationCleaned;
    private boolean regulatorsChecked;
    private boolean valvesChecked;
    private boolean filtersChecked;
    private boolean corporateCustomerChecked;
}
