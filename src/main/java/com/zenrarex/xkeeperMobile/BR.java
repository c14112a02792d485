package com.zenrarex.xkeeperMobile;

/**
 * Ids of the layout variables and bindable properties, in name order; _all (0) means every
 * property. The generated bindings also carry these numbers as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int address = 2;

  public static final int age = 3;

  public static final int arrow = 4;

  public static final int at = 5;

  public static final int category = 6;

  public static final int cnt = 7;

  public static final int color = 8;

  public static final int content = 9;

  public static final int createdAt = 11;

  public static final int currentVersion = 12;

  public static final int date = 13;

  public static final int depth = 14;

  public static final int end = 15;

  public static final int expire = 16;

  public static final int expireDate = 17;

  public static final int expireDay = 18;

  public static final int frag = 19;

  public static final int gender = 20;

  public static final int grade = 21;

  public static final int header = 22;

  public static final int header1 = 23;

  public static final int header2 = 24;

  public static final int header3 = 25;

  public static final int hour = 26;

  public static final int icon = 27;

  public static final int iconRes = 28;

  public static final int iconResId = 29;

  public static final int id = 30;

  public static final int isChecked = 32;

  public static final int isDelete = 33;

  public static final int isLoading = 34;

  public static final int isOn = 35;

  public static final int isSelected = 36;

  public static final int item = 37;

  public static final int keyword = 38;

  public static final int label = 39;

  public static final int lastTime = 40;

  public static final int meridiem = 41;

  public static final int message = 42;

  public static final int mode = 43;

  public static final int model = 44;

  public static final int name = 45;

  public static final int number = 46;

  public static final int phoneNumber = 48;

  public static final int product = 51;

  public static final int productId = 52;

  public static final int productNumber = 53;

  public static final int remainDay = 54;

  public static final int result = 55;

  public static final int runningTime = 56;

  public static final int skuItem = 57;

  public static final int skuViewModel = 58;

  public static final int start = 59;

  public static final int strCount = 60;

  public static final int strFromDate = 61;

  public static final int strUsedTime = 62;

  public static final int symbol = 63;

  public static final int tagRes = 64;

  public static final int term = 65;

  public static final int text = 66;

  public static final int textColor = 67;

  public static final int textColorRes = 68;

  public static final int textSize = 69;

  public static final int time = 70;

  public static final int time10 = 71;

  public static final int time20 = 72;

  public static final int time30 = 73;

  public static final int time40 = 74;

  public static final int time50 = 75;

  public static final int time60 = 76;

  public static final int title = 77;

  public static final int type = 78;

  public static final int url = 79;

  public static final int value = 80;

  public static final int viewModel = 82;

  public static final int vm = 83;

  public static final int year = 84;
}
