/*
 * Entry point installed in Hilt's fragment component, through which that component fills in the
 * injected members of a MotWebBlogFragment.
 */
package co.garvelor.business.features.mot.web.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MotWebBlogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MotWebBlogFragment_GeneratedInjector {
  void injectMotWebBlogFragment(MotWebBlogFragment arg0);
}
