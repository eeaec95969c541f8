package co.garvelor.business.design.components;

/**
 * The design components' resource ids under the name that their view bindings use; the values are
 * those of this package's R, which aapt makes from src/main/res.
 */
public final class ComponentResources {
  private ComponentResources() {
  }

  public static final class id {
    public static final int fl = R.id.fl;
    public static final int iv = R.id.iv;
    public static final int lottie_animation_view = R.id.lottie_animation_view;
    public static final int purple_circle = R.id.purple_circle;
    public static final int tv = R.id.tv;
    public static final int tv_count = R.id.tv_count;
    public static final int view_background = R.id.view_background;

    private id() {
    }
  }

  public static final class layout {
    public static final int custom_bottom_navigation_icon = R.layout.custom_bottom_navigation_icon;
    public static final int layout_garvelor_loader = R.layout.layout_garvelor_loader;

    private layout() {
    }
  }
}
