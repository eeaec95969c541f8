/*
 * Listener for InstructionsListActivity that reports whether the nested scroll reached the bottom
 * and receives JSON replies. The scroll callback ignores mode. Replies go to the publish-chalet
 * handler for mode 0 and to the instructions-list handler otherwise.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.MyNestedScroll;

import org.json.JSONObject;

public final class InstructionsListener implements Connect.ListenJson, MyNestedScroll.IsBottomOfList {
  public final int mode;

  public final InstructionsListActivity activity;

  public InstructionsListener(InstructionsListActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Forwards the flag as given; deciding whether to load more is left to loadMoreIfAtBottom.
   */
  @Override
  public void isBottomOfList(boolean flag) {
    InstructionsListActivity.loadMoreIfAtBottom(activity, flag);
  }

  @Override
  public void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        InstructionsListActivity.handlePublishChaletResponse(activity, obj, caseNum);
        break;
      default:
        InstructionsListActivity.handleInstructionsListResponse(activity, obj, caseNum);
        break;
    }
  }
}
