package co.garvelor.business.dataModel;

/**
 * One cancellation policy row: id is the policy key ("flexible", "strict"...), flag picks the
 * label shown beside it (1 recommended, 2 strict).
 */
public class CancelPolicyItem {

    private final String id;
    private final String title;
    private final String description;
    public boolean checked;
    private final int flag;

    public CancelPolicyItem(String id, String title, String description, boolean checked, int flag) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getFlag() {
        return flag;
    }
}
