package com.quaredor.unity_d3;

/**
 * A class containing data binding IDs for use
 * when assigning values to data bindings in
 * layout files. The field names in this class
 * act as variables with which to assign data in
 * these layout files.
 */
public class BR {
  /**
   * Id 0 stands for all bindable properties, so notifying it refreshes every binding expression at
   * once instead of a single field.
   */
  public static final int _all = 0;

  /**
   * The values are contiguous and follow the names in alphabetical order, so a given number is
   * only meaningful within one build. Refer to the fields by name, never by their literal value.
   */
  public static final int actionClick = 1;

  public static final int actionString = 2;

  public static final int canCreateNew = 3;

  public static final int canDelete = 4;

  public static final int clickListener = 5;

  public static final int close = 6;

  public static final int closeClick = 7;

  public static final int continueClick = 8;

  public static final int data = 9;

  public static final int description = 10;

  public static final int descriptionString = 11;

  public static final int division = 12;

  public static final int editClick = 13;

  public static final int goToWebsite = 14;

  public static final int isLED = 15;

  public static final int isLast = 16;

  public static final int isVolume = 17;

  public static final int max = 18;

  public static final int maxLabel = 19;

  public static final int min = 20;

  public static final int minLabel = 21;

  public static final int name = 22;

  public static final int nextClick = 23;

  public static final int preset = 24;

  public static final int profile = 25;

  public static final int profileName = 26;

  public static final int progress = 27;

  public static final int saber = 28;

  public static final int selection = 29;

  public static final int text = 30;

  public static final int title = 31;

  public static final int titleRes = 32;

  public static final int titleString = 33;

  public static final int type = 34;

  public static final int units = 35;

  public static final int value = 36;

  public static final int viewModel = 37;
}
