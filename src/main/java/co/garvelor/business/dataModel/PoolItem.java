/*
 * Plain holder for one pool's description, built in code; no field carries a Gson annotation. The
 * two constructors fill different subsets. The first sets the private isEmpty flag and typeText.
 * The second sets the ChaletUnitsItem list and the public indoor, barrier, waterGames, heating and
 * empty flags. Fields a constructor skips keep Java defaults of null or false.
 */
package co.garvelor.business.dataModel;

import java.util.ArrayList;

public class PoolItem {

    private int id;
    private String type;
    private String style;
    /**
     * Depth and area values are kept as strings, so callers parse them before any arithmetic.
     */
    private String depth;
    private String depth_from;
    private String depth_to;
    private String area_w;
    private String area_h;
    public ArrayList<ChaletUnitsItem> itemsList;
    public boolean indoor;
    public boolean barrier;
    public boolean waterGames;
    public boolean heating;
    /**
     * This public field is separate from the private isEmpty below. isEmpty() and setEmpty() touch
     * only the private one, so after the second constructor isEmpty() returns false whatever was
     * passed as empty.
     */
    public boolean empty;

    private String typeText;
    private boolean isEmpty;

    public PoolItem(int id, String type, String style,
                    String depth, String depth_from, String depth_to,
                    String area_w, String area_h, boolean isEmpty, String typeText) {
        this.id = id;
        this.type = type;
        this.style = style;
        this.depth = depth;
        this.depth_from = depth_from;
        this.depth_to = depth_to;
        this.area_w = area_w;
        this.area_h = area_h;
        this.isEmpty = isEmpty;
        this.typeText = typeText;
    }

    public String getArea_h() {
        return area_h;
    }

    public String getArea_w() {
        return area_w;
    }

    public String getDepth() {
        return depth;
    }

    public String getDepth_from() {
        return depth_from;
    }

    public String getDepth_to() {
        return depth_to;
    }

    public int getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PoolItem(int id, String type, String style, String depth, String depth_from, String depth_to, String area_w, String area_h,
                    ArrayList<ChaletUnitsItem> itemsList, boolean indoor, boolean barrier, boolean waterGames, boolean heating, boolean empty) {
        this.id = id;
        this.type = type;
        this.style = style;
        this.depth = depth;
        this.depth_from = depth_from;
        this.depth_to = depth_to;
        this.area_w = area_w;
        this.area_h = area_h;
        this.itemsList = itemsList;
        this.indoor = indoor;
        this.barrier = barrier;
        this.waterGames = waterGames;
        this.heating = heating;
        this.empty = empty;
    }
}
