/*
 * Supplies TaskService and EmergencyCaseService, each built from the application object qualified
 * as @ApplicationContext.
 */
package com.alsavik.android.di.module;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.di.annotations.ApplicationContext;
import com.alsavik.android.domain.service.EmergencyCaseService;
import com.alsavik.android.domain.service.TaskService;

import dagger.Provides;

@dagger.Module(includes = { ContextModule.class })
public class ServiceModule {
	@Provides
	public TaskService taskService(@ApplicationContext AlsaVikApplication application) {
		// Unscoped, so each request constructs a new TaskService; the same holds for
		// EmergencyCaseService below.
		return new TaskService(application);
	}

	@Provides
	public EmergencyCaseService emergencyCaseService(@ApplicationContext AlsaVikApplication application) {
		return new EmergencyCaseService(application);
	}
}
