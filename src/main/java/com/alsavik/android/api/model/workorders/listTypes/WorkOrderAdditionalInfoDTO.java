/*
 * Bundles the lookup lists needed to fill in a work order's additional information into one
 * transfer object, from diameters and pressures to materials, network elements and emergency
 * types.
 */
package com.alsavik.android.api.model.workorders.listTypes;

import com.alsavik.android.api.model.workorders.CmEmergencyType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkOrderAdditionalInfoDTO {
    private List<CmWorkOrderObjectDiameter> objectDiameters;
    private List<CmWorkOrderObjectType> objectTypes;
    private List<CmWorkOrderManufacturer> manufacturers;
    private List<CmWorkOrderObjectModel> objectModels;
    private List<CmWorkOrderObjectsType> objectsTypes;
    private List<CmWorkOrderObjectPressure> objectPressures;
    private List<CmWorkOrderInspectionStatus> inspectionStatuses;
    private List<CmWorkOrderPosMaterial> workOrderPosMaterials;
    private List<CmWorkOrderNetworkElement> workOrderNetworkElements;
    private List<CmEmergencyType> cmEmergencyTypes;


}
