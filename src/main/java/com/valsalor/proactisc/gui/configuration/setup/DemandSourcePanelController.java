/*
 * Chooses which sub-panel a DemandSourcePanel shows, based on a single mode parameter. The two
 * panel classes are fixed at construction, and the constructor calls disable() so the host panel
 * starts empty. setComponentValue swaps in the single or the redundant class, while clearValue and
 * disable both remove the sub-panel.
 */
package com.valsalor.proactisc.gui.configuration.setup;

import com.valsalor.gui.controllers.SingleParameterController;
import com.valsalor.servlink.datatype.DataType;

public class DemandSourcePanelController extends SingleParameterController {
	protected final Class _singleDemandSourcePanelClass;
	protected final Class _redundantDemandSourcePanelClass;
	protected final DemandSourcePanel _demandSourcePanel;
	public DemandSourcePanelController(DemandSourcePanel demandSourcePanel,
		Class singleDemandSourcePanelClass,
		Class redundantDemandSourcePanelClass)
	{
		_demandSourcePanel = demandSourcePanel;
		_singleDemandSourcePanelClass = singleDemandSourcePanelClass;
		_redundantDemandSourcePanelClass = redundantDemandSourcePanelClass;
		disable();
	}
	public void clearValue() {
		_demandSourcePanel.setPanel(null);
	}
	public void disable() {
		_demandSourcePanel.setPanel(null);
	}
	public void enable() {
		// do nothing
	}
	public void setComponentValue(DataType value) {
		// Matches on the displayed text: "0" selects the single class and "1" the redundant one;
		// any other text, such as "2", is reported and clears the panel.
		if (value.displayableString().equals("0"))
			_demandSourcePanel.setPanel(_singleDemandSourcePanelClass);
		else if (value.displayableString().equals("1"))
			_demandSourcePanel.setPanel(_redundantDemandSourcePanelClass);
		else {
			System.out.println(getClass().getName() +
					".setComponentValue: invalid mode");
			_demandSourcePanel.setPanel(null);
		}
	}
}
