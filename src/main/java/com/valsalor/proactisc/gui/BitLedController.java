/*
 * Drives an LED label from one bit of an unsigned short value: the constructor turns a bit number
 * into a mask, and each update shows the on icon when that bit is set and the off icon otherwise.
 */
package com.valsalor.proactisc.gui;

import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.UnsignedShortDataType;

import javax.swing.Icon;

public class BitLedController extends com.valsalor.gui.controllers.LedController {
    public int _bitMask;

    public BitLedController(javax.swing.JLabel ledComponent, Icon onIcon, Icon offIcon, int bitNum) {
        super(ledComponent, onIcon, offIcon);
        // For example, bitNum 3 gives mask 8.
        this._bitMask = 1 << bitNum;
    }

    @Override
    public void setComponentValue(DataType value) {
        // The value must be an UnsignedShortDataType; any other type fails the cast.
        int bitValue = ((UnsignedShortDataType) value).getValue();
        if ((bitValue & _bitMask) == 0)
            iconOff();
        else
            iconOn();
    }
}
