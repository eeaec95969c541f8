/*
 * Hilt entry point installed in the activity component. Through it the component injects the
 * fields of a BaseActivity, and the originating element links it to that class.
 */
package co.garvelor.business.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface BaseActivity_GeneratedInjector
{
    public abstract void injectBaseActivity(final BaseActivity baseActivity);
}
