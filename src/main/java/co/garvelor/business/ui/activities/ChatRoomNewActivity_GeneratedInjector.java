/*
 * Hilt entry point installed in the activity component, through which the component injects the
 * fields of a ChatRoomNewActivity.
 */
package co.garvelor.business.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatRoomNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface ChatRoomNewActivity_GeneratedInjector
{
    public abstract void injectChatRoomNewActivity(final ChatRoomNewActivity chatRoomNewActivity);
}
