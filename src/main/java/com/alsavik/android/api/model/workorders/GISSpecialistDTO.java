/*
 * Holds one specialist and serves as an IdValue whose id is the worker id and whose text form is
 * the full name. Conversion to Dictionary entries puts the same id, as a string, and the name into
 * each entry.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.workorders.listTypes.IdValue;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class GISSpecialistDTO extends IdValue {
    private Long gisSpecialistId;
    private String gisSpecialistCode;
    private String specialistFullName;
    private Long gisSpecialistWorkerId;

    public GISSpecialistDTO(Long gisSpecialistId, String gisSpecialistCode, String specialistFullName, Long gisSpecialistWorkerId) {
        this.gisSpecialistId = gisSpecialistId;
        this.gisSpecialistCode = gisSpecialistCode;
        this.specialistFullName = specialistFullName;
        this.gisSpecialistWorkerId = gisSpecialistWorkerId;
    }

    public GISSpecialistDTO() {
    }

    @Override
    public Long getId() {
        // The worker id is returned, not gisSpecialistId; it is null after the no-arg constructor
        // until set.
        return gisSpecialistWorkerId;
    }

    @Override
    public String toString() {
        return specialistFullName;
    }

    public static List<Dictionary> toDictionary(List<GISSpecialistDTO> list) {
        List<Dictionary> dictionaries = new ArrayList<>();
        // Entries keep the input order; a null list throws NullPointerException.
        for (GISSpecialistDTO specialist : list) {
            dictionaries.add(specialist.toDictionary());
        }
        return dictionaries;
    }

    public Dictionary toDictionary() {
        Dictionary dictionary = new Dictionary();
        // Precondition: gisSpecialistWorkerId must be non-null, or toString throws
        // NullPointerException.
        dictionary.setId(this.gisSpecialistWorkerId.toString());
        dictionary.setValue(this.specialistFullName);
        // Attaching this DTO lets a consumer of the entry get back the full specialist.
        dictionary.setAdditionalObject(this);
        return dictionary;
    }

}
