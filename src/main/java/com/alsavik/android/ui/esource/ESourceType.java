/*
 * Wraps the given MaterialSpinner in a MaterialSpinnerWrapper built from the supplied dictionary,
 * and keeps both as package-visible fields.
 */
package com.alsavik.android.ui.esource;

import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;

import fr.ganfra.materialspinner.MaterialSpinner;

public class ESourceType {


    MaterialSpinner mSourceType;

    MaterialSpinnerWrapper sourceTypeWrapper;

    public ESourceType(MaterialSpinner sourceType, DictionaryHolder dictionary) {
        this.mSourceType = sourceType;

        // The wrapper is built once, here; the constructor keeps no reference of its own to the
        // dictionary.
        sourceTypeWrapper = new MaterialSpinnerWrapper(
                mSourceType,
                8,
                dictionary
        );
    }

}
