/*
 * Holds one sales entry built by either of two constructors. The first sets percent and text; the
 * second sets text, percentNew and realValue. Fields a constructor does not set stay at zero; for
 * example, new SalesItem(12.5f, "x") leaves realValue and percentNew at 0.
 */
package co.garvelor.business.dataModel;

public class SalesItem {
    public float percent;
    public String text;
    public int realValue;
    public int percentNew;

    public SalesItem(float percent, String text) {
        this.percent = percent;
        this.text = text;
    }

    public SalesItem(String text, int percentNew,int realValue) {
        this.text = text;
        this.percentNew = percentNew;
        this.realValue = realValue;
    }
}
