package app.data;

public class SettingItem {
    public String name;     // item text
    public boolean enabled = false; //   checked state of item
}
