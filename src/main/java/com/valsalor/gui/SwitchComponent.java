package com.valsalor.gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A block-diagram switch: a blade hinged at one end that closes on the far contact when active.
 * Inactive, the blade swings away up (or down, as set).
 */
public class SwitchComponent extends JComponent {
    private static final long serialVersionUID = 1L;
    /** Hinge at the left, contact at the right. */
    public static final int HORIZONTAL = 0;
    /** Hinge at the bottom, contact at the top. */
    public static final int VERTICAL = 1;
    private static final int CONTACT = 3;

    private boolean _active = false;
    private boolean _activeDirectionUp = true;
    private int _switchType = HORIZONTAL;

    public SwitchComponent() {
        super();
    }

    public void setActive(boolean active) {
        _active = active;
        repaint();
    }

    /** True: the blade swings up (or right) when inactive, away from the contact. */
    public void setActiveDirectionUp(boolean up) {
        _activeDirectionUp = up;
        repaint();
    }

    public void setSwitchType(int type) {
        _switchType = type;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        int w = getWidth() - 1;
        int h = getHeight() - 1;
        g.setColor(isEnabled() ? Color.black : Color.gray);
        int hingeX;
        int hingeY;
        int contactX;
        int contactY;
        int openX;
        int openY;
        if (_switchType == VERTICAL) {
            hingeX = w / 2;
            hingeY = h - CONTACT;
            contactX = w / 2;
            contactY = CONTACT;
            openX = _activeDirectionUp ? w - CONTACT : CONTACT;
            openY = h / 4;
        } else {
            hingeX = CONTACT;
            hingeY = h / 2;
            contactX = w - CONTACT;
            contactY = h / 2;
            openX = w * 3 / 4;
            openY = _activeDirectionUp ? CONTACT : h - CONTACT;
        }
        g.drawOval(hingeX - CONTACT, hingeY - CONTACT, 2 * CONTACT, 2 * CONTACT);
        g.drawOval(contactX - CONTACT, contactY - CONTACT, 2 * CONTACT, 2 * CONTACT);
        if (_active) {
            g.drawLine(hingeX, hingeY, contactX, contactY);
        } else {
            g.drawLine(hingeX, hingeY, openX, openY);
        }
    }
}
