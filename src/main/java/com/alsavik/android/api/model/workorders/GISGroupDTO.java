/*
 * Holds one GIS group worker entry, with its group id, code and head contact details, and turns
 * entries into Dictionary objects. The instance method builds one Dictionary, and the static
 * method maps a list through it in order.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class GISGroupDTO {
    private Long gisGroupWorkerId;
    private Long gisGroupId;
    private String gisGroupCode;
    private String gisGroupHeadName;
    private String gisGroupHeadPhone;
    private String groupHeadFullName;

    public GISGroupDTO(Long gisGroupWorkerId,

                       Long gisGroupId,
                       String gisGroupCode,
                       String gisGroupHeadName,
                       String gisGroupHeadPhone,
                       String groupHeadFullName) {
        this.gisGroupWorkerId = gisGroupWorkerId;
        this.gisGroupId = gisGroupId;
        this.gisGroupCode = gisGroupCode;
        this.gisGroupHeadName = gisGroupHeadName;
        this.gisGroupHeadPhone = gisGroupHeadPhone;
        this.groupHeadFullName = groupHeadFullName;

    }

    /**
     * An empty input list gives an empty result, while a null list fails when the loop starts.
     */
    public static List<Dictionary> toDictionary(List<GISGroupDTO> objectsDTO) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        for (GISGroupDTO objectDTO : objectsDTO) {
            dictionaryList.add(objectDTO.toDictionary());
        }
        return dictionaryList;
    }

    /**
     * Converter into dictionary object
     *
     * @return dictionary
     */
    public Dictionary toDictionary() {
        Dictionary dictionary = new Dictionary();
        // This throws if gisGroupWorkerId is null. The label set next is the head's full name.
        dictionary.setId(gisGroupWorkerId.toString());
        dictionary.setValue(groupHeadFullName);
        // The DTO itself is attached so that a holder of the Dictionary can read the other group
        // fields.
        dictionary.setAdditionalObject(this);
        return dictionary;
    }


}
