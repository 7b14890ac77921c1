/*
 * Turns divisions into Dictionary entries for choice lists: the id becomes the entry id as text,
 * the name in the app's current language becomes its text, and the division itself is kept as the
 * additional object.
 */
package com.alsavik.android.api.model;

import com.alsavik.android.common.ELanguage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A division (region, service center) with its name in each language.
 */
@Data
public class CmDivisionNew {
    private Long id;
    private Long parentId;
    private String divisionName;
    private String divisionNameKa;
    private String divisionNameRu;
    private String divisionNameAz;

    /**
     * Keeps input order, and an empty list gives an empty list; a division with a null id throws
     * NullPointerException at toString.
     */
    public static List<Dictionary> toDictionary(List<CmDivisionNew> divisions) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        for (CmDivisionNew division : divisions) {
            Dictionary dictionary = new Dictionary(division.id.toString(), division.getName());
            dictionary.setAdditionalObject(division);
            dictionaryList.add(dictionary);
        }
        return dictionaryList;
    }

    /**
     * Other languages fall back to divisionName; a null localized name is returned as null, not
     * replaced.
     */
    private String getName() {
        switch (ELanguage.getLanguage()) {
            case GEORGIAN:
                return divisionNameKa;
            case RUSSIAN:
                return divisionNameRu;
            case AZERBAIJAN:
                return divisionNameAz;
        }
        return divisionName;
    }
}
