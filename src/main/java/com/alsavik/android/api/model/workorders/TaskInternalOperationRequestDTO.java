/*
 * Request naming a task, a numeric operation code and a variable map, built either from a ready
 * map or from key/value pairs.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.common.Pair;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskInternalOperationRequestDTO {
    private String taskId;
    private Long operationCode;
    private Map<String, Object> variables;

    public TaskInternalOperationRequestDTO() {
    }

    public TaskInternalOperationRequestDTO(String taskId, Long operationCode, Map<String, Object> variables) {
        this.taskId = taskId;
        this.operationCode = operationCode;
        this.variables = variables;
    }

    /**
     * Starts from a fresh HashMap and copies each pair, skipping null pairs and pairs with a null
     * key or value; for example (a,1), null, (b,null) gives {a=1}. A repeated key keeps its last
     * value.
     */
    public TaskInternalOperationRequestDTO(String taskId, Long operationCode, Pair<String, Object>... variables) {
        this(taskId, operationCode, new HashMap<>());
        for (Pair<String, Object> var : variables) {
            if (var != null && var.getKey() != null && var.getValue() != null) {
                this.variables.put(var.getKey(), var.getValue());
            }
        }
    }
}
