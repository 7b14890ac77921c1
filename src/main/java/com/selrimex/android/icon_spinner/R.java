package com.selrimex.android.icon_spinner;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int icon_spinner_item_padding=0x7f0700a3;
    private dimen() {}

  }
  public static final class drawable {
    public static final int icon_spinner_circle=0x7f0800db;
    private drawable() {}

  }
  public static final class id {
    public static final int icon=0x7f09053c;
    public static final int subtitle=0x7f09099f;
    public static final int title=0x7f090a3f;
    private id() {}

  }
  public static final class layout {
    public static final int icon_spinner_item=0x7f0c005b;
    private layout() {}

  }
}
