/* Calibration objects of a calibration group. */
package kd.opmc.epa.business.domain.calibration.service;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class CalibActObjDomainService {
	/**
	 * Rows of one calibration group, found by a query on the calibgroup field rather than a load
	 * by id.
	 */
	public DynamicObject[] getCalibActByGroupId(Long calibGroupId) {
		return new HRBaseServiceHelper("epa_calibactobj").query("calibgroup", calibGroupId);
	}
}
