/*
 * Dagger component that performs field injection for screens: activities, fragments, dialogs and a
 * few views. It takes AppComponent as a component dependency, so beyond ActivityModule's own
 * bindings it can only use what AppComponent exposes through its provision methods, and the
 * generated builder needs an AppComponent instance before build(). Being annotated @PerActivity,
 * any binding carrying that scope is created once per ActivityComponent instance, so objects
 * injected by the same instance share it while a new instance starts fresh. Each inject call fills
 * @Inject members of its argument, and those members stay null until it runs.
 */
package com.alsavik.android.di.component;

import com.alsavik.android.di.annotations.PerActivity;
import com.alsavik.android.di.module.ActivityModule;
import com.alsavik.android.ui.casesign.EmergencyCaseSignFragment;
import com.alsavik.android.ui.common.CommonChooser;
import com.alsavik.android.ui.custom.SearchableFragmentDialog;
import com.alsavik.android.ui.custom.SingleFragmentActivity;
import com.alsavik.android.ui.inspection.InspectionStage2;
import com.alsavik.android.ui.inspection.accept.InspectionAceptTask;
import com.alsavik.android.ui.inspection.close.InspectionCloseTask;
import com.alsavik.android.ui.inspection.common.CommentsFragment;
import com.alsavik.android.ui.inspection.common.MoreInfoCommonFragment;
import com.alsavik.android.ui.inspection.completion.InspectionComplitionFragment;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitAccept;
import com.alsavik.android.ui.inspection.deptvisit.DeptVisitMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersFragment;
import com.alsavik.android.ui.inspection.deptvisit.SubscribersMapViewerFragment;
import com.alsavik.android.ui.inspection.dispatch.InspectionDispatchFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteFragment;
import com.alsavik.android.ui.inspection.metrcomplete.MetrCompleteObjectsFragment;
import com.alsavik.android.ui.inspection.mrcomplete.MrCompleteFragment;
import com.alsavik.android.ui.inspection.registration.InspectionRegistration;
import com.alsavik.android.ui.inspection.registration.MetrologyMoreInfoFragment;
import com.alsavik.android.ui.inspection.registration.MetrologyMoreInfoTaskFragment;
import com.alsavik.android.ui.inspection.registration.MetrologyRegistration;
import com.alsavik.android.ui.inspection.registration.MoreInfoFragment;
import com.alsavik.android.ui.inspection.registration.MyInfoFragment;
import com.alsavik.android.ui.inspection.start.InspectionStartFragment;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.ui.main.fragments.cases.CaseListFragment;
import com.alsavik.android.ui.main.fragments.tasks.TaskListFragment;
import com.alsavik.android.ui.main.fragments.tasks.ViewCaseFragment;
import com.alsavik.android.ui.media.ImageViewFrame;
import com.alsavik.android.ui.newcase.ECaseBaseFragment;
import com.alsavik.android.ui.newcase.NewCaseActivity;
import com.alsavik.android.ui.newcase.SourceFragment;
import com.alsavik.android.ui.reset.ResetPasswordActivity;
import com.alsavik.android.ui.splash.SplashActivity;
import com.alsavik.android.ui.task.TaskActivity;
import com.alsavik.android.ui.task.TaskFragment;
import com.alsavik.android.ui.task.TaskSourcetypeFragment;
import com.alsavik.android.ui.task.components.SignatureActivity;
import com.alsavik.android.ui.task.offline.OfflineTaskFragment;

import dagger.Component;

/**
 * A component's scope must match the scoped bindings in its modules, so a binding in
 * ActivityModule marked with a different scope makes Dagger stop the build.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(EmergencyCaseSignFragment fragment);

    void inject(CommonChooser fragment);

    void inject(SearchableFragmentDialog fragment);

    void inject(SingleFragmentActivity fragment);

    void inject(InspectionStage2 fragment);

    void inject(InspectionAceptTask fragment);

    void inject(InspectionCloseTask fragment);

    void inject(CommentsFragment fragment);

    void inject(MoreInfoCommonFragment fragment);

    void inject(InspectionComplitionFragment fragment);

    void inject(DeptVisitAccept fragment);

    void inject(DeptVisitMoreInfoTaskFragment fragment);

    void inject(SubscribersFragment fragment);

    void inject(SubscribersMapViewerFragment fragment);

    void inject(InspectionDispatchFragment fragment);

    void inject(MetrCompleteFragment fragment);

    void inject(MetrCompleteObjectsFragment fragment);

    void inject(MrCompleteFragment fragment);

    void inject(InspectionRegistration fragment);

    void inject(MetrologyMoreInfoFragment fragment);

    void inject(MetrologyMoreInfoTaskFragment fragment);

    void inject(MetrologyRegistration fragment);

    void inject(MoreInfoFragment fragment);

    void inject(MyInfoFragment fragment);

    void inject(InspectionStartFragment fragment);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(CaseListFragment fragment);

    void inject(TaskListFragment fragment);

    void inject(ViewCaseFragment fragment);

    void inject(ImageViewFrame fragment);

    void inject(ECaseBaseFragment fragment);

    void inject(NewCaseActivity fragment);

    void inject(SourceFragment fragment);

    void inject(ResetPasswordActivity fragment);

    void inject(SplashActivity fragment);

    void inject(TaskActivity fragment);

    void inject(TaskFragment fragment);

    void inject(TaskSourcetypeFragment fragment);

    void inject(SignatureActivity fragment);

    /**
     * Adding a screen means adding an overload here; without one, calling inject with that type
     * does not compile, or quietly picks a supertype overload if one exists.
     */
    void inject(OfflineTaskFragment fragment);

}
