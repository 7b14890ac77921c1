/*
 * Describes the kinds of task by string key and says which of them may run offline. Each EType
 * ties a key to a colour resource, a FontAwesome icon and the AOfflineTaskContent class for its
 * content, and find maps a key back to its constant. A static table maps a task key to the ETypes
 * offered for it offline, and keys missing from the table are treated as online-only.
 */
package com.alsavik.android.domain;

import com.alsavik.android.R;
import com.alsavik.android.api.model.tasks.AOfflineTaskContent;
import com.alsavik.android.api.model.tasks.ResolveCaseContent;
import com.alsavik.android.api.model.tasks.SubmitDataContent;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskType {
    public static final String SUBMIT_DATA = "submit_data";
    public static final String RESOLVE_CASE = "resolve_case";
    public static final String VIEW_CASE = "view_case";

    public enum EType {
        /**
         * No content class, so view_case has no offline content type.
         */
        E_VIEW_CASE(VIEW_CASE, R.color.accent, FontAwesome.Icon.faw_fire, null),
        E_SUBMIT_DATA(SUBMIT_DATA, R.color.md_green_500, FontAwesome.Icon.faw_camera, SubmitDataContent.class),
        E_RESOLVE_CASE(RESOLVE_CASE, R.color.accent, FontAwesome.Icon.faw_indent, ResolveCaseContent.class);

        /**
         * Scans all three constants in order; an unknown key, or null, matches none and yields
         * null.
         */
        public static EType find(String typeName) {
            for (EType type : values()) {
                if (type.typeName.equals(typeName))
                    return type;
            }
            return null;
        }

        private final String typeName;
        private final int color;
        private final IIcon icon;
        private final Class<? extends AOfflineTaskContent> contentClass;

        EType(String key, int color, IIcon icon, Class<? extends AOfflineTaskContent> contentClass) {
            this.typeName = key;
            this.color = color;
            this.icon = icon;
            this.contentClass = contentClass;
        }

        public IIcon getIcon() {
            return icon;
        }

        public int getColor() {
            return color;
        }

        public String getTypeName() {
            return typeName;
        }

        public Class<? extends AOfflineTaskContent> getContentClass() {
            return contentClass;
        }
    }

    /**
     * Only submit_data and resolve_case are keys here, so view_case is reported as not allowed
     * offline. The Arrays.asList lists are fixed-size.
     */
    private static final Map<String, List<EType>> offlineTasks = new HashMap<>();

    static {
        offlineTasks.put(SUBMIT_DATA, Arrays.asList(EType.E_SUBMIT_DATA, EType.E_RESOLVE_CASE));
        offlineTasks.put(RESOLVE_CASE, Arrays.asList(EType.E_RESOLVE_CASE));
    }

    public static boolean allowOfflineMode(String taskType) {
        return offlineTasks.containsKey(taskType);
    }

    /**
     * Returns null, not an empty list, for any key allowOfflineMode rejects; submit_data gives
     * [E_SUBMIT_DATA, E_RESOLVE_CASE].
     */
    public static List<EType> allowedOfflineModes(String taskType) {
        return offlineTasks.get(taskType);
    }
}
