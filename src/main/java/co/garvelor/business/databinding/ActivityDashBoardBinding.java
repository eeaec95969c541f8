/*
 * Holds typed references to the children of the layout R.layout.activity_dash_board, so callers
 * reach them through fields instead of repeated lookups. A caller gets an instance from inflate,
 * which inflates that layout and hands the root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each child id in a fixed order and wraps each included
 * sub-layout in its own binding object. Only when every lookup succeeds does it pass the results
 * to the private constructor, which stores them in final public fields. If an id is absent, bind
 * throws a NullPointerException naming the first missing resource, so a built instance has found
 * every view it looks for.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, and every field is final, so the references never
 * change after construction.
 */
public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same ConstraintLayout object as the public rootView
   * field, because bind passes the bound root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Included sub-layouts such as this one are exposed as their own binding objects rather than as
   * plain Views. Each is built by calling that binding class's bind on the child found under this
   * id, so its inner views are reached as GuestLayout.someField.
   */
  @NonNull
  public final DashboardNewGuestLayoutBinding GuestLayout;

  @NonNull
  public final TextView action2;

  @NonNull
  public final ArticleLayoutBinding articleLayout;

  @NonNull
  public final MyTextView bodyText1;

  @NonNull
  public final MyTextView bodyText2;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ShimmerFrameLayout chartLoading;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final MyTextView chatNoTv;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final DashboardBookingLayoutBinding dashboardBookingLayout;

  @NonNull
  public final DashboardInvoiceLayoutBinding dashboardInvoiceLayout;

  @NonNull
  public final LastTransfersLayoutBinding dashboardLastTransfersLayout;

  @NonNull
  public final DashboardNewFinanceLayoutBinding dashboardNewFinanceLayout;

  @NonNull
  public final DashboardSalesLayoutBinding dashboardSalesLayout;

  @NonNull
  public final DashboardTabsLayoutBinding dashboardTabsLayout;

  @NonNull
  public final MyTextView deactivationMessage;

  @NonNull
  public final AppCompatImageView faceStatus;

  @NonNull
  public final DashboardFeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final FrameLayout fragmentBottomBar;

  @NonNull
  public final MyTextView greeting;

  /**
   * Each WithXClear field is a separate view bound from its own id, distinct from the field
   * without the suffix, so updating greeting leaves greetingWithXClear unchanged.
   */
  @NonNull
  public final MyTextView greetingWithXClear;

  @NonNull
  public final ImageView headerMainPhoto;

  @NonNull
  public final ImageView headerMainPhotoWithXClear;

  @NonNull
  public final RoundRectCornerImageView logo;

  @NonNull
  public final LottieAnimationView lotti;

  @NonNull
  public final TextView mainAction;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final LinearLayout nameWithGreetingsAndHand;

  @NonNull
  public final LinearLayout nameWithGreetingsAndHandWithXClear;

  @NonNull
  public final MyTextView nameWithXClear;

  @NonNull
  public final NewPointsLayoutBinding newPointsLayout;

  /**
   * The inner and outer blocks share the binding class NewUserCycleRegBlockBinding but are bound
   * from two different ids. Each field therefore reaches its own copy of the block's views, and
   * changing one does not affect the other.
   */
  @NonNull
  public final NewUserCycleRegBlockBinding newUserBlockLayoutInner;

  @NonNull
  public final NewUserCycleRegBlockBinding newUserBlockLayoutOuter;

  @NonNull
  public final FrameLayout newUserCycleLayout;

  @NonNull
  public final MyTextView notificationNumber;

  @NonNull
  public final ImageView notifications;

  /**
   * point_layout and new_points_layout are separate includes with different binding classes,
   * PointLayoutBinding and NewPointsLayoutBinding, each bound from its own subtree.
   */
  @NonNull
  public final PointLayoutBinding pointLayout;

  @NonNull
  public final FrameLayout popupLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind requires a view
   * with this id to exist but checks for no subclass.
   */
  @NonNull
  public final View purplePart;

  @NonNull
  public final DashboardReviewsLayoutBinding reviewsLayout;

  /**
   * Refers to the same object as rootView_, which getRoot returns: bind casts the root it was
   * given and passes that cast value for this field too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ComponentStickyNotificationBinding stickyNotification;

  @NonNull
  public final FrameLayout supportIcon;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView unreadTv;

  @NonNull
  public final WeekReportLayoutBinding weekReportLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameters arrive in the order the
   * fields are declared, and each is stored unchanged.
   */
  private ActivityDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardNewGuestLayoutBinding GuestLayout, @NonNull TextView action2,
      @NonNull ArticleLayoutBinding articleLayout, @NonNull MyTextView bodyText1,
      @NonNull MyTextView bodyText2, @NonNull LinearLayout buttonsLayout,
      @NonNull ShimmerFrameLayout chartLoading, @NonNull ImageView chatIv,
      @NonNull MyTextView chatNoTv, @NonNull ImageView closePopup,
      @NonNull DashboardBookingLayoutBinding dashboardBookingLayout,
      @NonNull DashboardInvoiceLayoutBinding dashboardInvoiceLayout,
      @NonNull LastTransfersLayoutBinding dashboardLastTransfersLayout,
      @NonNull DashboardNewFinanceLayoutBinding dashboardNewFinanceLayout,
      @NonNull DashboardSalesLayoutBinding dashboardSalesLayout,
      @NonNull DashboardTabsLayoutBinding dashboardTabsLayout,
      @NonNull MyTextView deactivationMessage, @NonNull AppCompatImageView faceStatus,
      @NonNull DashboardFeedbackLayoutBinding feedbackLayout,
      @NonNull FrameLayout fragmentBottomBar, @NonNull MyTextView greeting,
      @NonNull MyTextView greetingWithXClear, @NonNull ImageView headerMainPhoto,
      @NonNull ImageView headerMainPhotoWithXClear, @NonNull RoundRectCornerImageView logo,
      @NonNull LottieAnimationView lotti, @NonNull TextView mainAction,
      @NonNull NestedScrollView mainScroll, @NonNull MyTextView name,
      @NonNull LinearLayout nameWithGreetingsAndHand,
      @NonNull LinearLayout nameWithGreetingsAndHandWithXClear, @NonNull MyTextView nameWithXClear,
      @NonNull NewPointsLayoutBinding newPointsLayout,
      @NonNull NewUserCycleRegBlockBinding newUserBlockLayoutInner,
      @NonNull NewUserCycleRegBlockBinding newUserBlockLayoutOuter,
      @NonNull FrameLayout newUserCycleLayout, @NonNull MyTextView notificationNumber,
      @NonNull ImageView notifications, @NonNull PointLayoutBinding pointLayout,
      @NonNull FrameLayout popupLayout, @NonNull View purplePart,
      @NonNull DashboardReviewsLayoutBinding reviewsLayout,
      @NonNull ConstraintLayout rootView2, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ComponentStickyNotificationBinding stickyNotification,
      @NonNull FrameLayout supportIcon, @NonNull FrameLayout topFrameLayout,
      @NonNull MyTextView unreadTv, @NonNull WeekReportLayoutBinding weekReportLayout) {
    this.rootView_ = rootView;
    this.GuestLayout = GuestLayout;
    this.action2 = action2;
    this.articleLayout = articleLayout;
    this.bodyText1 = bodyText1;
    this.bodyText2 = bodyText2;
    this.buttonsLayout = buttonsLayout;
    this.chartLoading = chartLoading;
    this.chatIv = chatIv;
    this.chatNoTv = chatNoTv;
    this.closePopup = closePopup;
    this.dashboardBookingLayout = dashboardBookingLayout;
    this.dashboardInvoiceLayout = dashboardInvoiceLayout;
    this.dashboardLastTransfersLayout = dashboardLastTransfersLayout;
    this.dashboardNewFinanceLayout = dashboardNewFinanceLayout;
    this.dashboardSalesLayout = dashboardSalesLayout;
    this.dashboardTabsLayout = dashboardTabsLayout;
    this.deactivationMessage = deactivationMessage;
    this.faceStatus = faceStatus;
    this.feedbackLayout = feedbackLayout;
    this.fragmentBottomBar = fragmentBottomBar;
    this.greeting = greeting;
    this.greetingWithXClear = greetingWithXClear;
    this.headerMainPhoto = headerMainPhoto;
    this.headerMainPhotoWithXClear = headerMainPhotoWithXClear;
    this.logo = logo;
    this.lotti = lotti;
    this.mainAction = mainAction;
    this.mainScroll = mainScroll;
    this.name = name;
    this.nameWithGreetingsAndHand = nameWithGreetingsAndHand;
    this.nameWithGreetingsAndHandWithXClear = nameWithGreetingsAndHandWithXClear;
    this.nameWithXClear = nameWithXClear;
    this.newPointsLayout = newPointsLayout;
    this.newUserBlockLayoutInner = newUserBlockLayoutInner;
    this.newUserBlockLayoutOuter = newUserBlockLayoutOuter;
    this.newUserCycleLayout = newUserCycleLayout;
    this.notificationNumber = notificationNumber;
    this.notifications = notifications;
    this.pointLayout = pointLayout;
    this.popupLayout = popupLayout;
    this.purplePart = purplePart;
    this.reviewsLayout = reviewsLayout;
    // Assigned from rootView2, not from the first parameter; when called from bind both are the
    // same object.
    this.rootView = rootView2;
    this.shimmerLayout = shimmerLayout;
    this.stickyNotification = stickyNotification;
    this.supportIcon = supportIcon;
    this.topFrameLayout = topFrameLayout;
    this.unreadTv = unreadTv;
    this.weekReportLayout = weekReportLayout;
  }

  /**
   * Returns the root captured at bind time: the same object on each call, and the same one as the
   * public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached. The caller must attach it itself, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent
    // still lets the inflater build layout params for the root. The call then returns the layout's
    // own root rather than the parent, which bind needs in order to find the children and cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child and keeps the layout
      // params the inflater assigned to it.
      parent.addView(root);
    }
    // A missing child makes bind throw. On that path, if attachToParent was true, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view tree whose root is a ConstraintLayout containing all the ids below.
   * A different root type fails with ClassCastException at the casts, and a missing id fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    // Plain views break out of this labeled block as soon as one is null. Included layouts are
    // checked with nested if blocks, and their failure simply falls out through every enclosing
    // brace. Both routes land after the block with id still holding the lookup that failed; only
    // the innermost branch returns.
    missingId: {
      // id is set before each lookup, never after, so it names the view being searched for when a
      // search fails. Example: if GuestLayout is found but action2 is not, id ends as R.id.action2
      // and the exception message names that resource.
      id = R.id.GuestLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the variable's declared type, so a view of a different class
      // carrying this id would throw ClassCastException at the assignment.
      View GuestLayout = ViewBindings.findChildViewById(rootView, id);
      if (GuestLayout != null) {
        // The include's root is handed to the included layout's own binding class, which builds
        // the nested object later stored in the GuestLayout field.
        DashboardNewGuestLayoutBinding binding_GuestLayout = DashboardNewGuestLayoutBinding.bind(GuestLayout);
        id = R.id.action2;
        TextView action2 = ViewBindings.findChildViewById(rootView, id);
        if (action2 == null) {
          break missingId;
        }

        id = R.id.article_layout;
        View articleLayout = ViewBindings.findChildViewById(rootView, id);
        if (articleLayout != null) {
          ArticleLayoutBinding binding_articleLayout = ArticleLayoutBinding.bind(articleLayout);
          id = R.id.body_text_1;
          MyTextView bodyText1 = ViewBindings.findChildViewById(rootView, id);
          if (bodyText1 == null) {
            break missingId;
          }

          id = R.id.body_text_2;
          MyTextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
          if (bodyText2 == null) {
            break missingId;
          }

          id = R.id.buttons_layout;
          LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
          if (buttonsLayout == null) {
            break missingId;
          }

          id = R.id.chart_loading;
          ShimmerFrameLayout chartLoading = ViewBindings.findChildViewById(rootView, id);
          if (chartLoading == null) {
            break missingId;
          }

          id = R.id.chat_iv;
          ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
          if (chatIv == null) {
            break missingId;
          }

          id = R.id.chat_no_tv;
          MyTextView chatNoTv = ViewBindings.findChildViewById(rootView, id);
          if (chatNoTv == null) {
            break missingId;
          }

          id = R.id.close_popup;
          ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
          if (closePopup == null) {
            break missingId;
          }

          // From here through dashboard_tabs_layout, six included layouts are checked in a row,
          // each opening one more nesting level; a missing one exits through the enclosing braces
          // rather than by break.
          id = R.id.dashboard_booking_layout;
          View dashboardBookingLayout = ViewBindings.findChildViewById(rootView, id);
          if (dashboardBookingLayout != null) {
            DashboardBookingLayoutBinding binding_dashboardBookingLayout = DashboardBookingLayoutBinding.bind(dashboardBookingLayout);
            id = R.id.dashboard_invoice_layout;
            View dashboardInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (dashboardInvoiceLayout != null) {
              DashboardInvoiceLayoutBinding binding_dashboardInvoiceLayout = DashboardInvoiceLayoutBinding.bind(dashboardInvoiceLayout);
              id = R.id.dashboard_last_transfers_layout;
              View dashboardLastTransfersLayout = ViewBindings.findChildViewById(rootView, id);
              if (dashboardLastTransfersLayout != null) {
                LastTransfersLayoutBinding binding_dashboardLastTransfersLayout = LastTransfersLayoutBinding.bind(dashboardLastTransfersLayout);
                id = R.id.dashboard_new_finance_layout;
                View dashboardNewFinanceLayout = ViewBindings.findChildViewById(rootView, id);
                if (dashboardNewFinanceLayout != null) {
                  DashboardNewFinanceLayoutBinding binding_dashboardNewFinanceLayout = DashboardNewFinanceLayoutBinding.bind(dashboardNewFinanceLayout);
                  id = R.id.dashboard_sales_layout;
                  View dashboardSalesLayout = ViewBindings.findChildViewById(rootView, id);
                  if (dashboardSalesLayout != null) {
                    DashboardSalesLayoutBinding binding_dashboardSalesLayout = DashboardSalesLayoutBinding.bind(dashboardSalesLayout);
                    id = R.id.dashboard_tabs_layout;
                    View dashboardTabsLayout = ViewBindings.findChildViewById(rootView, id);
                    if (dashboardTabsLayout != null) {
                      DashboardTabsLayoutBinding binding_dashboardTabsLayout = DashboardTabsLayoutBinding.bind(dashboardTabsLayout);
                      id = R.id.deactivation_message;
                      MyTextView deactivationMessage = ViewBindings.findChildViewById(rootView, id);
                      if (deactivationMessage == null) {
                        break missingId;
                      }

                      id = R.id.face_status;
                      AppCompatImageView faceStatus = ViewBindings.findChildViewById(rootView, id);
                      if (faceStatus == null) {
                        break missingId;
                      }

                      id = R.id.feedback_layout;
                      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
                      if (feedbackLayout != null) {
                        DashboardFeedbackLayoutBinding binding_feedbackLayout = DashboardFeedbackLayoutBinding.bind(feedbackLayout);
                        id = R.id.fragment_bottom_bar;
                        FrameLayout fragmentBottomBar = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentBottomBar == null) {
                          break missingId;
                        }

                        id = R.id.greeting;
                        MyTextView greeting = ViewBindings.findChildViewById(rootView, id);
                        if (greeting == null) {
                          break missingId;
                        }

                        id = R.id.greeting_with_x_clear;
                        MyTextView greetingWithXClear = ViewBindings.findChildViewById(rootView, id);
                        if (greetingWithXClear == null) {
                          break missingId;
                        }

                        id = R.id.header_main_photo;
                        ImageView headerMainPhoto = ViewBindings.findChildViewById(rootView, id);
                        if (headerMainPhoto == null) {
                          break missingId;
                        }

                        id = R.id.header_main_photo_with_x_clear;
                        ImageView headerMainPhotoWithXClear = ViewBindings.findChildViewById(rootView, id);
                        if (headerMainPhotoWithXClear == null) {
                          break missingId;
                        }

                        id = R.id.logo;
                        RoundRectCornerImageView logo = ViewBindings.findChildViewById(rootView, id);
                        if (logo == null) {
                          break missingId;
                        }

                        id = R.id.lotti;
                        LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
                        if (lotti == null) {
                          break missingId;
                        }

                        id = R.id.mainAction;
                        TextView mainAction = ViewBindings.findChildViewById(rootView, id);
                        if (mainAction == null) {
                          break missingId;
                        }

                        id = R.id.main_scroll;
                        NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
                        if (mainScroll == null) {
                          break missingId;
                        }

                        id = R.id.name;
                        MyTextView name = ViewBindings.findChildViewById(rootView, id);
                        if (name == null) {
                          break missingId;
                        }

                        id = R.id.name_with_greetings_and_hand;
                        LinearLayout nameWithGreetingsAndHand = ViewBindings.findChildViewById(rootView, id);
                        if (nameWithGreetingsAndHand == null) {
                          break missingId;
                        }

                        id = R.id.name_with_greetings_and_hand_with_x_clear;
                        LinearLayout nameWithGreetingsAndHandWithXClear = ViewBindings.findChildViewById(rootView, id);
                        if (nameWithGreetingsAndHandWithXClear == null) {
                          break missingId;
                        }

                        id = R.id.name_with_x_clear;
                        MyTextView nameWithXClear = ViewBindings.findChildViewById(rootView, id);
                        if (nameWithXClear == null) {
                          break missingId;
                        }

                        id = R.id.new_points_layout;
                        View newPointsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (newPointsLayout != null) {
                          NewPointsLayoutBinding binding_newPointsLayout = NewPointsLayoutBinding.bind(newPointsLayout);
                          // The inner and outer blocks are found by different ids but bound with
                          // the same binding class; each bind call produces an independent object
                          // for its own subtree.
                          id = R.id.newUserBlockLayout_inner;
                          View newUserBlockLayoutInner = ViewBindings.findChildViewById(rootView, id);
                          if (newUserBlockLayoutInner != null) {
                            NewUserCycleRegBlockBinding binding_newUserBlockLayoutInner = NewUserCycleRegBlockBinding.bind(newUserBlockLayoutInner);
                            id = R.id.newUserBlockLayout_outer;
                            View newUserBlockLayoutOuter = ViewBindings.findChildViewById(rootView, id);
                            if (newUserBlockLayoutOuter != null) {
                              NewUserCycleRegBlockBinding binding_newUserBlockLayoutOuter = NewUserCycleRegBlockBinding.bind(newUserBlockLayoutOuter);
                              id = R.id.new_user_cycle_layout;
                              FrameLayout newUserCycleLayout = ViewBindings.findChildViewById(rootView, id);
                              if (newUserCycleLayout == null) {
                                break missingId;
                              }

                              id = R.id.notification_number;
                              MyTextView notificationNumber = ViewBindings.findChildViewById(rootView, id);
                              if (notificationNumber == null) {
                                break missingId;
                              }

                              id = R.id.notifications;
                              ImageView notifications = ViewBindings.findChildViewById(rootView, id);
                              if (notifications == null) {
                                break missingId;
                              }

                              id = R.id.point_layout;
                              View pointLayout = ViewBindings.findChildViewById(rootView, id);
                              if (pointLayout != null) {
                                PointLayoutBinding binding_pointLayout = PointLayoutBinding.bind(pointLayout);
                                id = R.id.popup_layout;
                                FrameLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
                                if (popupLayout == null) {
                                  break missingId;
                                }

                                id = R.id.purple_part;
                                View purplePart = ViewBindings.findChildViewById(rootView, id);
                                if (purplePart == null) {
                                  break missingId;
                                }

                                id = R.id.reviews_layout;
                                View reviewsLayout = ViewBindings.findChildViewById(rootView, id);
                                if (reviewsLayout != null) {
                                  DashboardReviewsLayoutBinding binding_reviewsLayout = DashboardReviewsLayoutBinding.bind(reviewsLayout);
                                  // rootView2 is the same object as rootView, cast to
                                  // ConstraintLayout for the public rootView field. The cast runs
                                  // only once every earlier child has been found, so a wrong root
                                  // type with a missing earlier child reports the missing child
                                  // instead.
                                  ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                  id = R.id.shimmer_layout;
                                  ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                                  if (shimmerLayout == null) {
                                    break missingId;
                                  }

                                  id = R.id.sticky_notification;
                                  View stickyNotification = ViewBindings.findChildViewById(rootView, id);
                                  if (stickyNotification != null) {
                                    ComponentStickyNotificationBinding binding_stickyNotification = ComponentStickyNotificationBinding.bind(stickyNotification);
                                    id = R.id.support_icon;
                                    FrameLayout supportIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (supportIcon == null) {
                                      break missingId;
                                    }

                                    id = R.id.topFrameLayout;
                                    FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (topFrameLayout == null) {
                                      break missingId;
                                    }

                                    id = R.id.unread_tv;
                                    MyTextView unreadTv = ViewBindings.findChildViewById(rootView, id);
                                    if (unreadTv == null) {
                                      break missingId;
                                    }

                                    // Last lookup: when it is absent, id is left as
                                    // R.id.week_report_layout and control falls through every
                                    // closing brace to the throw below.
                                    id = R.id.week_report_layout;
                                    View weekReportLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (weekReportLayout != null) {
                                      WeekReportLayoutBinding binding_weekReportLayout = WeekReportLayoutBinding.bind(weekReportLayout);
                                      // Reached only when every lookup above returned non-null.
                                      // The root is cast again for rootView_, so getRoot and the
                                      // rootView field hold the same object.
                                      return new ActivityDashBoardBinding((ConstraintLayout) rootView,
                                          binding_GuestLayout, action2, binding_articleLayout,
                                          bodyText1, bodyText2, buttonsLayout, chartLoading,
                                          chatIv, chatNoTv, closePopup,
                                          binding_dashboardBookingLayout,
                                          binding_dashboardInvoiceLayout,
                                          binding_dashboardLastTransfersLayout,
                                          binding_dashboardNewFinanceLayout,
                                          binding_dashboardSalesLayout,
                                          binding_dashboardTabsLayout, deactivationMessage,
                                          faceStatus, binding_feedbackLayout, fragmentBottomBar,
                                          greeting, greetingWithXClear, headerMainPhoto,
                                          headerMainPhotoWithXClear, logo, lotti, mainAction,
                                          mainScroll, name, nameWithGreetingsAndHand,
                                          nameWithGreetingsAndHandWithXClear, nameWithXClear,
                                          binding_newPointsLayout, binding_newUserBlockLayoutInner,
                                          binding_newUserBlockLayoutOuter, newUserCycleLayout,
                                          notificationNumber, notifications, binding_pointLayout,
                                          popupLayout, purplePart, binding_reviewsLayout, rootView2,
                                          shimmerLayout, binding_stickyNotification, supportIcon,
                                          topFrameLayout, unreadTv, binding_weekReportLayout);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id rather than a number. For example, a missing week_report_layout gives a name
    // ending in id/week_report_layout; this line runs only when the block was left without
    // returning.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, because later ids are never checked.
    // Once that view is added to the layout, the next missing one, if any, is reported on the
    // following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
