/*
 * Lists the kinds of form component: TEXT_FIELD, INT_FIELD and DOUBLE_FIELD count as text entry,
 * and the two numeric kinds also set an EditText's keyboard type.
 */
package com.alsavik.android.api.model.device;

import android.text.InputType;
import android.widget.EditText;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public enum ComponentType {
    TEXT_FIELD, INT_FIELD, DOUBLE_FIELD, COMBO_FIELD, COMBO_SEARCHABLE_FIELD,
    BOOLEAN_FIELD, WORK_ORDER_PLACE, RADIO, RADIO_GROUP;

    private static final Set<ComponentType> TXT_TYPES =
            new HashSet<>(Arrays.asList(TEXT_FIELD, INT_FIELD, DOUBLE_FIELD));

    public boolean isTxt() {
        return TXT_TYPES.contains(this);
    }

    /**
     * Any other kind leaves the EditText's input type as it was, so a reused view keeps its
     * earlier type.
     */
    public void setInputType(EditText editText) {
        if (equals(INT_FIELD)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (equals(DOUBLE_FIELD)) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }
}
