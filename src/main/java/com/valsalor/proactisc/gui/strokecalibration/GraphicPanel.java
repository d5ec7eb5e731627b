package com.valsalor.proactisc.gui.strokecalibration;

import com.valsalor.osspecific.OSAdjustment;
import com.valsalor.proactisc.gui.GuiResources;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel showing a vertical list of labels with progress icons.
 */
public class GraphicPanel extends JPanel {
    /**
     * Null until setLabels is first called. Empty when the last array set was empty.
     */
    private JLabel[] _labels;
    /**
     * Single layout instance. setLayout always installs this one, whatever is passed.
     */
    private final GridLayout _gridLayout = new GridLayout();

    public GraphicPanel() {
        super();
        initialize();
    }

    /**
     * Returns the label texts. No icons or color are included.
     *
     * @return The label names.
     */
    public String[] getLabels() {
        // Returns an empty array, never null, when no labels have been set.
        if (_labels == null) {
            return new String[0];
        }
        String[] labelNames = new String[_labels.length];
        for (int i = 0; i < labelNames.length; i++) {
            labelNames[i] = _labels[i].getText();
        }
        return labelNames;
    }

    /**
   * Returns the layout manager for the panel
   *
   */
    @Override
    public LayoutManager getLayout() {
        return _gridLayout;
    }

    private void handleException(Throwable exception) {}
    /**
     * Highlights the specified item in a bold font, marks the items before it as done.
     *
     * @param index The item to highlight
     */
    public void highlightItem(int index) {
        // Indexes past the end are ignored. Items before index get a check mark, the item itself
        // gets an arrow in bold, and later items get bullets.
        if (index < _labels.length) {
            for (int i = 0; i < index; i++) {
                _labels[i].setIcon(GuiResources.CHECK_MARK_ICON);
                _labels[i].setFont(new Font("Dialog", Font.PLAIN, 12));
            }
            _labels[index].setIcon(GuiResources.RIGHT_ARROW_ICON);
            _labels[index].setFont(new Font("Dialog", Font.BOLD, 12));
            for (int i=index+1; i < _labels.length; i++) {
                _labels[i].setIcon(GuiResources.BULLET_ICON);
                _labels[i].setFont(new Font("Dialog", Font.PLAIN, 12));
            }
        }
    }
    /**
   * Initializes name, layout and size
   *
   */
  private void initialize() {
    try {
      setName("GraphicPanel");
      // The JPanel constructor calls the overridden setLayout before _gridLayout is assigned, so
      // this call is what actually installs the grid.
      setLayout(null);
      setSize(OSAdjustment.dim(new Dimension(130, 270)));
    } catch (Throwable exception) {
      handleException(exception);
    }
  }
  public static void main(String[] args) {
    try {
        JFrame frame = new JFrame();
      GraphicPanel aGraphicPanel;
      aGraphicPanel = new GraphicPanel();
      frame.setContentPane(aGraphicPanel);
      frame.setSize(aGraphicPanel.getSize());
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {System.exit(0);};
        });
        frame.show();
        // Insets are read after show, so the frame grows by its borders and the content area keeps
        // the panel's size.
        Insets insets = frame.getInsets();
        frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
        frame.setVisible(true);
      } catch (Throwable exception) {
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
  }
    /**
   * Sets the labels, resetting any icons or colors
   *
   * @param labelStrings The strings to set for the labels
   */
    public void setLabels(String[] labelStrings) {
        // Old labels are removed from the panel even when the new list is empty.
        removeAll();
        if (labelStrings.length == 0) {
            _labels = new JLabel[0];
            return;
        }
        _labels = new JLabel[labelStrings.length];
        for (int i = 0; i < _labels.length; i++) {
            JLabel newLabel = new JLabel(labelStrings[i]);
            newLabel.setIcon(GuiResources.BULLET_ICON);
            _labels[i] = newLabel;
            add(_labels[i]);
        }
        // The first item starts highlighted. One row per label with a single column stacks them
        // vertically.
        _labels[0].setIcon(GuiResources.RIGHT_ARROW_ICON);
        ((GridLayout) getLayout()).setRows(labelStrings.length);
    }
    /**
   * Sets the layout to the instance GridLayout
   * @param mgr The layout manager to set
   */
    @Override
    public void setLayout(LayoutManager mgr) {
        // The argument is ignored, so getLayout and the cast in setLabels always see the
        // GridLayout.
        super.setLayout(_gridLayout);
    }
}
