/*
 * Registers activities with dagger-android: for each abstract method, @ContributesAndroidInjector
 * makes Dagger generate a subcomponent and an injector factory keyed by the method's return type.
 * When an activity asks dagger-android to inject it, the factory for its class builds that
 * subcomponent and fills the activity's @Inject fields. The methods themselves are never called,
 * so only the return types and the modules named in the annotation matter. Two entries also
 * install FragmentBuilderModule, which nests the fragment injectors inside those activities'
 * subcomponents.
 */
package com.sydeto.lighting.di.module

import com.sydeto.healthyStaff.ui.activity.HomeActivity
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity
import com.sydeto.healthyStaff.ui.activity.ServiceMessageActivity
import com.sydeto.healthyStaff.ui.activity.SplashActivity
import com.sydeto.healthyStaff.ui.activity.UserAuthDoctorActivity
import com.sydeto.healthyStaff.ui.activity.UserAuthIdentityActivity
import com.sydeto.healthyStaff.ui.activity.UserAuthInfoActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDetailActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDiagnosisAddActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentHealthRecordActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineAddActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineManageActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMemberMgrActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentSearchActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceAddActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServicePkgActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceRecordActivity
import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity
import com.sydeto.healthyStaff.ui.activity.settings.ChangePasswordActivity
import com.sydeto.healthyStaff.ui.activity.settings.FeedbackActivity
import com.sydeto.healthyStaff.ui.activity.settings.HelpCentralActivity
import com.sydeto.healthyStaff.ui.activity.settings.MyPerformanceActivity
import com.sydeto.healthyStaff.ui.activity.settings.MyQrCodeActivity
import com.sydeto.healthyStaff.ui.activity.settings.ServiceRecordActivity
import com.sydeto.healthyStaff.ui.activity.settings.SettingsActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskDetailActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateFinishedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateNotPlannedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateServicingActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Takes effect only when a component lists it among its modules; the subcomponents generated here
 * become children of that component and can use all of its bindings.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * With no scope annotation here the generated subcomponent is unscoped, and dagger-android
     * builds a fresh one each time the activity is injected.
     */
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * Installing FragmentBuilderModule makes the fragment injectors children of this activity's
     * subcomponent, so those fragments get this activity's bindings when dagger-android resolves
     * them through this activity.
     */
    @ContributesAndroidInjector(
        modules = [FragmentBuilderModule::class]
    )
    abstract fun bindHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun bindScanQrActivity(): ScanQrActivity

    @ContributesAndroidInjector
    abstract fun bindUserAuthInfoActivity(): UserAuthInfoActivity

    @ContributesAndroidInjector
    abstract fun bindUserAuthIdentityActivity(): UserAuthIdentityActivity

    @ContributesAndroidInjector
    abstract fun bindUserAuthDoctorActivity(): UserAuthDoctorActivity

    @ContributesAndroidInjector
    abstract fun bindMyQrCodeActivity(): MyQrCodeActivity

    /**
     * Removing an entry still compiles, but injecting that activity then fails at runtime, because
     * dagger-android looks up the factory by class only when the activity injects itself.
     */
    @ContributesAndroidInjector
    abstract fun bindTaskUnexecutedListActivity(): TaskUnexecutedListActivity

    @ContributesAndroidInjector
    abstract fun bindTaskNotPlannedListActivity(): TaskNotPlannedListActivity

    @ContributesAndroidInjector
    abstract fun bindTaskDetailActivity(): TaskDetailActivity

    @ContributesAndroidInjector
    abstract fun bindTaskStateUnexecutedActivity(): TaskStateUnexecutedActivity

    @ContributesAndroidInjector
    abstract fun bindTaskStateServicingActivity(): TaskStateServicingActivity

    @ContributesAndroidInjector
    abstract fun bindTaskStateFinishedActivity(): TaskStateFinishedActivity

    @ContributesAndroidInjector
    abstract fun bindTaskStateNotPlannedActivity(): TaskStateNotPlannedActivity

    @ContributesAndroidInjector
    abstract fun bindTaskHistoryListActivity(): TaskHistoryListActivity

    @ContributesAndroidInjector
    abstract fun bindResidentHealthRecordActivity(): ResidentHealthRecordActivity

    /**
     * This is the second host of FragmentBuilderModule; its fragment subcomponents are separate
     * from HomeActivity's, so each fragment class gets a distinct injector under each host.
     */
    @ContributesAndroidInjector(
        modules = [FragmentBuilderModule::class]
    )
    abstract fun bindServiceRecordActivity(): ServiceRecordActivity

    @ContributesAndroidInjector
    abstract fun bindHelpCentralActivity(): HelpCentralActivity

    @ContributesAndroidInjector
    abstract fun bindMyPerformanceActivity(): MyPerformanceActivity

    @ContributesAndroidInjector
    abstract fun bindSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun bindAboutActivity(): AboutActivity

    @ContributesAndroidInjector
    abstract fun bindFeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    abstract fun bindServiceMessageActivity(): ServiceMessageActivity

    /**
     * To add an activity, add one more abstract method returning its class; Dagger rejects a
     * duplicate return type at compile time because each class may have only one injector factory
     * in the map.
     */
    @ContributesAndroidInjector
    abstract fun bindResidentDetailActivity(): ResidentDetailActivity

    @ContributesAndroidInjector
    abstract fun bindResidentMedicineAddActivity(): ResidentMedicineAddActivity

    @ContributesAndroidInjector
    abstract fun bindResidentDiagnosisAddActivity(): ResidentDiagnosisAddActivity

    @ContributesAndroidInjector
    abstract fun bindResidentServiceAddActivity(): ResidentServiceAddActivity

    @ContributesAndroidInjector
    abstract fun bindResidentServicePkgActivity(): ResidentServicePkgActivity

    @ContributesAndroidInjector
    abstract fun bindResidentSearchActivity(): ResidentSearchActivity

    @ContributesAndroidInjector
    abstract fun bindResidentMedicineManageActivity(): ResidentMedicineManageActivity

    @ContributesAndroidInjector
    abstract fun bindResidentServiceRecordActivity(): ResidentServiceRecordActivity

    /**
     * The order of these methods has no effect on the generated graph.
     */
    @ContributesAndroidInjector
    abstract fun bindResidentMemberMgrActivity(): ResidentMemberMgrActivity

}
