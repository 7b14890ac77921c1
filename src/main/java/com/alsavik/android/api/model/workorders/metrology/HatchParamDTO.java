/*
 * Hatch parameter record that uses hatchId as its identity while still sitting in an IdValue
 * hierarchy.
 */
package com.alsavik.android.api.model.workorders.metrology;

import com.alsavik.android.api.ExcludeJSon;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HatchParamDTO extends IdValue {
    private Long hatchId;
    private String installNo;
    private String deInstallNo;
    @ExcludeJSon
    private Dictionary dictionary;
    /**
     * Reads hatchId rather than the inherited id, so a hatchId set directly through its Lombok
     * setter is what callers see as the id.
     */
    @Override
    public Long getId() {
        return hatchId;
    }

    @Override
    public void setId(Long id) {
        // Writing through both keeps the base id and hatchId equal.
        super.setId(id);
        this.hatchId = id;
    }
}
