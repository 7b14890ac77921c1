/*
 * Drives the two spinners that pick a case's category and then its type, and writes the chosen
 * type id into the case. The constructor preselects both spinners from the case's current type,
 * falling back to a category passed in the arguments. Change notifications are switched off while
 * it does so. After that, choosing a category refills the type spinner with that category's
 * children, and choosing a type stores its id, or null, on the case. verify and getId read the
 * current choices back for the screen that saves the case.
 */
package com.alsavik.android.ui.common.ecase;

import android.os.Bundle;
import android.view.View;

import com.alsavik.android.R;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.ui.newcase.NewCaseActivity;

import java.util.ArrayList;
import java.util.List;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Category (dictionary 7) and type (dictionary 5, children of the category) spinners of a case;
 * the chosen type is written into the case.
 */
public class ECaseType {

    private final DictionaryHolder dictionaryHolder;
    private final CmEmergencyCase emergencyCase;
    private final MaterialSpinner categorySpinner;
    private final MaterialSpinner typeSpinner;
    private final MaterialSpinnerWrapper<Dictionary, Object> categoryWrapper;
    private final MaterialSpinnerWrapper<Dictionary, Object> typeWrapper;

    public ECaseType(DictionaryHolder dictionaryHolder, CmEmergencyCase emergencyCase, View root, Bundle args) {
        this.dictionaryHolder = dictionaryHolder;
        this.emergencyCase = emergencyCase;
        categorySpinner = root.findViewById(R.id.emergency_case_category);
        typeSpinner = root.findViewById(R.id.emergency_case_type);
        categoryWrapper = new MaterialSpinnerWrapper<>(categorySpinner, DictionaryHolder.EMERGENCY_TYPE_CATEGORY, dictionaryHolder);
        typeWrapper = new MaterialSpinnerWrapper<>(typeSpinner);

        // The case's own type wins over the category passed by the caller.
        Dictionary type = dictionaryHolder.getDictionary(DictionaryHolder.EMERGENCY_TYPE, emergencyCase.getEmergencyTypeId());
        // With no stored type and no category argument, categoryId is null and the type list
        // starts empty.
        String categoryId = type != null ? type.getParentId()
                : args != null && args.get(NewCaseActivity.CATEGORY_ID_KEY) != null ? args.get(NewCaseActivity.CATEGORY_ID_KEY).toString() : null;
        // Taken silently, so that the spinners' later reports of these selections reach no listener.
        MaterialSpinnerWrapper.disableNotifications(categoryWrapper, typeWrapper);
        categoryWrapper.setSelectedItem(categoryId);
        // Types are loaded before one is selected, so the case's type id is looked up among the
        // children of its category.
        typeWrapper.setNewItems(types(categoryId), false);
        typeWrapper.setSelectedItem(type == null ? null : type.getId());
        MaterialSpinnerWrapper.enableNotifications(categoryWrapper, typeWrapper);

        categoryWrapper.setOnItemSelectedListener((position, item, wrapper) -> {
            // A cleared category (null item) gives types(null), which empties the type list.
            typeWrapper.setNewItems(types(item == null ? null : item.getId()), true);
        });
        // longIdValue turns the dictionary id into the case's numeric type id. Clearing the
        // spinner stores null.
        typeWrapper.setOnItemSelectedListener((position, item, wrapper) ->
                emergencyCase.setEmergencyTypeId(item == null ? null : item.longIdValue()));
    }

    private List<Dictionary> types(String categoryId) {
        List<Dictionary> result = new ArrayList<>();
        for (Dictionary dictionary : dictionaryHolder.getDictionaries(DictionaryHolder.EMERGENCY_TYPE)) {
            // Matching on parentId keeps only the category's children; a null category matches
            // nothing.
            if (categoryId != null && categoryId.equals(dictionary.getParentId())) {
                result.add(dictionary);
            }
        }
        return result;
    }

    /**
     * Null when a category and a type are chosen, else the message and the spinner to show.
     */
    public Pair<Integer, View> verify() {
        // The category is checked first, so when neither is chosen only the category message comes
        // back.
        if (categoryWrapper.getId() == null) {
            return new Pair<>(R.string.case_type_category, categorySpinner);
        }
        if (typeWrapper.getId() == null) {
            return new Pair<>(R.string.case_type, typeSpinner);
        }
        return null;
    }

    public String getId() {
        // Null while no type is chosen, which is also the test verify uses.
        return typeWrapper.getId();
    }
}
