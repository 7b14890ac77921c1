/*
 * Pairs a task id with a map of task variables, with Lombok accessors and a no-argument
 * constructor.
 */
package com.alsavik.android.api.model.workorders;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TaskCompleteRequestDTO {
    private String taskId;
    private Map<String, Object> taskVariables;

    /**
     * Keeps the caller's map reference, so later changes to that map show through.
     */
    public TaskCompleteRequestDTO(String taskId, Map<String, Object> taskVariables) {
        this.taskId = taskId;
        this.taskVariables = taskVariables;
    }
}
