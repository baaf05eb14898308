/*
 * Six desktop widget styles, each holding an index from 0 to 5 that matches its declaration order.
 */
package com.melrivan.widget;

import java.io.Serializable;

public enum EDesktopType implements Serializable {
    DesktopType_normal_1(0),
    DesktopType_normal_2(1),
    DesktopType_normal_3(2),
    DesktopType_normal_4(3),
    DesktopType_normal_5(4),
    DesktopType_normal_6(5);

    int index;

    EDesktopType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

}
