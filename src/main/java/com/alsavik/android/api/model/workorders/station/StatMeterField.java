/*
 * Field description bound by Gson through its plain field names; length stays 0 when absent.
 */
package com.alsavik.android.api.model.workorders.station;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatMeterField {
    public String name;
    public String type;
    public String alias;
    public int length;
}
