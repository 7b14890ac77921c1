package com.alsavik.android;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Base of the work-order registration DTOs, so one builder variable can hold any of their
 * builders.
 */
@SuperBuilder
@NoArgsConstructor
public abstract class CommonWorkOrderDTO {
}
