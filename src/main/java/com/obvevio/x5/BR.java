/*
 * Integer ids for the variable and property names used with data binding, one value per name. The
 * values run from 0 through 50 with none repeated, so an id identifies exactly one name. Binding
 * classes compare the id passed to setVariable against these constants, and pass the constants to
 * notifyPropertyChanged when a variable changes. For example, BR.obj (44) routes to setObj and
 * BR.activity (26) routes to setActivity.
 */
package com.obvevio.x5;

public class BR {
    /**
     * The data binding library treats id zero as all properties, so notifying with it refreshes
     * every bound property rather than one.
     */
    public static final int _all = 0;
    public static final int activity = 26;
    public static final int adapter = 9;
    public static final int address = 38;
    public static final int brand = 6;
    public static final int content = 30;
    public static final int cy = 45;
    public static final int data = 3;
    public static final int dialog = 32;
    public static final int fragment = 43;
    public static final int hasFollow = 11;
    public static final int hasZan = 16;
    public static final int homeFragment = 34;
    public static final int imageCount = 1;
    public static final int invoice = 47;
    public static final int isEditMode = 12;
    public static final int isSelectMode = 21;
    public static final int isSuccess = 36;
    public static final int isddc = 4;
    public static final int jiang = 22;
    public static final int location = 46;
    public static final int map = 35;
    public static final int merchant = 17;
    public static final int merchantName = 5;
    public static final int motor = 25;
    public static final int motorImage = 41;
    public static final int motorInfo = 14;
    public static final int motorPrice = 10;
    public static final int motorTitle = 27;
    public static final int obj = 44;
    public static final int obj2 = 15;
    public static final int onItemClickListener = 31;
    public static final int onclick = 13;
    public static final int paragraph = 24;
    public static final int phone = 19;
    public static final int photourl = 42;
    public static final int playState = 33;
    public static final int position = 20;
    public static final int product = 37;
    public static final int promotion = 50;
    public static final int question = 39;
    public static final int recentVisitor = 28;
    public static final int rq = 23;
    public static final int select = 2;
    public static final int specialTitle = 7;
    public static final int stopFlag = 8;
    public static final int title = 29;
    public static final int totalMotor = 40;
    public static final int user = 48;
    public static final int username = 49;
    public static final int zh = 18;
}
