/*
 * Pairs a setting's title and completion flag with an Intent to launch for it and an extra text.
 */
package co.garvelor.business.dataModel;

import android.content.Intent;

public class SettingItem {

    public String settingTitle;
    /**
     * completed is a Boolean and may be null, so it must be checked before it is unboxed.
     */
    public Boolean completed;

    public String textNotJustActivatedOrNot;

    public Intent intent;

    public SettingItem(String settingTitle, Boolean completed, Intent intent,String textNotJustActivatedOrNot) {
        this.settingTitle = settingTitle;
        this.completed = completed;
        this.intent = intent;
        this.textNotJustActivatedOrNot = textNotJustActivatedOrNot;
    }
}
